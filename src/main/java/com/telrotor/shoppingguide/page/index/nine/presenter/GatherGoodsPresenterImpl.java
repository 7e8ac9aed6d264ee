/*
 * Sets up the gathered goods list of one tag and loads it from the nine/goods route, switching the
 * view's loading, error and refresh states around each request. initList must run first, because
 * it creates the adapter that every successful load fills; it also wires the scroll listener and
 * the reload button. Each load sends the tag read from the page activity's intent. On success the
 * loading and refresh indicators are hidden and the goods are shown; on failure the same
 * indicators are hidden and the error block appears instead.
 */
package com.telrotor.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.nine.GatherGoodsView;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;
import com.telrotor.shoppingguide.util.recycler.FloatBtnHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * The gathered goods of the page's tag (intent extra "intent_tag", route nine/goods), with the
 * floating current/total counter and back-to-top button.
 */
public class GatherGoodsPresenterImpl implements GatherGoodsPresenter {

    private final GatherGoodsView view;
    /**
     * Null until initList runs; the success handler of loadData writes into it.
     */
    private GoodsListAdapter adapter;

    public GatherGoodsPresenterImpl(GatherGoodsView view) {
        this.view = view;
    }

    @Override
    public void initList() {
        final RecyclerView list = view.getRecyclerGoodsList();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getPageActivity());
        list.setLayoutManager(layoutManager);
        adapter = new GoodsListAdapter(view.getPageActivity(), new ArrayList<GoodsBean>());
        list.setAdapter(adapter);
        // On every scroll, FloatBtnHelper receives the last visible position together with the
        // float counter and back-to-top views it updates.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                FloatBtnHelper.update(list, layoutManager.findLastVisibleItemPosition(), view.getFloatBtnLayout(),
                        view.getLinearFloatBtnNum(), view.getTvFloatBtnNumCurrent(), view.getTvFloatBtnNumTotal(),
                        view.getLinearFloatBtnToTop());
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload after an error counts as a first load, so the loading view shows again.
                loadData(70002);
            }
        });
    }

    @Override
    public void loadData(int type) {
        if (type == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        // Any earlier error block is hidden before the new request starts; only the failure
        // handler shows it again.
        view.getLinearErrorReload().setVisibility(View.GONE);

        Map<String, String> map = ApiClient.params(view.getPageActivity(), "nine/goods");
        // The tag is read from the intent on every call, so a pull to refresh asks for the same
        // tag as the first load.
        map.put("tag", view.getPageActivity().getIntent().getStringExtra("intent_tag"));
        ApiClient.request(ApiClient.api().getGoods(map), new Consumer<List<GoodsBean>>() {
            @Override
            public void accept(List<GoodsBean> goods) {
                view.getLinearLoading().setVisibility(View.GONE);
                // Refreshing is cleared on both paths so that a pull to refresh never stays
                // spinning.
                view.getSwipeToLoadLayout().setRefreshing(false);
                adapter.setData(goods);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.getLinearLoading().setVisibility(View.GONE);
                view.getSwipeToLoadLayout().setRefreshing(false);
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }
}
