package com.telrotor.shoppingguide.page.index.home.presenter;

import android.content.Context;

import com.dtk.lib_net.params.ParamsBuilder;
import com.telrotor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.network.ApiResponse;
import com.telrotor.shoppingguide.util.common.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home tab's search state; its hot search words are read by the category tab too. */
public class HotSearchHolder {
    /** The hot search words; never null, empty until loadHotSearchList has answered. */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    /** Loads the hot search words (route search/hot) into hotSearchList; a failure keeps the old list. */
    public static void loadHotSearchList(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("r", "search/hot");
        ApiClient.create("http://api.mall.example/")
                .getHotSearch(ParamsBuilder.build(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void accept(ApiResponse<List<Goods_Search_Hot_New>> response) {
                        if (response.getData() != null) {
                            hotSearchList = response.getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.error("HotSearchHolder-hotSearch-->" + throwable);
                    }
                });
    }
}
