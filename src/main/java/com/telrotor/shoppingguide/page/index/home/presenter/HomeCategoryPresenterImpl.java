/*
 * Loads one category's goods and shows them in the page's grid, re-sorting on the client whenever
 * the order view changes. setupList makes the adapter and scroll listener, and must run before
 * setupEvents and loadGoodsList, since showGoods and the error handler read adapter. The last
 * server response is kept in loaded, and showGoods sorts a copy of it, so choosing the default
 * order again brings back the server's order without a new request. Every scroll and every new
 * list pass the last visible position to FloatBtnHelper.
 */
package com.telrotor.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dtk.lib_base.utinity.PriceUtil;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.home.HomeCategoryView;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;
import com.telrotor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.telrotor.shoppingguide.util.recycler.FloatBtnHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The goods of one category (route goods/list, cid) in the grid, sorted by the order view's choice. */
public class HomeCategoryPresenterImpl implements HomeCategoryPresenter {
    private final HomeCategoryView view;
    private GoodsListAdapter adapter;
    /**
     * Always in the server's order; replaced whole by each successful load.
     */
    private List<GoodsBean> loaded = new ArrayList<>();
    /**
     * The order view's last choice, applied again to each new load.
     */
    private int order = GoodsListOrderByView.ORDER_DEFAULT;

    public HomeCategoryPresenterImpl(HomeCategoryView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        // Before setupList, or when the page has no floating counter, nothing is updated.
        if (view.getHomeFloatBtnBase() == null || adapter == null) {
            return;
        }
        FloatBtnHelper.update(view.getRecyclerView(), position, view.getHomeFloatBtnBase(), view.getHomeFloatNumBase(),
                view.getHomeFloatNumCurrent(), view.getHomeFloatNumTotal(), view.getHomeFloatToTopBase());
    }

    @Override
    public void setupList() {
        adapter = new GoodsListAdapter(view.getHostActivity(), new ArrayList<GoodsBean>());
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the counter follows the last visible item.
                setCurrentPosition(view.getLayoutManager().findLastVisibleItemPosition());
            }
        });
    }

    @Override
    public void setupEvents() {
        view.getOrderView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int order) {
                HomeCategoryPresenterImpl.this.order = order;
                showGoods();
            }
        });
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error button repeats the first-load request.
                loadGoodsList(70002);
            }
        });
    }

    @Override
    public void loadGoodsList(int loadType) {
        view.getErrorLayout().setVisibility(View.GONE);
        Map<String, String> params = ApiClient.params(view.getHostActivity(), "goods/list");
        params.put("cid", view.getCategoryId());
        ApiClient.request(ApiClient.api().getGoods(params), new Consumer<List<GoodsBean>>() {
            @Override
            public void accept(List<GoodsBean> goods) {
                view.getSwipeLayout().setRefreshing(false);
                loaded = goods;
                showGoods();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                view.getSwipeLayout().setRefreshing(false);
                // A failure with goods already shown keeps them and shows no error; only an empty
                // list gets the error layout, whose button loads again.
                if (adapter.getItemCount() == 0) {
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showGoods() {
        List<GoodsBean> goods = new ArrayList<>(loaded);
        if (order == GoodsListOrderByView.ORDER_SALES) {
            // Sales from high to low: with sales 30 and 120, the 120 item comes first.
            Collections.sort(goods, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean a, GoodsBean b) {
                    return Double.compare(PriceUtil.toDouble(b.getSales()), PriceUtil.toDouble(a.getSales()));
                }
            });
        } else if (order == GoodsListOrderByView.ORDER_PRICE) {
            // Price from low to high. Collections.sort is stable, so equal values keep the
            // server's order, and the default order skips sorting.
            Collections.sort(goods, new Comparator<GoodsBean>() {
                @Override
                public int compare(GoodsBean a, GoodsBean b) {
                    return Double.compare(PriceUtil.toDouble(a.getPrice()), PriceUtil.toDouble(b.getPrice()));
                }
            });
        }
        adapter.setData(goods);
        // the list shows the new order from its top, where the counter starts
        view.getRecyclerView().scrollToPosition(0);
        setCurrentPosition(0);
    }
}
