package com.telrotor.shoppingguide.page.index.home.presenter;

import android.content.Context;

import com.dtk.lib_net.params.ParamsBuilder;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.network.ApiResponse;
import com.telrotor.shoppingguide.network.ApiService;
import com.telrotor.shoppingguide.util.common.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/** The home presenters' requests: the service, a route's parameters, and a call answered on the main thread. */
class HomeApi {
    static final String HOST = "http://api.mall.example/";

    static ApiService api() {
        return ApiClient.create(HOST);
    }

    static Map<String, String> params(Context context, String route) {
        Map<String, String> map = new HashMap<>();
        map.put("r", route);
        return ParamsBuilder.build(map, context);
    }

    /** Answers with status 0 and data go to onData; failures and other answers to onError when given. */
    static <T> Disposable request(Observable<ApiResponse<T>> call, Consumer<T> onData, Consumer<Throwable> onError) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getStatus() != 0 || response.getData() == null) {
                        throw new IllegalStateException("status " + response.getStatus());
                    }
                    onData.accept(response.getData());
                }, e -> {
                    LogUtil.error("HomeApi-->" + e);
                    if (onError != null) {
                        onError.accept(e);
                    }
                });
    }
}
