/*
 * Hosts the tabbed rush-buy page: a coordinator layout with a collapsing app bar, a round
 * indicator and a view pager, with loading handed to IndexDdqPresenterImpl through the
 * IndexDdqView getters. The floating buttons, coordinator, app bar and the bar's current offset
 * live in static fields, so the list pages inside the pager reach them without a reference to this
 * fragment. initViews must fill those statics before initData registers the offset listener.
 * initData then marks the page prepared, so lazyLoad can start loading once the page is also
 * visible.
 */
package com.telrotor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.ddq.presenter.IndexDdqPresenter;
import com.telrotor.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqView {

    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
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

    private IndexDdqPresenter presenter;

    /**
     * Static so list pages can reach it through the getters; it holds the views from the most
     * recent initViews until that same instance's onDestroyView sets it to null.
     */
    private static RelativeLayout relativeFloatBtn;//  悬浮按钮

    private static LinearLayout linearFloatBtnNum;//  悬浮按钮 悬浮按钮组合（数字）

    private static LinearLayout linearFloatBtnToTop;//  悬浮按钮  悬浮按钮组合（置顶）

    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static CoordinatorLayout coordinatorLayout;

    public static AppBarLayout appBarLayout;

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Zero while the app bar is fully expanded and negative as it collapses, e.g. -120 after it
     * has been scrolled up 120 px; list pages read it to decide whether a downward drag should
     * first re-expand the bar.
     */
    public static int appBarOffset = 0;//  AppBarLayout 的垂直偏移

    /**
     * Stores the tag under the "tag" argument key, so it survives fragment recreation.
     */
    public static IndexDdqNewFragment newInstance(String fragmentTag) {
        Bundle args = new Bundle();
        args.putString("tag", fragmentTag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives true for every key code other than KEYCODE_BACK, e.g. true for a volume key and false
     * for back; the event itself is not consulted.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        boolean notBackKey = false;
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            notBackKey = true;
        }
        return notBackKey;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lookup overwrites the shared statics, so a newer instance takes them over from an
        // older one that may still exist.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void initData() {
        // Copies every offset change into the static appBarOffset, which is how list pages learn
        // how far the bar is collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarOffset = verticalOffset;
            }
        });
        // isPrepared is set only after the views and listener exist, so lazyLoad finds them in
        // place; calling lazyLoad here covers a page that became visible before its views were
        // ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        PageStatTracker.trackPage(getContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isLoaded) {
        }
    }

    @Override
    protected void lazyLoad() {
        // Needs both the visible flag and prepared views. A pager without an adapter counts as not
        // loaded, so once it has an adapter, later visibility changes skip the load.
        if (isVisible && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    if (viewpager != null) {
                        //  对viewpager加载的数据
                        presenter.loadData();
                    }
                }
            } catch (Exception e) {
                // Any exception from the load is logged, not propagated, so the page stays in
                // whatever state it had reached.
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Lets go of this tab's views, unless another instance has set them since.
        if (appBarLayout == rootView.findViewById(R.id.app_bar_layout)) {
            relativeFloatBtn = null;
            linearFloatBtnNum = linearFloatBtnToTop = null;
            tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
            coordinatorLayout = null;
            appBarLayout = null;
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public android.support.v4.app.FragmentManager getSupportFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getTabBackground() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getRecyclerIndicator() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

}
