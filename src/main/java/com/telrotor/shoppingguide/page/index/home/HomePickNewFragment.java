/*
 * Shows the home page's picked-goods list as a two-column staggered grid, with pull-to-refresh and
 * a network-error panel, and acts as the HomePickView that HomePickPresenter drives. onCreateView
 * binds the layout views. initData reads the page arguments, sends a page-click stat, sets up the
 * grid and then calls lazyLoad. lazyLoad starts the presenter's timer and either loads data for an
 * empty list or restarts the timer from the visible position. Many getters hand the presenter
 * either this fragment's own views or views held in static members of IndexHomeNewFragment, so
 * those views are shared with that fragment. HomePickPresenter.lastPushUrl is static state written
 * by onNewIntent and cleared by onRefresh.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.aindex.IndexActivity;
import com.telrotor.shoppingguide.page.index.home.presenter.HomePickPresenter;
import com.telrotor.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * The pager and item-click callbacks have empty bodies; only OnRefreshListener and HomePickView
 * carry behaviour.
 */
public class HomePickNewFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener, OnRefreshListener, HomePickView {

    @Bind(R.id.v_home_pick_bac)
    View vHomePickBac;
    /**
     * Created in initPresenter; onDestroy calls its release method.
     */
    private HomePickPresenter presenter;//presenter
    @Bind(R.id.tab_bar)
    LinearLayout tab_bar;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    /**
     * A two-span vertical grid created in initData. lazyLoad reads its last visible positions, and
     * getLayoutManager hands it to the presenter.
     */
    private StaggeredGridLayoutManager layoutManager;//今日上新布局管理器
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络错误，重新加载窗口
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//网络错误，网络设置
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//网络错误，刷新
    @Bind(R.id.relative_home_title_find)
    RelativeLayout relative_home_title_find;
    @Bind(R.id.tv_home_title_find)
    TextView tv_home_title_find;
    @Bind(R.id.v_home_title_find)
    View v_home_title_find;
    @Bind(R.id.relative_home_title_picked)
    RelativeLayout relative_home_title_picked;
    @Bind(R.id.tv_home_title_picked)
    TextView tv_home_title_picked;
    @Bind(R.id.v_home_title_picked)
    View v_home_title_picked;

    /**
     * Set true by lazyLoad after the timer starts; in this class it is otherwise only written to
     * the logs.
     */
    private boolean isOtherBuyTimerStart = false;
    /**
     * 当前页是否显示
     */
    private boolean isShowTop = false;
    private boolean isDataLoaded = false;

    /**
     * These page fields come from the newInstance arguments. initData fills them, and so does
     * onVisible while pageId is still null.
     */
    private String pageName;
    private String pageId;
    private int pageIndex;

    /**
     * Both start empty. initData reads page_from_stat with an empty default, which Bundle also
     * returns when the stored value is null, so pageFromStat stays non-null.
     */
    private String pageFromStat = "";
    private String statParam = "";


    /**
     * Packs the four values into the arguments Bundle under the keys that initData and onVisible
     * read back. Because setArguments is used, the platform restores them when it recreates the
     * fragment.
     */
    public static HomePickNewFragment newInstance(String pageName, String pageId, int pageIndex, String pageFromStat) {
        //bundle
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        args.putString("page_id", pageId);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", pageFromStat);
        //fragment
        HomePickNewFragment homePickNewFragment = new HomePickNewFragment();
        homePickNewFragment.setArguments(args);
        return homePickNewFragment;
    }


    /**
     * Hands the activity to NetSettingUtil.openNetSetting when the error panel's settings text is
     * tapped. initData calls this at its end, after binding, because tvNetErrorGoNetSetting must
     * be non-null by then.
     */
    public void bindNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the view itself.
        rootView = inflater.inflate(R.layout.fragment_home_pick, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new HomePickPresenter(this);
    }


