/*
 * Hosts a home tab made of a top navigation RecyclerView, a tab indicator and a view pager, which
 * IndexNinePresenterImpl fills by reading the views back through the IndexNineView getters.
 * initViews inflates the layout and finds the swipe-refresh and app bar containers. initData then
 * inflates the tab indicator, finds the floating-button views and ties pull-to-refresh to the app
 * bar offset, before marking the fragment prepared and calling lazyLoad. lazyLoad asks the
 * presenter for data only when the fragment is both visible and prepared and the pager has no
 * adapter yet. Push intents delivered to onNewIntent pass their URL to the presenter to navigate.
 */
package com.telrotor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.nine.presenter.IndexNinePresenterImpl;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * 首页--九个儿
 */
public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener, IndexNineView {

    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    /**
     * Created in initPresenter, then used by lazyLoad, onNewIntent and onRefresh, so it must exist
     * before any of these run.
     */
    private IndexNinePresenterImpl presenter;

    /**
     * These floating-button views are looked up in initData rather than bound by ButterKnife, so
     * they stay null until initData has run.
     */
    private RelativeLayout floatBtnLayout;
    private LinearLayout linearFloatBtnNum;
    private TextView tvFloatBtnNumCurrent;
    private TextView tvFloatBtnNumTotal;
    private LinearLayout linearFloatBtnToTop;

    private LinearLayout topBaseLayout;
    public SwipeToLoadLayout swipeToLoadLayout;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    /**
     * Static, so every instance shares it and it holds whatever offset any instance's app bar
     * reported last. AppBarLayout reports 0 when fully expanded and a negative pixel count as it
     * collapses.
     */
    public static int appBarOffset = 0;

    private CustomTabLayout tabLayout;

    /**
     * Set by onNewIntent and, with the flag below, cleared again within the same call.
     */
    private String jumpPage = "";
    private boolean hasPendingJump = false;

    /**
     * The tag is stored in the arguments Bundle under "tag", so it survives the system recreating
     * the fragment through its no-argument constructor.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns false only for KEYCODE_BACK and true for every other key code; the event argument is
     * not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }


    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Dereferences tvNetErrorGoNetSetting, so it must run after the ButterKnife fields are bound;
     * initData calls it last. getActivity is resolved when the click happens, not when the
     * listener is set.
     */
    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls the seven bound fields through the generated
        // ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports a page view with an empty page name every time the base class signals that the
        // fragment became visible.
        PageStatTracker.trackPage(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root itself;
        // passing container still lets the layout's XML layout params resolve.
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        topBaseLayout = (LinearLayout) rootView.findViewById(R.id.index_nine_top_base);
        int statuBarHeight = ScreenUtil.getStatusBarHeight();
        // Pushes the top section down by the status bar height, so its content starts below the
        // status bar.
        topBaseLayout.setPadding(0, statuBarHeight, 0, 0);

        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void initData() {
        // The indicator layout is inflated against indicatorBase for its layout params but added
        // explicitly. The tab layout lookup below only succeeds after this addView.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine_new,
                indicatorBase, false));
        tabLayout = (CustomTabLayout)
                indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled and only the offset listener below turns it on, once the app bar
        // reports an offset of 0 or more.
        swipeToLoadLayout.setRefreshEnabled(false);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: a collapse of 120 px reports -120, so refresh is disabled; scrolling
                // back to full expansion reports 0 and re-enables it.
                appBarOffset = verticalOffset;
                if (appBarOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // isPrepared must be set before lazyLoad, because lazyLoad checks it; if the fragment is
        // not visible yet, this call loads nothing.
        isPrepared = true;
        lazyLoad();

        bindNetSettingClick();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IndexNineView and reaches the views through
        // the getters below.
        presenter = new IndexNinePresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean msg_intent_bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        // Both the source-type extra and the serialized IntentDataBean are required; if either is
        // missing, the intent is only logged.
        if (intent_from_type != null && msg_intent_bean != null) {
            jumpPage = msg_intent_bean.getUrl();
            hasPendingJump = true;
            LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpPage);
            // The flag was set on the line above, so the jump always runs here and the flag is
            // cleared before onNewIntent returns.
            if (hasPendingJump) {
                presenter.handleJump(jumpPage);
                hasPendingJump = false;
            }
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            try {
                // A non-null adapter means the pager was already filled, so returning to the
                // fragment does not load again. 70002 is the same code the list activity passes on
                // its first load.
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public android.support.v4.app.FragmentManager getFragManager() {
        // Child fragment manager, so fragments the presenter places in the pager are nested inside
        // this fragment.
        return getChildFragmentManager();
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        // Only reachable while the offset listener keeps refresh enabled, that is, while the app
        // bar is fully expanded.
        presenter.refresh();
    }
}
