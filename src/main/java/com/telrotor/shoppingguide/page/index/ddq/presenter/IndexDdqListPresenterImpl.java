/*
 * Loads one round's goods from route ddq/goods in pages of PAGE_SIZE. loadPage sets the loading
 * flag and sends the request; showGoods or showError clears it, so the scroll listener from
 * prepare does not start a second page while one is in flight. page and hasMore come from the last
 * success, and a short page ends paging. The adapter is created on the first success, so prepare
 * must run before any load, and the scroll check allows for a null adapter.
 */
package com.telrotor.shoppingguide.page.index.ddq.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.ddq.IndexDdqListView;
import com.telrotor.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.telrotor.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;
import com.telrotor.shoppingguide.util.recycler.FloatBtnHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One round's goods, page by page (the next page loads when the list reaches its end). Load types:
 * 70004 first load (loading view), 70001 pull to refresh.
 */
public class IndexDdqListPresenterImpl implements IndexDdqListPresenter {

    private static final int PAGE_SIZE = 10;

    private final IndexDdqListView view;
    private GoodsListAdapter adapter;
    private int page;
    /**
     * True from the start of a request until its success or failure; it blocks further next-page
     * loads.
     */
    private boolean loading;
    /**
     * False until the first success, so no next page is requested before page 1 arrives.
     */
    private boolean hasMore;

    public IndexDdqListPresenterImpl(IndexDdqListView view) {
        this.view = view;
    }

    @Override
    public void prepare() {
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the float button is updated each time.
                final int last = view.getLayoutManager().findLastVisibleItemPosition();
                updateIndex(last);
                // Example: with 10 goods shown, last visible 9 is at least 10 - 1, and with
                // hasMore true and nothing loading, page 2 is requested.
                if (adapter != null && hasMore && !loading && last >= adapter.getItemCount() - 1) {
                    loadPage(page + 1);
                }
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int type) {
        // Only the first load shows the loading view; both types hide the error view and restart
        // from page 1, which replaces the list.
        if (type == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getErrorLayout().setVisibility(View.GONE);
        loadPage(1);
    }

    /** Shows "last visible/total" on the parent's floating button, which goes back to this list's top. */
    @Override
    public void updateIndex(int lastVisiblePosition) {
        View floatBase = view.getRelativeFloatBtn();
        // Skipped when the parent has no float button or the list view is gone.
        if (floatBase == null || view.getRecyclerView() == null) {
            return;
        }
        FloatBtnHelper.update(view.getRecyclerView(), lastVisiblePosition, floatBase, view.getLinearFloatBtnNum(),
                (TextView) floatBase.findViewById(R.id.tv_float_btn_num_current),
                (TextView) floatBase.findViewById(R.id.tv_float_btn_num_total), view.getLinearFloatBtnToTop());
    }

    private void loadPage(final int pageToLoad) {
        loading = true;
        Map<String, String> params = ApiClient.params(view.getHostActivity(), "ddq/goods");
        params.put("round", view.getRoundBean().getRound());
        params.put("page", String.valueOf(pageToLoad));
        params.put("page_size", String.valueOf(PAGE_SIZE));
        ApiClient.request(ApiClient.api().getDdqGoods(params), new Consumer<DdqNewDataBean>() {
            @Override
            public void accept(DdqNewDataBean data) {
                // pageToLoad is final, so the callback knows which page this answer belongs to.
                showGoods(pageToLoad, data.getList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                showError();
            }
        });
    }

    private void showGoods(int loadedPage, List<DdqNewListBean> goods) {
        // A reply that arrives after the list view is gone is ignored.
        if (view.getRecyclerView() == null) {
            return;
        }
        loading = false;
        page = loadedPage;
        // A full page means more may follow: 10 goods set hasMore, while 7 goods or null clear it.
        hasMore = goods != null && goods.size() >= PAGE_SIZE;
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getRefreshLayout().setRefreshing(false);
        if (adapter == null) {
            adapter = new GoodsListAdapter(view.getHostActivity(), new ArrayList<GoodsBean>());
            view.getRecyclerView().setAdapter(adapter);
        }
        // Page 1 replaces the list, on a first load or a refresh; later pages are appended.
        if (loadedPage == 1) {
            adapter.setData(goods);
        } else {
            adapter.addData(goods);
        }
        // The empty view depends on the whole list, so it shows only when page 1 came back empty.
        view.getEmptyLayout().setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** A failed load keeps goods already shown; with none it shows the error view and its reload button. */
    private void showError() {
        if (view.getRecyclerView() == null) {
            return;
        }
        loading = false;
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getRefreshLayout().setRefreshing(false);
        if (adapter == null || adapter.getItemCount() == 0) {
            view.getEmptyLayout().setVisibility(View.GONE);
            view.getErrorLayout().setVisibility(View.VISIBLE);
        }
    }
}
