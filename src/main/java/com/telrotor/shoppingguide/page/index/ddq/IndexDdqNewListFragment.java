/*
 * Shows the goods list for one rush-buy round inside the tabbed page's pager, with
 * pull-to-refresh, and exposes its views to IndexDdqListPresenterImpl through IndexDdqListView.
 * The round bean and page index come in as arguments set by newInstance and are read in
 * createRootView. initData then sets up the list, marks the page prepared and tries lazyLoad,
 * which either starts the first load or just updates the presenter's index. A touch listener
 * coordinates pull-to-refresh with the parent page's collapsing app bar, which it reads through
 * IndexDdqNewFragment's statics.
 */
package com.telrotor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.model.RushBuyRoundBean;
import com.telrotor.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.telrotor.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenterImpl;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.telrotor.shoppingguide.util.recycler.SpaceItemDecoration;

public class IndexDdqNewListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, IndexDdqListView {

    //  绑定
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;//  列表
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    /**
     * Raw screen coordinates of the previous touch event, so each move is measured against the
     * event just before it, not against the first press.
     */
    int lastTouchX = 0;
    int lastTouchY = 0;

    private LinearLayoutManager layoutManager;

    private IndexDdqListPresenter presenter;

    //  参数
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();//  本界面数据源

    private String roundShow;
    private int pageIndex;

    private int counter = 0;

    /**
     * Shared by all instances: set to 1 in onResume and 0 in onPause, so it reflects whichever
     * instance last changed state.
     */
    public static int pageVisible = 0;//  页面的可视化（0：不可见）,(1:可见)

    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean roundBean, int pageIndex) {
        Bundle b = new Bundle();
        b.putSerializable("page_obj", roundBean);
        // pageIndex is boxed to an Integer here, and createRootView reads it back with getInt.
        b.putSerializable("page_index", pageIndex);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view the base class returns; ButterKnife.unbind in
        // onDestroyView clears them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisible = 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);

        //  1. 页面接受的值
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        // roundShow is cached for the page statistics sent in onVisible.
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
    }

    @Override
    protected void initData() {
        // The layout manager is stored before isPrepared is set, so lazyLoad's branch for an
        // already filled list has one to ask for the last visible position.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10018, 15));
        isPrepared = true;
        lazyLoad();

        //  下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // While the finger moves down and the parent app bar is partly collapsed (appBarOffset
        // below zero), the bar is expanded with animation and refresh is disabled, so the drag
        // opens the header instead of starting a refresh. Once the offset is back to 0, the next
        // downward move turns refresh back on. E.g. with the bar at -120, a move of +8 px expands
        // it and blocks refresh; after the listener reports 0, a further downward move allows
        // refresh.
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = eventX;
                        lastTouchY = eventY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int offsetX = eventX - lastTouchX;
                        int offsetY = eventY - lastTouchY;
                        lastTouchX = eventX;
                        lastTouchY = eventY;
                        // Upward or purely sideways moves leave the refresh setting as it was.
                        if (offsetY > 0) {
                            //  手下拉这个拉取这个视图
                            if (IndexDdqNewFragment.appBarOffset < 0) {
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the layout's own touch handling, which does
                // the actual pull and refresh.
                return false;
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            // Covers an instance whose bean is null when it becomes visible, by reading the
            // arguments again.
            if (roundBean == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
            }

            //  页面统计
            PageStatTracker.trackPage(getContext(), "" + roundShow);

            // The position is reported one-based, e.g. the first round page (index 0) is tracked
            // as "1".
            PageStatTracker.trackPage(getContext(), "" + (pageIndex + 1), "", roundShow, "" + roundShow);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible && roundBean.getRound_show() != null) {
        }
    }

    @Override
    protected void lazyLoad() {
        // The index is first set to 1. A list with no adapter yet then gets prepare followed by
        // the first load. A list that is already filled instead reports its last visible position,
        // e.g. 12 when the thirteenth row is the last one on screen.
        if (isVisible && isPrepared) {
            presenter.updateIndex(1);

            if (recyclerGoodsList.getAdapter() == null) {
                if (mActivity != null) {
                    presenter.prepare();
                    // Passes a different code from the one onRefresh sends; the presenter decides
                    // what each code means.
                    presenter.loadData(70004);
                }
            } else {
                presenter.updateIndex(layoutManager.findLastVisibleItemPosition());
            }

        }
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqListPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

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
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getTextPrimary() {
        return null;
    }

    @Override
    public String getTextSecondary() {
        return null;
    }

    @Override
    public String getTextTertiary() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        // Goes through the parent's statics, so this returns the views of the most recently
        // inflated IndexDdqNewFragment, or null once that one has been destroyed.
        return IndexDdqNewFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return IndexDdqNewFragment.getLinearFloatBtnNum();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return IndexDdqNewFragment.getLinearFloatBtnToTop();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with its own code and skips the prepare call made before the
        // first load in lazyLoad.
        presenter.loadData(70001);
    }

}
