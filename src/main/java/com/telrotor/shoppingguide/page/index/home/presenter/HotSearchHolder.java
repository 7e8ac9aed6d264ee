/*
 * Drives the home tab. loadTabs builds one page per tab from the API and hands them to the pager
 * and tab strip; loadCategoryGrid, getFragment and handlePushUrl read the tabs and pages it
 * leaves, so they see nothing before it succeeds. The hot words load into the shared static
 * hotSearchList, and loadSearchHint picks the box's hint from them. refresh and pauseUpdates
 * manage the one sign-in state request held in stateRequest, and loadFloatAd shows the floating ad
 * when it has an image.
 */
package com.telrotor.shoppingguide.page.index.home.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.telrotor.shoppingguide.core.session.SessionTracker;
import com.telrotor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.telrotor.shoppingguide.page.index.home.HomePickNewFragment;
import com.telrotor.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.telrotor.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.telrotor.shoppingguide.page.index.home.IndexHomeView;
import com.telrotor.shoppingguide.page.index.home.bean.HomeFloatAdBean;
import com.telrotor.shoppingguide.page.index.home.bean.HomeTabBean;
import com.telrotor.shoppingguide.page.index.home.bean.HomeUserStateBean;
import com.telrotor.shoppingguide.ui.adapter.TitledPagerAdapter;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.util.common.LoginChecker;
import com.telrotor.shoppingguide.util.navigation.SearchNavigator;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home tab's presenter: its pages from the API (picked goods, goods categories, web columns)
 * under the tab strip, the category pop-up grid, the search box and its hot word, the floating ad,
 * and the sign-in and message state of the search bar. The hot search words are read by the
 * category tab too.
 */
public class HotSearchHolder {
    /** The hot search words; never null, empty until loaded. */
    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();

    private final IndexHomeView view;
    /**
     * Tab data and their pages, index for index, replaced together by showTabs.
     */
    private final List<HomeTabBean> tabs = new ArrayList<>();
    private final List<BaseFragment> pages = new ArrayList<>();
    /**
     * The hint word passed to search; null until a hint loads, and kept when a later list marks
     * none.
     */
    private Goods_Search_Hot_New hotWord;
    /**
     * The pending sign-in state request, disposed before a new one starts.
     */
    private Disposable stateRequest;

    public HotSearchHolder(IndexHomeView view) {
        this.view = view;
    }

    /** Loads the hot search words (route search/hot) into hotSearchList; a failure keeps the old list. */
    public static void loadHotSearchList(Context context) {
        loadHotSearchList(context, null);
    }

    private static void loadHotSearchList(Context context, final Runnable then) {
        ApiClient.request(ApiClient.api().getHotSearch(ApiClient.params(context, "search/hot")), new Consumer<List<Goods_Search_Hot_New>>() {
            @Override
            public void accept(List<Goods_Search_Hot_New> words) {
                // The list is replaced whole before the follow-up runs, so the follow-up sees the
                // new words.
                hotSearchList = words;
                if (then != null) {
                    then.run();
                }
            }
        }, null);
    }

    /** The search bar's sign-in and message state: signed out it offers signing in and shows no message dot. */
    public void refresh() {
        // Shows the signed-out state first, so a signed-out user or a failed request leaves no
        // stale sign or message dot.
        showUserState(null);
        // Disposes the earlier request, so its late answer cannot overwrite the newer state.
        pauseUpdates();
        if (LoginChecker.isLogin(view.getHostActivity())) {
            stateRequest = ApiClient.request(ApiClient.api().getHomeUserState(params("home/user_state")), new Consumer<HomeUserStateBean>() {
                @Override
                public void accept(HomeUserStateBean state) {
                    showUserState(state);
                }
            }, null);
        }
    }

