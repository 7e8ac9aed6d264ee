/*
 * Loads one tab's brands from brand/list and turns each brand's left_time into an absolute endAt
 * on the elapsed-realtime clock. It then hands the list to the adapter and afterwards to the
 * onBrandsLoaded hook, which subclasses override. init must run first, because it creates the
 * adapter that the answer is written to.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.brand.BrandPickListView;
import com.telrotor.shoppingguide.page.brand.adapter.BrandListAdapter;
import com.telrotor.shoppingguide.page.brand.bean.BrandBean;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/** The brands of one brand sale tab (route brand/list, filtered by the tab's id). */
public class BrandListPresenterImpl implements BrandListPresenter {
    protected final BrandPickListView view;
    protected BrandListAdapter adapter;
    /**
     * Holds the pending requests so that destroy can drop their answers.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BrandListPresenterImpl(BrandPickListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        adapter = new BrandListAdapter(view.getHostActivity(), view.getStatPageName());
        view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getRecyclerView().setAdapter(adapter);
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(final int type) {
        Map<String, String> map = ApiClient.params(view.getHostActivity(), "brand/list");
        map.put("tab_id", String.valueOf(view.getPageId()));
        // This class requests only the first page of 20 brands.
        map.put("page", "1");
        map.put("page_size", "20");
        disposables.add(ApiClient.request(ApiClient.api().getBrands(map), new Consumer<List<BrandBean>>() {
            @Override
            public void accept(List<BrandBean> brands) {
                // One timestamp is used for the whole list, so all brands share the same reference
                // point.
                long now = SystemClock.elapsedRealtime();
                for (BrandBean brand : brands) {
                    // Example: left_time 3600 gives endAt = now + 3,600,000 ms, while left_time 0
                    // or less gives 0, which means no end.
                    brand.setEndAt(brand.getLeft_time() > 0 ? now + brand.getLeft_time() * 1000 : 0);
                }
                view.getErrorLayout().setVisibility(View.GONE);
                // endAt is set before setData so the first bind already draws the right countdown,
                // and before onBrandsLoaded, which reads it.
                adapter.setData(brands);
                onBrandsLoaded(brands);
                view.getSwipeToLoadLayout().setRefreshing(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failure shows the error layout but leaves the brands shown before in the
                // adapter.
                view.getErrorLayout().setVisibility(View.VISIBLE);
                view.getSwipeToLoadLayout().setRefreshing(false);
            }
        }));
    }

    /** Called with the brands shown after each load. */
    protected void onBrandsLoaded(List<BrandBean> brands) {
    }

    @Override
    public void destroy() {
        disposables.clear();
    }
}
