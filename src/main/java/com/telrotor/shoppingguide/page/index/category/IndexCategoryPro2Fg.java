/*
 * Shows a two-level category screen: a vertical strip of first-level category tabs beside a pager
 * of second-level pages, with a search box above them. initViews inflates the layout, finds the
 * tab strip and pager, marks the fragment prepared and calls lazyLoad. When visible and prepared,
 * lazyLoad shows the hot search word and starts loadCategories only while the pager has no
 * adapter. loadCategories installs an empty adapter and a skeleton, fetches categories off the
 * main thread, then sizes and fills the tabs and feeds the same list to the pager; on failure it
 * shows a reload panel whose button starts the load again. initListener relies on fields assigned
 * in initViews.
 */
package com.telrotor.shoppingguide.page.index.category;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.telrotor.shoppingguide.page.index.category.adapter.CategoryTabAdapter;
import com.telrotor.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.telrotor.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.telrotor.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout.TabItem;
import com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.telrotor.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.navigation.SearchNavigator;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;
import com.telrotor.shoppingguide.util.stat.event.track.TrackEvent;
import com.dtk.lib_net.params.ParamsBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * onRefresh from the swipe layout reruns the full category load.
 */
public class IndexCategoryPro2Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {

    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    /**
     * Not bound by ButterKnife. It is looked up in initViews and gets a top padding equal to the
     * status bar height.
     */
    LinearLayout topBase;
    /**
     * Placeholder shown over linearCategoryBase while a load runs; showSkeleton replaces it on
     * every load, and success or failure hides it.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    /**
     * These four belong to this instance, so a load updates the tabs and pager it was started for.
     */
    VerticalTabLayout tabLayout;
    DummyViewPager viewPager;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    /**
     * Assigned in initViews; listeners and loadCategories read it, so they depend on initViews
     * having run.
     */
    FragmentActivity activity;
    /**
     * Recreated with an empty list by every loadCategories; updateAdapter fills whichever one is
     * current.
     */
    CategoryLevel2FgAdapter adapter;
    /**
     * hotSearchWord信息
     */
    Goods_Search_Hot_New hotSearchWord;

    public static IndexCategoryPro2Fg newInstance() {
        Bundle bundle = new Bundle();
        IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * No id is handled, so clicks routed here do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {

        }
    }

