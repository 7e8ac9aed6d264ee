/*
 * Loads the nine tab from the nine/index route, then fills a four-column navigation grid and
 * rebuilds the category pager and its tab layout from the response. The categories are kept in a
 * field so that handleJump can map a url's cid to a page index. A jump that arrives before any
 * categories exist is parked in pendingJump and replayed at the end of showCategories. A failed
 * load shows the error block, whose reload button runs a first load again.
 */
package com.telrotor.shoppingguide.page.index.nine.presenter;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.nine.IndexNineView;
import com.telrotor.shoppingguide.page.index.nine.NineGoodsListFragment;
import com.telrotor.shoppingguide.page.index.nine.adapter.NineNavigationAdapter;
import com.telrotor.shoppingguide.page.index.nine.bean.NineIndexBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Loads the nine tab (route nine/index): its navigation entries into the top navigation and its
 * goods categories into the tab layout over the pager, one goods list page per category.
 */
public class IndexNinePresenterImpl {

    private final IndexNineView view;
    /**
     * Starts empty, which handleJump takes to mean the pages are not built yet; showCategories
     * replaces it with the loaded list.
     */
    private List<NineIndexBean.Category> categories = new ArrayList<>();
    /** A push jump that came before the pages were there. */
    private String pendingJump;

    public IndexNinePresenterImpl(IndexNineView view) {
        this.view = view;
    }

    /** Selects the page that the url names by its category id (parameter cid, e.g. nine://page?cid=3). */
    public void handleJump(String url) {
        // With no pages yet, only the latest url is kept, and any earlier pending url is
        // overwritten. A load that returns no categories leaves the jump parked.
        if (categories.isEmpty()) {
            pendingJump = url;
            return;
        }
        // Cleared before matching, so the replay from showCategories does not repeat on a later
        // load.
        pendingJump = null;
        String cid = Uri.parse(url).getQueryParameter("cid");
        // Every category is checked. With cid=3 and ids [1, 3, 5], the pager moves to index 1
        // without animation. A url with no cid, or a cid that matches nothing, leaves the current
        // page as it is.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(cid)) {
                view.getViewPager().setCurrentItem(i, false);
            }
        }
    }

    /** 70002 first load (shows the loading view), 70001 pull to refresh. */
    public void loadData(int type) {
        // Only a first load shows the loading view; a pull to refresh shows the swipe layout's
        // indicator, which both handlers clear.
        if (type == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        view.getLinearErrorReload().setVisibility(View.GONE);

        ApiClient.request(ApiClient.api().getNineIndex(ApiClient.params(view.getHostActivity(), "nine/index")),
                new Consumer<NineIndexBean>() {
                    @Override
                    public void accept(NineIndexBean index) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Both views are rebuilt only on success, so a failed refresh leaves the
                        // previous grid and pages in place.
                        showNavigation(index.getNavs());
                        showCategories(index.getCates());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        showError();
                    }
                });
    }

    public void refresh() {
        loadData(70001);
    }

    private void showError() {
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
        // The listener is set again each time the error shows, and the new one replaces the
        // previous one.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    private void showNavigation(List<NineIndexBean.Navigation> navs) {
        // A new layout manager and adapter are set on every successful load, so a refresh rebuilds
        // the grid from the new entries.
        view.getNavigationRecycler().setLayoutManager(new GridLayoutManager(view.getHostActivity(), 4));
        view.getNavigationRecycler().setAdapter(new NineNavigationAdapter(view.getHostActivity(), navs));
    }

    private void showCategories(final List<NineIndexBean.Category> cates) {
        categories = cates;
        ViewPager pager = view.getViewPager();
        // The page shown before the rebuild, kept so that a refresh stays on it.
        int current = pager.getCurrentItem();
        // A new adapter on each load creates one NineGoodsListFragment per category id, titled
        // with the category's name.
        pager.setAdapter(new FragmentStatePagerAdapter(view.getFragManager()) {
            @Override
            public Fragment getItem(int position) {
                return NineGoodsListFragment.newInstance(cates.get(position).getId());
            }

            @Override
            public int getCount() {
                return cates.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return cates.get(position).getName();
            }
        });
        view.getTabLayout().setViewPager(pager);
        // Clamps the old index to the new page count. If page 5 was showing and the reload returns
        // 3 categories, the pager goes to page 2.
        pager.setCurrentItem(Math.min(current, cates.size() - 1), false);
        // A jump parked before the load is replayed now that categories is set, and it overrides
        // the restored page.
        if (pendingJump != null) {
            handleJump(pendingJump);
        }
    }
}