    @Override
    public void onNewIntent(Intent intent) {

        LogUtil.log("HomePickNewFragment----->" + intent);
        LogUtil.log("HomePickNewFragment---onNewIntent--push--intent-->" + intent);

        // Both extras must be present; an intent that lacks either one is only logged.
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");

        LogUtil.log("HomePickNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);

        if (intent_from_type != null && intentDataBean != null) {

            int jumpType = intentDataBean.getType();
            String jumpValue = intentDataBean.getUrl();

            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpType-->" + jumpType);
            LogUtil.log("HomePickNewFragment--onNewIntent-push-jumpValue-->" + jumpValue);

            // The jump URL goes into the static HomePickPresenter.lastPushUrl before
            // handlePushJump runs; onRefresh resets it to an empty string.
            HomePickPresenter.lastPushUrl = jumpValue;
            presenter.handlePushJump(jumpValue);
        }

    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        //获取页面参数
        pageName = getArguments().getString("page_name");
        pageId = getArguments().getString("page_id");
        // page_index defaults to 1 when absent. Stats send pageIndex + 1 as a string, so index 0
        // is sent as "1" and the default as "2".
        pageIndex = getArguments().getInt("page_index", 1);
        pageFromStat = getArguments().getString("page_from_stat", "");

        //获取点开页面统计参数
        statParam = com.telrotor.shoppingguide.util.stat.event.track.EventTracker.buildStatParam(false, pageFromStat, (pageIndex + 1) + "");

        //浏览页面Click统计

        try {
            // Any exception from the stat call, for instance a NullPointerException when
            // getPickActivity returns null, is swallowed so the grid setup below still runs.
            com.telrotor.shoppingguide.util.stat.event.track.EventTracker.onEvent(getPickActivity().getApplicationContext(),
                    "click", (pageIndex + 1) + "", pageFromStat, "normal", null);
        } catch (Exception e) {
        }

        //RecyclerView初始化
        recyclerNewsArrival.setHasFixedSize(true);
        // The span count matters later: lazyLoad reads slot 1 of the per-span array this manager
        // returns.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        //整体item间距设置
        recyclerNewsArrival.addItemDecoration(new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8));

        // isPrepared is set only after the grid exists, because lazyLoad touches
        // recyclerNewsArrival and layoutManager. Calling lazyLoad here starts loading at once if
        // the fragment is already visible.
        isPrepared = true;
        lazyLoad();

        mSwipeToLoadLayout.setOnRefreshListener(this);//Refresh
        //net error
        bindNetErrorClick();

    }


