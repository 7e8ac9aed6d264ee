/*
 * Loads the picked goods and shows them in the staggered grid, tracks the floating counter while
 * the list scrolls, and opens pushed URLs. The adapter and scroll listener are made on the first
 * successful load only, so later loads reuse them and the listener is never added twice. Requests
 * go into one CompositeDisposable, which release clears when the page goes away.
 */
package com.telrotor.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.home.HomePickView;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.recycler.FloatBtnHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/** The picked goods page: the goods (route goods/pick) in the staggered grid, the home's floating counter, push jumps. */
public class HomePickPresenter {
    /** The URL of the last push handled by the page; a pull to refresh clears it. */
    public static String lastPushUrl = "";

    private final HomePickView view;
    /**
     * Cleared, not disposed, by release, so it still accepts requests afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HomePickPresenter(HomePickView view) {
        this.view = view;
    }

    public void loadPickData() {
        disposables.add(ApiClient.request(ApiClient.api().getGoods(ApiClient.params(view.getPickActivity(), "goods/pick")), new Consumer<List<GoodsBean>>() {
            @Override
            public void accept(List<GoodsBean> goods) {
                showGoods(goods);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // A failed load keeps the goods shown before and only stops the spinner.
                view.getSwipeToLoadLayout().setRefreshing(false);
            }
        }));
    }

    private void showGoods(List<GoodsBean> goods) {
        view.getSwipeToLoadLayout().setRefreshing(false);
        RecyclerView list = view.getRecyclerView();
        if (list.getAdapter() == null) {
            list.setAdapter(new GoodsListAdapter(view.getPickActivity(), new ArrayList<GoodsBean>()));
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Spans reporting 5 and 8 give 8; a span with no visible item reports -1,
                    // which the start value 0 absorbs.
                    int last = 0;
                    for (int position : view.getLayoutManager().findLastVisibleItemPositions(null)) {
                        last = Math.max(last, position);
                    }
                    startBuyTimer(last);
                }
            });
        }
        ((GoodsListAdapter) list.getAdapter()).setData(goods);
        // A new list starts the counter back at its first item.
        startBuyTimer(0);
    }

    /** Opens the pushed page. */
    public void handlePushJump(String url) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Any RuntimeException, such as no app handling the URL, is logged rather than raised.
            view.getPickActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (RuntimeException e) {
            LogUtil.error("HomePickPresenter-handlePushJump-->" + e);
        }
    }

    /** Shows the home's floating counter for the list's last visible item (0-based), or back-to-top further down. */
    public void startBuyTimer(int position) {
        RecyclerView list = view.getRecyclerView();
        // Nothing happens before the first load has set the adapter, or when the page has no
        // floating counter.
        if (view.getHomeFloatBtnBase() == null || list.getAdapter() == null) {
            return;
        }
        FloatBtnHelper.update(list, position, view.getHomeFloatBtnBase(), view.getHomeFloatNumBase(),
                view.getHomeFloatNumCurrent(), view.getHomeFloatNumTotal(), view.getHomeFloatToTopBase());
    }

    public void release() {
        disposables.clear();
    }
}