    public void loadTabs() {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getHomeTabs(params("home/tabs")), new Consumer<List<HomeTabBean>>() {
            @Override
            public void accept(List<HomeTabBean> data) {
                showTabs(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Each failure shows the error layout and sets its button again; a retry hides it
                // first through loadTabs.
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                view.getErrorReloadLayout().findViewById(R.id.btn_net_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadTabs();
                    }
                });
            }
        });
    }

    /** Shows the last hot word marked assign == 1 in the search box. */
    public void loadSearchHint() {
        loadHotSearchList(view.getHostActivity(), new Runnable() {
            @Override
            public void run() {
                // Later matches replace earlier ones: with words A assign 1, B assign 0, C assign
                // 1, C becomes the hint.
                for (Goods_Search_Hot_New word : hotSearchList) {
                    if (word.getAssign() == 1) {
                        hotWord = word;
                    }
                }
                // An empty name leaves the box's text as it was.
                if (hotWord != null && !TextUtils.isEmpty(hotWord.getName())) {
                    view.getSearchRecommendText().setText(hotWord.getName());
                }
            }
        });
    }

    public void loadFloatAd() {
        ApiClient.request(ApiClient.api().getHomeFloatAd(params("home/float_ad")), new Consumer<HomeFloatAdBean>() {
            @Override
            public void accept(HomeFloatAdBean ad) {
                // Without an image the ad layout is never made visible.
                if (TextUtils.isEmpty(ad.getImage())) {
                    return;
                }
                view.getFloatLayout().setVisibility(View.VISIBLE);
                ImageLoader.load(ad.getImage(), view.getFloatImage(), 4);
                // Closing only hides the layout; a later loadFloatAd with an image shows it again.
                view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.getFloatLayout().setVisibility(View.GONE);
                    }
                });
            }
        }, null);
    }

    public void onPageVisible() {
        // Marks the home tab as the current page for session tracking and in the fragment's shared
        // flag.
        SessionTracker.setCurrentPage("home");
        IndexHomeNewFragment.isHomeActive = true;
    }

    /** The sign-in state may have changed while the tab was away. */
    public void resumeUpdates() {
        refresh();
    }

    public void pauseUpdates() {
        // Null until refresh has started a request for a signed-in user.
        if (stateRequest != null) {
            stateRequest.dispose();
        }
    }

    /** A push naming a category page shows that page. */
    public void handlePushUrl(String categoryTitle) {
        // Every tab whose name equals the title is selected in turn, so the last match wins. No
        // match leaves the page as it is, and the switch is not animated.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getName().equals(categoryTitle)) {
                view.getViewPager().setCurrentItem(i, false);
            }
        }
    }

    public BaseFragment getFragment(int position) {
        // Positions follow the tab order; before the tabs load, the list is empty.
        return pages.get(position);
    }

    /** One cell per page, named as its tab. */
    public void loadCategoryGrid() {
        // Built from the current tabs, so cell i stands for page i; before loadTabs succeeds the
        // grid is empty.
        List<String> names = new ArrayList<>();
        for (HomeTabBean tab : tabs) {
            names.add(tab.getName());
        }
        view.getCategoryGrid().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_home_category_grid, names));
    }

    public void toSearch() {
        // hotWord is null if no hint has loaded yet.
        SearchNavigator.startSearch(view.getSupportFragment().getActivity(), "intent_search_from_normal_start",
                EventTracker.buildStatParam(false, "首页", "搜索"), hotWord);
    }

    private void showUserState(HomeUserStateBean state) {
        // With sign 1 and unread 3, the sign layout and the dot show; with null, the not-signed
        // layout shows and the dot hides.
        boolean signed = state != null && state.getSign() == 1;
        view.getNotSignLayout().setVisibility(signed ? View.GONE : View.VISIBLE);
        view.getSignLayout().setVisibility(signed ? View.VISIBLE : View.GONE);
        view.getMsgPointView().setVisibility(state != null && state.getUnread() > 0 ? View.VISIBLE : View.GONE);
    }

    private void showTabs(List<HomeTabBean> data) {
        tabs.clear();
        tabs.addAll(data);
        pages.clear();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            HomeTabBean tab = tabs.get(i);
            titles.add(tab.getName());
            // Type 2 makes a category page from the id as an int, type 3 a web page from the URL,
            // and any other type a picked goods page; each gets its index.
            if (tab.getType() == HomeTabBean.TYPE_CATEGORY) {
                pages.add(HomeCategoryNewFragment.newInstance(tab.getName(), Integer.parseInt(tab.getId()), i, "首页"));
            } else if (tab.getType() == HomeTabBean.TYPE_WEB) {
                pages.add(HomeWebColumnFragment.newInstance(tab.getName(), tab.getUrl(), i));
            } else {
                pages.add(HomePickNewFragment.newInstance(tab.getName(), tab.getId(), i, "首页"));
            }
        }
        HackyViewPager pager = view.getViewPager();
        // every page is attached before it is first shown, as the pages read their host on becoming visible
        pager.setOffscreenPageLimit(Math.max(1, pages.size() - 1));
        // The pages live in the host fragment's child fragment manager.
        pager.setAdapter(new TitledPagerAdapter(view.getSupportFragment().getChildFragmentManager(), pages, titles));
        view.getTabLayout().setViewPager(pager);
    }

    private Map<String, String> params(String route) {
        // Every request here takes the parameters ApiClient.params builds for the host activity
        // and the route.
        return ApiClient.params(view.getHostActivity(), route);
    }
}