    @Override
    public void onPause() {
        super.onPause();

        LogUtil.log("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }


    @Override
    public void onDestroy() {
        // The presenter is released before the base teardown runs.
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        LogUtil.log("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);

        // mActivity is inherited from BaseFragment. When it is null, no stats are sent and
        // isShowTop is left unchanged.
        if (mActivity != null) {

            isShowTop = true;

            //页面浏览时Stat
            if (pageId == null) {
                // pageId is null until initData has run, so the arguments are read here as well.
                // If page_id itself was null, this branch repeats on every visible call.
                pageName = getArguments().getString("page_name");
                pageId = getArguments().getString("page_id");
                pageIndex = getArguments().getInt("page_index", 1);
                pageFromStat = getArguments().getString("page_from_stat", "");

                //获取点开页面统计参数
                statParam = com.telrotor.shoppingguide.util.stat.event.track.EventTracker.buildStatParam(false, pageFromStat, (pageIndex + 1) + "");
            }

            //浏览页面Click统计
            com.telrotor.shoppingguide.util.stat.event.track.EventTracker.onEvent(getPickActivity().getApplicationContext(),
                    "click", (pageIndex + 1) + "", pageFromStat, "normal", null);

            // Two page stats follow the click event: first the name alone, then the unshifted
            // pageIndex together with the name and id.
            PageStatTracker.trackPageName(getContext(), pageName);

            PageStatTracker.trackPage(getContext(), "" + pageIndex, "", pageName, pageId);

        }

    }

    @Override
    protected void onInvisible() {

        LogUtil.log("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);

        super.onInvisible();
        isShowTop = false;

        if (isLoaded && mActivity != null) {
        }
    }

    @Override
    protected void lazyLoad() {

        // Needs both the inherited isVisible and isPrepared, so this method does nothing before
        // initData has set isPrepared.
        if (isVisible && isPrepared) {
            //初始化数据
            presenter.startBuyTimer(1);
            isOtherBuyTimerStart = true;
            isDataLoaded = true;
            isShowTop = true;

            // A null adapter means no list has been set yet, so the presenter loads data.
            // Otherwise the existing list is kept and only the timer is restarted.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.loadPickData();
            } else {
                // findLastVisibleItemPositions fills the given two-slot array, one slot per span,
                // and returns it. Slot 1 is the last visible item of the second column: positions
                // {14, 15} start the timer at 15.
                int[] location = new int[2];
                int[] itemIdsAll = layoutManager.findLastVisibleItemPositions(location);
                presenter.startBuyTimer(itemIdsAll[1]);
            }

        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public Activity getPickActivity() {
        return mActivity;
    }

    @Override
    public LinearLayout getTabBar() {
        return tab_bar;
    }

    /**
     * This getter and the other getHome getters return views held in static members of
     * IndexHomeNewFragment rather than views of this fragment.
     */
    @Override
    public View getHomeBannerBackground() {
        return IndexHomeNewFragment.getBannerBackground();
    }

    @Override
    public View getHomeNormalBackground() {
        return IndexHomeNewFragment.getNormalBackground();
    }

    @Override
    public View getHomePickFixationBase1() {
        return IndexHomeNewFragment.getPickFixationBase1();
    }

    @Override
    public View getHomePickFixationBase2() {
        return IndexHomeNewFragment.getPickFixationBase2();
    }

    @Override
    public View getPickBackground() {
        return vHomePickBac;
    }

    /**
     * getPickRecyclerView and getRecyclerView return the same list, typed once as View and once as
     * RecyclerView.
     */
    @Override
    public View getPickRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public View getHomeSnapTopLine() {
        return IndexHomeNewFragment.getSnapTopLine();
    }

    @Override
    public View getHomeSnapBottomLine() {
        return IndexHomeNewFragment.getSnapBottomLine();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public boolean isHomeCategoryShowing() {
        // Reads a static flag of IndexHomeNewFragment directly rather than through a getter.
        return IndexHomeNewFragment.isCategoryShowing;
    }

    @Override
    public LinearLayout getHomeDragFloatAdView() {
        return IndexHomeNewFragment.getDragFloatAdView();
    }

    @Override
    public RelativeLayout getHomeFloatBtnBase() {
        return IndexHomeNewFragment.getFloatBtnBase();
    }

    @Override
    public LinearLayout getHomeFloatNumBase() {
        return IndexHomeNewFragment.getFloatNumBase();
    }

    @Override
    public TextView getHomeFloatNumCurrent() {
        return IndexHomeNewFragment.getFloatNumCurrent();
    }

    @Override
    public TextView getHomeFloatNumTotal() {
        return IndexHomeNewFragment.getFloatNumTotal();
    }

    @Override
    public LinearLayout getHomeFloatToTopBase() {
        return IndexHomeNewFragment.getFloatToTopBase();
    }

    @Override
    public RelativeLayout getTitleFindLayout() {
        return relative_home_title_find;
    }

    @Override
    public TextView getTitleFindText() {
        return tv_home_title_find;
    }

    @Override
    public View getTitleFindIndicator() {
        return v_home_title_find;
    }

    @Override
    public RelativeLayout getTitlePickedLayout() {
        return relative_home_title_picked;
    }

    @Override
    public TextView getTitlePickedText() {
        return tv_home_title_picked;
    }

    @Override
    public View getTitlePickedIndicator() {
        return v_home_title_picked;
    }


    /**
     * 获取布局管理器
     */
    @Override
    public StaggeredGridLayoutManager getLayoutManager() {

        return layoutManager;
    }


    /**
     * The order is: refresh IndexHomeNewFragment's presenter, clear the stored push URL, reload
     * the pick list, then run the two IndexActivity hooks. The cast requires the hosting activity
     * to be an IndexActivity.
     */
    @Override
    public void onRefresh() {
        IndexHomeNewFragment.refreshPresenter();
        HomePickPresenter.lastPushUrl = "";
        presenter.loadPickData();
        IndexActivity activity = (IndexActivity) getActivity();
        activity.onHomeRefresh();
        activity.afterHomeRefresh();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are bound to the view the base class returns; before this line they are null.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first, then ButterKnife.unbind nulls every bound field, so view
        // fields must not be read after this point.
        super.onDestroyView();
        /**
         * ButterKnife
         */
        ButterKnife.unbind(this);
    }


}
