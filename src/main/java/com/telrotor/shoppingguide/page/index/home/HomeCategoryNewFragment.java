/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh, and acts as the
 * HomeCategoryView that a HomeCategoryPresenterImpl drives. The creation arguments give the
 * category name, id, page index and source tag. initData reads them, configures the grid and
 * refresh listener, marks the fragment prepared and calls lazyLoad. On the first visible pass,
 * lazyLoad has the presenter set up the list and events and load the goods; on later passes it
 * only records the scroll position. The getters hand the presenter this fragment's bound views,
 * plus floating widgets taken from IndexHomeNewFragment's static accessors.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.home.presenter.HomeCategoryPresenter;
import com.telrotor.shoppingguide.page.index.home.presenter.HomeCategoryPresenterImpl;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;
import com.telrotor.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 分类fragment
 */
public class HomeCategoryNewFragment extends BaseFragment implements OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, HomeCategoryView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.content_layout)
    FrameLayout contentLayout;
    IndexHomeNewFragment indexHomeFragment = new IndexHomeNewFragment();
    private GridLayoutManager layoutManager;
    private String categoryId = "";
    private String categoryName = "";
    /**
     * Defaults to 1. The stat labels use pageIndex + 1, so a page index of 2 is reported as "3",
     * while trackPage in onVisible receives the unshifted value.
     */
    private int pageIndex = 1;
    private String fromStat = "";
    private String pageStat = "";
    private HomeCategoryPresenter presenter;

    /**
     * The name and id become strings by concatenation with "", so an id of 15 is stored as "15"
     * and a null name as "null". The argument keys here must match the keys read back in initData
     * and onVisible.
     */
    public static HomeCategoryNewFragment newInstance(String categoryName, int categoryID, int pageIndex, String fromStat) {

        Bundle args = new Bundle();
        args.putString("page_name", "" + categoryName);
        args.putString("page_id", "" + categoryID);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", fromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the network-settings text gets a listener here; the reload button is not wired in this
     * class and is handed out through getErrorButton.
     */
    public void bindErrorReloadClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // isPrepared becomes true only at the end of initData, after the grid layout manager
        // exists, so this guard keeps both branches below from running against unset views or a
        // null layoutManager.
        if (!isVisible || !isPrepared) {
            return;
        }

        presenter.setCurrentPosition(1);
        // A recycler without an adapter is treated as the first load, so setup and the initial
        // load with code 70002 run. Otherwise nothing is reloaded, and only the last visible grid
        // position is passed to the presenter.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.setupList();
            presenter.setupEvents();
            // initial load
            presenter.loadGoodsList(70002);
        } else {
            presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (categoryId == null) {
            categoryName = getArguments().getString("page_name");
            categoryId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            fromStat = getArguments().getString("page_from_stat", "");
            pageStat = EventTracker.buildStatParam(false, fromStat, "" + (pageIndex + 1));
        }
        // The event label is the page index plus one; for example, index 0 is sent as "1".
        EventTracker.onEvent(getHostActivity().getApplicationContext(), "click", "" + (pageIndex + 1), fromStat, "normal", null);
        PageStatTracker.trackPageName(getContext(), categoryName);
        PageStatTracker.trackPage(getContext(), "" + pageIndex, "", categoryName, categoryId);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {
        }
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound by the ViewBinder. The inflated view is stored in
        // the base class's rootView rather than returned.
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    @Override
    protected void initData() {
        // Values are copied only when non-empty, so a missing or empty argument leaves categoryId
        // and categoryName at their "" defaults instead of null.
        String categoryID = getArguments().getString("page_id");
        if (!TextUtils.isEmpty(categoryID)) {
            categoryId = categoryID;
        }
        String categoryName = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(categoryName)) {
            this.categoryName = categoryName;
        }
        pageIndex = getArguments().getInt("page_index", 1);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryID-->" + categoryId);
        LogUtil.log("IndexTodayCategoryFragment-initEvents--categoryName-->" + this.categoryName);

        fromStat = getArguments().getString("page_from_stat", "");
        // Built from the source tag and the shifted index; for example, index 3 gives the label
        // "4". The presenter reads the result through getPageStat.
        pageStat = EventTracker.buildStatParam(false, fromStat, "" + (pageIndex + 1));

        recyclerGoodsList.setHasFixedSize(true);

        // Two columns per row. The else branch of lazyLoad reads the last visible position from
        // this manager.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(getActivity().getApplicationContext(), 10024, 0);
        recyclerGoodsList.addItemDecoration(decoration);

        // Pull-to-refresh gestures call back into onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Must come before lazyLoad, which returns at once while isPrepared is false.
        isPrepared = true;
        lazyLoad();
        bindErrorReloadClick();
    }

    /**
     * lazyLoad and onRefresh both call the presenter, so it has to exist before either of them
     * runs.
     */
    @Override
    public void initPresenter() {
        presenter = new HomeCategoryPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getPageStat() {
        return pageStat;
    }

    @Override
    public View getHomeSnapTopLine() {
        // These floating and snap-line views come from static IndexHomeNewFragment accessors, not
        // from this fragment's layout, so every instance of this fragment receives the same views.
        return IndexHomeNewFragment.getSnapTopLine();
    }

    @Override
    public View getHomeSnapBottomLine() {
        return IndexHomeNewFragment.getSnapBottomLine();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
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
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * Passes code 70001 to the presenter, distinct from the 70002 code that lazyLoad uses for the
     * first load.
     */
    @Override
    public void onRefresh() {
        // refresh load
        presenter.loadGoodsList(70001);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view built by the base class and fills the @Bind fields through the
        // generated ViewBinder; initData and lazyLoad both dereference those fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls the seven view fields, so they must not be used
        // until the view is created and bound again.
        ButterKnife.unbind(this);
    }
}
