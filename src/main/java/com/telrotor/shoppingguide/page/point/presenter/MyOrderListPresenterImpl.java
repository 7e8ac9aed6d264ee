/*
 * Pages through one tab's orders. init creates the adapter, adds a scroll listener and wires the
 * reload button. loadData and the scroll listener both call request, which builds the order/list
 * parameters and hands each reply to the adapter. The scroll listener and the reply callbacks
 * share three fields: loading blocks a second page request while one is out, page records the last
 * page that arrived, and hasMore stops paging after a short page. init must run before loadData,
 * because request writes to the adapter that init creates.
 */
package com.telrotor.shoppingguide.page.point.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.network.ApiResponse;
import com.telrotor.shoppingguide.page.point.MyOrderListView;
import com.telrotor.shoppingguide.page.point.adapter.OrderListAdapter;
import com.telrotor.shoppingguide.page.point.bean.OrderBean;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Loads the orders of the view's tab (route order/list, its state as status; state 0 lists all),
 * PAGE_SIZE at a time: page 1 on the first load and on refresh, the next page when the list is
 * scrolled to its last row.
 */
public class MyOrderListPresenterImpl implements MyOrderListPresenter {
    /**
     * Sent as page_size; a reply with exactly this many rows is taken to mean another page may
     * follow.
     */
    private static final int PAGE_SIZE = 10;

    private final MyOrderListView view;
    private OrderListAdapter adapter;
    /**
     * Last page that loaded; it stays unchanged when a request fails, so the next scroll asks for
     * the same page + 1 again.
     */
    private int page;
    /**
     * True from the moment a request is sent until finish runs, on success or on failure.
     */
    private boolean loading;
    /**
     * False until the first page arrives, so scrolling asks for nothing before then.
     */
    private boolean hasMore;

    public MyOrderListPresenterImpl(MyOrderListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        adapter = new OrderListAdapter(view.getHostActivity());
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 10 rows the last index is 9, so the next page is asked for once
                // row 9 is visible and the last page came back full.
                if (hasMore && !loading && view.getLayoutManager().findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    request(page + 1);
                }
            }
        });
        view.getErrorButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int type) {
        if (type == 70004) {
            view.getErrorLayout().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // Both load types start again from page 1, whose reply replaces the adapter's rows instead
        // of appending to them.
        request(1);
    }

    private void request(final int requestPage) {
        loading = true;
        Map<String, String> map = ApiClient.params(view.getHostActivity(), "order/list");
        if (view.getOrderTab().getState() != 0) {
            map.put("status", String.valueOf(view.getOrderTab().getState()));
        }
        map.put("page", String.valueOf(requestPage));
        map.put("page_size", String.valueOf(PAGE_SIZE));
        ApiClient.onMain(ApiClient.api().getOrderList(map))
                .subscribe(new Consumer<ApiResponse<List<OrderBean>>>() {
                    @Override
                    public void accept(ApiResponse<List<OrderBean>> response) {
                        List<OrderBean> orders = response.getData();
                        if (requestPage == 1) {
                            adapter.setData(orders);
                        } else {
                            adapter.addData(orders);
                        }
                        page = requestPage;
                        // A full page of 10 keeps paging on; 7 rows, or 0, ends paging until the
                        // next page-1 load.
                        hasMore = orders.size() == PAGE_SIZE;
                        // Hides both the loading layout and the refresh spinner, whichever of them
                        // started this request.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed later page keeps the rows already shown.
                        if (requestPage == 1) {
                            view.getErrorLayout().setVisibility(View.VISIBLE);
                        }
                        finish();
                    }
                });
    }

    private void finish() {
        loading = false;
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }
}
