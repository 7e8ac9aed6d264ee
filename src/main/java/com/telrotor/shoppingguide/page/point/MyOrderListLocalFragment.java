/*
 * Shows one order tab as a pull-to-refresh list and leaves the loading to a presenter, which
 * reaches the views, the tab and the page source through the getter methods of the view interface.
 * The tab bean, page index and page source come from the argument bundle that newInstance builds.
 * ButterKnife fills the bound view fields in onCreateView and clears them in onDestroyView.
 * initPresenter must have created the presenter before initData calls lazyLoad. The first load
 * runs only when the page is visible and prepared and its list still has no adapter, and a pull to
 * refresh reloads through onRefresh.
 */
package com.telrotor.shoppingguide.page.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.point.presenter.MyOrderListPresenter;
import com.telrotor.shoppingguide.page.point.presenter.MyOrderListPresenterImpl;
import com.telrotor.shoppingguide.page.point.bean.OrderTabBean;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.recycler.SpaceItemDecoration;

public class MyOrderListLocalFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, MyOrderListView {

    private MyOrderListPresenter presenter;
    private LinearLayoutManager layoutManager;

    /**
     * It starts as an empty bean, so getOrderTab returns a bean rather than null before the
     * arguments are read. createRootView replaces it with the bean from the bundle.
     */
    private OrderTabBean orderTab = new OrderTabBean();
    private String tabName;
    private int pageIndex;
    private String pageFrom;

    private int currentPage = 0;

    /**
     * This is static, so every instance shares one flag. onResume() sets it to 1 and onPause() sets it to 0,
     * and the most recent call from any instance wins.
     */
    public static int pageVisible = 0;   //页面的可见性
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerOrderList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    public MyOrderListLocalFragment() {

    }

    /**
     * The keys page_obj, page_index and page_from are read back in createRootView and
     * onVisible, so all three places must change together. orderTab must not be null,
     * because getTabName is called on it directly.
     */
    public static MyOrderListLocalFragment newInstance(OrderTabBean orderTab, int pageIndex,String pageFrom) {
        final Bundle args = new Bundle();
        args.putSerializable("page_obj", orderTab);
        // The int is boxed to an Integer here, and getInt in createRootView and onVisible reads it
        // back as that Integer.
        args.putSerializable("page_index", pageIndex);
        args.putString("page_from", pageFrom);
        final MyOrderListLocalFragment fragment = new MyOrderListLocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the settings text gets a listener here. The reload button is exposed only through
     * getErrorButton.
     */
    public void bindNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    //初始化布局视图
    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        // These fields are read here and read again in onVisible if tabName is still null.
        orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
        tabName = orderTab.getTabName();
        pageIndex = getArguments().getInt("page_index");
        pageFrom = getArguments().getString("page_from");
    }

    //初始化View
    @Override
    protected void initData() {
        recyclerOrderList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerOrderList.setLayoutManager(layoutManager);
        recyclerOrderList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10026, 0));
        // isPrepared has to be true before lazyLoad runs, otherwise its guard fails and the first
        // load never starts from here.
        isPrepared = true;
        lazyLoad();
        // Registering this fragment sends a pull gesture to onRefresh, which reloads with 70001.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetErrorClick();
    }

    //参数丢失时重新读取
    @Override
    protected void onVisible() {
        super.onVisible();
        // A null tabName means the arguments have not been copied into the fields yet. In that
        // case all four fields are reloaded from the same bundle keys that createRootView uses.
        if (tabName == null) {
            orderTab = (OrderTabBean) getArguments().getSerializable("page_obj");
            tabName = orderTab.getTabName();
            pageIndex = getArguments().getInt("page_index");
            pageFrom = getArguments().getString("page_from");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {

        }
    }

    @Override
    protected void lazyLoad() {
        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisible + "");
        // 页面可见、视图已初始化且尚未设置Adapter时才加载数据
        if (isVisible && isPrepared && recyclerOrderList != null && recyclerOrderList.getAdapter() == null && getActivity() != null) {
            // Example: the first call, with the page visible and prepared, loads. Once the
            // recycler has an adapter, any later call skips both init and loadData, so init is not
            // repeated after an adapter exists.
            presenter.init();
            // The first load passes 70004 while onRefresh passes 70001, and the presenter receives
            // the value unchanged.
            presenter.loadData(70004);
        }
    }

    @Override
    public void initPresenter() {
        // lazyLoad and onRefresh call presenter directly, so this must run before initData.
        presenter = new MyOrderListPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent data) {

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

    /**
     * These getters return the bound views. Those views are null before onCreateView binds them
     * and again after onDestroyView unbinds them, so the presenter must not use them outside that
     * window.
     */
    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerOrderList;
    }


    @Override
    public OrderTabBean getOrderTab() {
        return orderTab;
    }

    /**
     * This is null until createRootView or onVisible has read the arguments.
     */
    @Override
    public String getTabName() {
        return tabName;
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorButton() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        // This reload skips the adapter check that lazyLoad applies, so every pull starts a load.
        presenter.loadData(70001);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are null until this bind runs on the view returned by super. onDestroyView()
        // unbinds them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, so any code that runs after this must
        // check those fields before using them.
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
}