    protected void initListener() {
        /**
         *搜索框-跳转至搜索页
         */
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击统计
                TrackEvent trackEvent = new TrackEvent();
                trackEvent.setAction("click");
                trackEvent.setModuleId("超级分类搜索");
                trackEvent.setItemId("超级分类");
                trackEvent.setLabel("normal");
                EventTracker.onEvent(activity.getApplicationContext(),trackEvent.getAction(),trackEvent.getModuleId(),trackEvent.getItemId(),trackEvent.getLabel(),trackEvent.getExtra());

                // hotSearchWord is passed along so the search page can start from the assigned hot
                // word; it stays null until showHotSearch has run with tvSearch bound.
                String trackUrl = EventTracker.buildStatParam(false,trackEvent.getItemId(),trackEvent.getModuleId());
                SearchNavigator.startSearch(activity,"intent_search_from_normal_start", trackUrl, hotSearchWord);
            }
        });

        // Uses tabLayout and viewPager, so initViews must already have assigned them.
        bindTabListeners();

        // 绑定网络设置点击
        bindNetSettingClick();
    }

    @Override
    public void initData() {
        initListener();
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container, false);
        topBase = (LinearLayout) rootView.findViewById(R.id.index_category_top_base);
        int StatusBarHeight = ScreenUtil.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        topBase.setPadding(0, StatusBarHeight, 0, 0);
        tabLayout = (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);
        viewPager = (DummyViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        activity = IndexCategoryPro2Fg.this.getActivity();
        // Must be set before lazyLoad, whose check needs both isVisible and isPrepared; if the
        // fragment is not visible yet, this call loads nothing.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six bound fields; topBase, tabLayout and viewPager keep their references.
        ButterKnife.unbind(this);
    }

    private void showHotSearch() {
        if (tvSearch != null) {
            List<Goods_Search_Hot_New> hotSearchList = HotSearchHolder.hotSearchList;
            LogUtil.info("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());

            // Starting from an empty object keeps hotSearchWord non-null when no entry is
            // assigned; the loop has no break, so the last entry with assign 1 wins, e.g. assigns
            // 0, 1, 1 select the third item.
            hotSearchWord = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New gshn : hotSearchList) {
                if (gshn.getAssign() == 1) {
                    hotSearchWord = gshn;
                }
            }

            String keyword = hotSearchWord.getName();
            // A null or empty name falls back to the default label.
            if (!TextUtils.isEmpty(keyword)) {
                tvSearch.setText(keyword);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            /**
             * 展示热门搜索
             */
            showHotSearch();
            try {
                // 尚未设置adapter时才加载分类
                if (viewPager.getAdapter() == null) {
                    // loadCategories sets an adapter before its request returns, so later visible
                    // events see one and start no second request; the catch covers only this
                    // synchronous start, not the callbacks that arrive later.
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        PageStatTracker.trackPage(getContext(), "超级分类");
    }

    public void bindNetSettingClick() {
        //设置网络

        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // True for every key except back; event is not consulted.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public void setupTabs(List<CategoryLevel1> data) {
        // 控制tab 所占比例
        boolean hasPic = false;
        // One category with a non-empty image is enough to pick the 0.3/0.7 split instead of
        // 0.25/0.75; width 0 lets the weights share the width, e.g. 1080 px split into 270 and 810
        // px when no image exists and nothing else takes width.
        for (CategoryLevel1 item : data) {
            if (!TextUtils.isEmpty(item.getImage())) {
                hasPic = true;
                break;
            }
        }
        if (hasPic) {

            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0.3f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0.7f));
        } else {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0.25f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0.75f));
        }

        // 设置tab 高度
        tabLayout.setTabHeight(ScreenUtil.dp2px(45.0));
        // The tabs are built from the same list later given to the pager, so tab i and page i name
        // the same category, which the position-based listeners rely on.
        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(activity,data);
        tabLayout.setTabAdapter(tabAdapter);
    }

    private void bindTabListeners() {
        // 为tab添加监听事件
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabItem tab, int position) {
                // Tab position is used directly as the page index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(TabItem tab, int position) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The reverse direction: a swipe moves the tab selection, so both listeners
                // together keep tab and page aligned.
                tabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadCategories() {

        showSkeleton();

        // INVISIBLE keeps the view's size in the layout, unlike GONE.
        linearCategoryBase.setVisibility(View.INVISIBLE);

        // 数据加载完成前，先使用空列表
        ArrayList<CategoryLevel1> categories = new ArrayList<>();

        // From here getAdapter is non-null, so lazyLoad will not start another load; only
        // onRefresh or the reload button replace this adapter.
        adapter = new CategoryLevel2FgAdapter(activity.getSupportFragmentManager(), categories, viewPager, "超级分类");
        viewPager.setAdapter(adapter);
        //页面间距
        viewPager.setPageMargin(ScreenUtil.dp2px(80.0));
        //页面间隙绘制白色
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_white)));


        // Clears the panel left by an earlier failed attempt.
        linearErrorReload.setVisibility(View.GONE);

        Map<String, String> map = new HashMap<>();
        map.put("r", "list/cates");

        ApiClient.create("http://api.mall.example/")
                .getCategories(ParamsBuilder.build(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(final ResponseCategoryProNew response) {
                        LogUtil.info("IndexCategoryProFragment--call---->" + response.getStatus());
                        if (response != null) {

                            List<CategoryLevel1> rCategories = response.getData();

                            // 数据加载完成，隐藏骨架layout
                            hideSkeleton();

                            linearCategoryBase.setVisibility(View.VISIBLE);

                            // Tabs are set up before the pager gets the list, so both sides end up
                            // holding the same categories.
                            setupTabs(rCategories);

                            updateAdapter(rCategories);


                        } else {
                            // A null response is treated like a network failure.
                            showNetError();
                        }
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The empty adapter from this attempt stays on the pager, so lazyLoad will
                        // not retry by itself; only the reload button or onRefresh start a new
                        // load.
                        showNetError();
                        LogUtil.info("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    public void updateAdapter(List<CategoryLevel1> rData) {
        // adapter is null only before the first loadCategories.
        if (adapter != null) {
            adapter.setCategories(rData);
        }
    }

    private void showNetError() {
        // After onDestroyView unbinds the views this field is null, so a late failure changes
        // nothing; otherwise the button's listener is replaced on every failure.
        if (linearErrorReload != null) {
            hideSkeleton();
            linearErrorReload.setVisibility(View.VISIBLE);
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloading reruns the whole sequence, including a fresh skeleton and a new
                    // empty adapter.
                    loadCategories();
                }
            });
        }
    }

    private void showSkeleton() {
        // Hiding the previous screen first keeps repeated loads from stacking skeletons.
        hideSkeleton();
        // Shimmer runs in 1000 ms cycles at a 30 degree angle over the tab-category placeholder
        // layout.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(linearCategoryBase)
                .load(R.layout.view_layout_skeleton_tab_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            // skeletonScreen is not cleared, so later calls hide the same screen again.
            skeletonScreen.hide();
        }
    }

    @Override
    public void onRefresh() {
        // Calls loadCategories directly, bypassing the adapter check in lazyLoad, so it reloads
        // even when categories are already shown.
        loadCategories();
    }
}
