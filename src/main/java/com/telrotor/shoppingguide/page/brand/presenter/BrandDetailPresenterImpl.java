/*
 * Presents one brand. init sets up the goods list, the scroll-driven title bar and the reload
 * button. loadData then requests brand/detail with the intent's brand_id and fills the header and
 * the list from the first brand returned. Requests are held in a CompositeDisposable, so destroy
 * drops any answer still pending. A full load (70004) toggles the loading and error layouts, while
 * a pull-to-refresh (70001) leaves them as they are.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.brand.BrandDetailView;
import com.telrotor.shoppingguide.page.brand.bean.BrandBean;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * The brand named by the intent's "brand_id" (route brand/detail): its header (logo, name,
 * description) and its goods. The second title bar shows once the goods list is scrolled.
 */
public class BrandDetailPresenterImpl implements BrandDetailPresenter {
    private final BrandDetailView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in init; an answer arriving before init has run would find no adapter.
     */
    private GoodsListAdapter adapter;

    public BrandDetailPresenterImpl(BrandDetailView view) {
        this.view = view;
    }

    @Override
    public void init() {
        RecyclerView list = view.getRecyclerView();
        list.setLayoutManager(new LinearLayoutManager(view.getBaseActivity()));
        adapter = new GoodsListAdapter(view.getBaseActivity(), new ArrayList<GoodsBean>());
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is true once the list has moved away from its top, so
                // the second title bar shows while scrolled and hides again at the top.
                view.getTitleLayout().setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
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
        final BaseActivity activity = view.getBaseActivity();
        // Only a first load or a reload shows the loading layout; a pull-to-refresh keeps the
        // current content visible.
        if (type == 70004) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
            view.getErrorLayout().setVisibility(View.GONE);
        }
        Map<String, String> map = ApiClient.params(activity, "brand/detail");
        map.put("id", String.valueOf(activity.getIntent().getStringExtra("brand_id")));
        disposables.add(ApiClient.request(ApiClient.api().getBrands(map), new Consumer<List<BrandBean>>() {
            @Override
            public void accept(List<BrandBean> brands) {
                // Only the first brand is shown, and an empty list is treated as an error.
                if (brands.isEmpty()) {
                    showError();
                } else {
                    showBrand(activity, brands.get(0));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                showError();
            }
        }));
    }

    private void showBrand(BaseActivity activity, BrandBean brand) {
        // The header views are looked up on the activity directly rather than through the view
        // interface.
        ImageLoader.load(brand.getLogo(), (SuperDraweeView) activity.findViewById(R.id.img_brand_detail_logo), 4);
        ((TextView) activity.findViewById(R.id.tv_brand_detail_name)).setText(brand.getName());
        ((TextView) activity.findViewById(R.id.tv_brand_detail_desc)).setText(brand.getDesc());
        adapter.setData(brand.getGoods());
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.GONE);
        // Ends the pull-to-refresh spinner for both load types.
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    /**
     * Used for failures and empty answers whatever the load type, so a failed refresh also shows
     * the error layout.
     */
    private void showError() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.VISIBLE);
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    @Override
    public void destroy() {
        // clear disposes the pending requests but keeps the container usable, so loadData can
        // still add requests afterwards.
        disposables.clear();
    }
}
