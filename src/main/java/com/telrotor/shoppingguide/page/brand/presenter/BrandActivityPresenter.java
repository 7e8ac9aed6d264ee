/*
 * Drives the brand sale screen. loadData sets the title from the intent, wires the reload button,
 * shows the loading layout and requests brand/tabs. The answer either builds the pager or shows
 * the error layout. Index 0 becomes a pick-list fragment and every other tab a category-list
 * fragment, and each gets the tab's fields, its index and the page's stat name.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.brand.BrandCategoryListFragment;
import com.telrotor.shoppingguide.page.brand.BrandPickListFragment;
import com.telrotor.shoppingguide.page.brand.BrandTabbedView;
import com.telrotor.shoppingguide.page.brand.bean.BrandTabBean;
import com.telrotor.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Loads the brand tabs: the first tab is the pick list, the others are category lists, each in
 * the pager under the tab layout.
 */
public class BrandActivityPresenter implements BrandPresenter {
    private static final String STAT_PAGE_NAME = "品牌特卖栏目页";
    private final BrandTabbedView view;

    public BrandActivityPresenter(BrandTabbedView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        // The title extra is optional; without it the layout's own title stays.
        String title = view.getBaseFgActivity().getIntent().getStringExtra("intent_title");
        if (title != null) {
            view.getTitleTextView().setText(title);
        }
        // The listener is set again on each load, replacing the old one, so every retry enters
        // loadData the same way.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getErrorLayout().setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getBrandTabs(ApiClient.params(view.getBaseFgActivity(), "brand/tabs")),
                new Consumer<List<BrandTabBean>>() {
                    @Override
                    public void accept(List<BrandTabBean> tabs) {
                        // An empty tab list counts as a failure, because there would be no page to
                        // show.
                        if (tabs.isEmpty()) {
                            showError();
                        } else {
                            showTabs(tabs);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showError();
                    }
                });
    }

    private void showTabs(final List<BrandTabBean> tabs) {
        // The answer can arrive after the activity has begun finishing; then the method returns
        // without touching the pager or the fragment manager.
        if (view.getBaseFgActivity().isFinishing()) {
            return;
        }
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            BrandTabBean tab = tabs.get(i);
            titles.add(tab.getName());
            pages.add(i == 0
                    ? BrandPickListFragment.newInstance(tab.getId(), tab.getName(), tab.getParam1(),
                            tab.getParam2(), i, tab.getPic(), STAT_PAGE_NAME)
                    : BrandCategoryListFragment.newInstance(tab.getId(), tab.getName(), tab.getParam1(),
                            tab.getParam2(), i, tab.getPic(), STAT_PAGE_NAME));
        }
        view.getViewPager().setAdapter(new TitledPagerAdapter(view.getBaseFgActivity().getSupportFragmentManager(), pages, titles));
        // Keeping every page alive means each tab's fragment is not torn down while swiping; with
        // 5 tabs the limit is 5.
        view.getViewPager().setOffscreenPageLimit(pages.size());
        // The tab layout is bound after the adapter is set, so it can read the titles from the
        // adapter.
        view.getTabLayout().setViewPager(view.getViewPager());
        view.getTabLayout().setCurrentTab(0);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.GONE);
    }

    /**
     * Used both for an empty tab list and for a failed request.
     */
    private void showError() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorLayout().setVisibility(View.VISIBLE);
    }
}
