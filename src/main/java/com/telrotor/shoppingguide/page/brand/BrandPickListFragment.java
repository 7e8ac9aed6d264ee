/*
 * Shows one brand-sale category page, built from the arguments that newInstance packs. initData
 * unpacks those arguments, builds the stat page name, loads the background image with Glide, marks
 * the fragment prepared and tries lazyLoad. lazyLoad starts the presenter only while the page is
 * visible and its list has no adapter yet. Pull-to-refresh and each CountdownTimerFinishEvent from
 * EventBus reload through the same presenter, and the BrandPickListView getters hand the page's
 * views and arguments to it. Views are bound in onCreateView and unbound in onDestroyView, while
 * the EventBus registration and the presenter live from onCreate to onDestroy.
 */
package com.telrotor.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.brand.presenter.BrandListPresenter;
import com.telrotor.shoppingguide.page.brand.presenter.BrandPickPresenterImpl;
import com.telrotor.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌特卖分类Fragment
 */
public class BrandPickListFragment extends BaseFragment
        implements OnRefreshListener,
        OnItemClickListener ,
        BrandPickListView {

    /**
     * Filled from the fragment arguments in initData, and again in onVisible when pageName is
     * still null.
     */
    private int             pageId;
    private String          pageName;
    private String          pageParam1;
    private String          pageParam2;
    private int             pageIndex;
    private String          pageUrl;

    /**
     * Combines the caller's stat name with this category's label; see initData.
     */
    private String          statPageName;

    /* Layout */
    @Bind(R.id.img_brand_bac)
    ImageView         img_brand_bac;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;

    /** 无网处理 */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView     tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button       btnErrorReload;

    @Bind(R.id.layout_root1)
    FrameLayout rootLayout;

    /*************************************属性设定***********************************************/
    private BrandListPresenter presenter;

    private int retryCount = 0;

    /**
     * page_index is zero-based here; initData adds one when it builds the category label, so index
     * 2 becomes category 3.
     */
    public static BrandPickListFragment newInstance(final int pageId , final String pageName ,
                                                    final String pageParam1 , final String pageParam2 ,
                                                    final int page_index , final String pageUrl ,
                                                    final String statPageName){
        Bundle bundle = new Bundle();
        bundle.putInt("page_id",pageId);
        bundle.putString("page_name",pageName);
        // The two params and the stat name go in as Serializable but are read back with getString,
        // which still returns them because a String is what was stored.
        bundle.putSerializable("PAGE_STR_PARAM1",pageParam1);
        bundle.putSerializable("PAGE_STR_PARAM2",pageParam2);
        bundle.putInt("page_index",page_index);
        bundle.putSerializable("page_from_stat",statPageName);
        bundle.putString("page_url",pageUrl);
        BrandPickListFragment fragment = new BrandPickListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * 设定无网点击监听器
     */
    public void setNetErrorClickListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void initData() {
        // Missing arguments fall back to -1 for page_id and 1 for page_index; the string values
        // stay null.
        pageId = getArguments().getInt("page_id",-1);
        pageName = getArguments().getString("page_name");
        pageParam1 = getArguments().getString("PAGE_STR_PARAM1");
        pageParam2 = getArguments().getString("PAGE_STR_PARAM2");
        pageIndex = getArguments().getInt("page_index",1);
        // For pageIndex 0 the label ends in 分类1; a missing page_index defaults to 1 and so yields
        // 分类2.
        statPageName = EventTracker.buildStatParam(false , getArguments().getString("page_from_stat") ,
                "品牌特卖栏目页/品牌特卖分类" + (pageIndex + 1));
        pageUrl = getArguments().getString("page_url");

        // 加载背景
        Glide.with(getActivity())
                .load(pageUrl)
                .placeholder(R.drawable.icon_brand_item_bac1)
                .into(img_brand_bac);

        // isPrepared must be set before lazyLoad, which loads only when both isPrepared and
        // isVisible are true.
        isPrepared = true;
        // When isVisible is still false, this call loads nothing.
        lazyLoad();
        // SwipeToRefresh
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // 无网点击处理
        setNetErrorClickListener();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Runs when the page turns visible; if initData has not filled pageName yet, the fields
        // are read straight from the arguments so the getters return real values.
        if (isVisible) {

            LogUtil.log("BrandPickListFragment--onVisible--pageName-->"+pageName);

            // Only pageName is checked; statPageName and pageUrl are not refilled here and stay as
            // initData left them.
            if (pageName == null){
                pageId = getArguments().getInt("page_id",-1);
                pageName = getArguments().getString("page_name");
                pageParam1 = getArguments().getString("PAGE_STR_PARAM1");
                pageParam2 = getArguments().getString("PAGE_STR_PARAM2");
                pageIndex = getArguments().getInt("page_index",1);
            }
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

        LogUtil.log("BrandPickListFragment-lazyLoad-isVisible-->"+isVisible);

        // Loads only while the list has no adapter and mActivity is attached. An existing
        // adapter means data is already shown.
        if (isVisible && isPrepared ) {
            try {
                if (recyclerList.getAdapter() == null && mActivity != null) {
                    // init and the 70004 load run together, so the presenter is initialised once
                    // per empty list; any exception from either is caught and discarded, leaving
                    // the list empty.
                    presenter.init();
                    presenter.loadData(70004);
                }
            }catch (Exception e){}
        }
    }

    /********************************************接口方法实现************************************/
    @Override
    public void initPresenter() {
        // 初始化
        presenter = new BrandPickPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }


    /**
     * This registration pairs with the unregister in onDestroy. EventBus throws if the same subscriber is
     * registered twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Refresh skips the adapter check and init, calling loadData directly with 70001.
     */
    @Override
    public void onRefresh() {
        // 刷新
        presenter.loadData(70001);
    }

    /*******BaseFragment*****************************************************************************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields to the view the superclass returns; the override onDestroyView unbinds them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, recyclerList and the other bound fields are null,
        // so lazyLoad's adapter check would throw a NullPointerException that its catch block
        // absorbs.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Because the flag is shared by every instance, the last fragment to pause or resume
        // decides its value.
        visibleFlag = 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        visibleFlag = 1;

    }

    @Override
    public void onDestroy() {
        // Unregistering first stops countdown events from calling loadData on a presenter that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * Static, so every instance shares this flag: onPause sets it to 0 and onResume sets it to 1.
     */
    public static int visibleFlag = 0 ;

    /*************接口方法实现**********************************************************************/
    @Override
    public Activity getHostActivity() {
        // mActivity comes from BaseFragment; lazyLoad treats null as not attached.
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        // Returns -1 when page_id was absent.
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    /**
     * Null when the caller passed null or the key is absent, since getString returns null in both
     * cases.
     */
    @Override
    public String getPageParam1() {
        return pageParam1;
    }

    @Override
    public String getPageParam2() {
        return pageParam2;
    }

    @Override
    public String getStatPageName() {
        // Set only in initData; if onVisible ran first, it is still null here, because onVisible
        // does not rebuild it.
        return statPageName;
    }

    @Override
    public ImageView getBackgroundImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBrandRecyclerView() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    /**
     * Null when no page_url argument was given.
     */
    @Override
    public String getPageUrl() { return pageUrl; }

    /********************************EventBus***************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CountdownTimerFinishEvent event){
        // Reloads with 70004 whether or not the list already has an adapter, unlike lazyLoad; the
        // MAIN thread mode delivers the event on the UI thread.
        presenter.loadData(70004);
    }

    @Override
    public FrameLayout getRootLayout() {
        // rootLayout is bound from layout_root1 and is null after onDestroyView.
        return rootLayout;
    }

}
