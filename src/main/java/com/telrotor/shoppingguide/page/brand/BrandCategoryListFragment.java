/*
 * Shows one brand category page: a header image loaded from a URL, a second recycler and a
 * pull-to-refresh list, with data loaded by a BrandListPresenterImpl. newInstance packs the tab's
 * id, name, parameters, index, image URL and source stat name into arguments; initData reads them
 * back, loads the image and marks the fragment prepared. lazyLoad runs the first load only when
 * the page is visible, prepared and the list has no adapter yet, and a pull refresh asks the
 * presenter again. The presenter reaches views and page data through the BrandPickListView
 * getters.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.brand.presenter.BrandListPresenter;
import com.telrotor.shoppingguide.page.brand.presenter.BrandListPresenterImpl;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;

public class BrandCategoryListFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, BrandPickListView {

    /**
     * Static, so every instance shares it: onResume sets it to 1 and onPause to 0, and it holds
     * the state of whichever instance changed it last.
     */
    public static int pageVisibility = 0;
    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.layout_root1)
    FrameLayout rootLayout;
    private BrandListPresenter presenter;
    private int pageId;
    private String pageName;
    private String strParam1;
    private String strParam2;
    private int pageIndex;
    private String statParams;
    private String pageUrl;
    private int pageOffset = 0;


    /**
     * @param pageIndex 页表下标序号（用于统计页表）
     */
    public static BrandCategoryListFragment newInstance(int tabId, String tabName, String strParam1, String strParam2, int pageIndex, String pageUrl, final String fromStatName) {
        // strParam1, strParam2 and the source stat name go in through putSerializable but are read
        // back with getString; this works because each stored object is a String.
        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        Bundle args = new Bundle();
        args.putInt("page_id", tabId);
        args.putString("page_name", tabName);
        args.putSerializable("PAGE_STR_PARAM1", strParam1);
        args.putSerializable("PAGE_STR_PARAM2", strParam2);
        args.putInt("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromStatName);
        args.putString("page_url", pageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    //设置网络访问错误时跳转网络设置界面
    public void bindNetErrorClick() {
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
        // Missing arguments fall back to -1 for the id and 1 for the index.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        strParam1 = getArguments().getString("PAGE_STR_PARAM1");
        strParam2 = getArguments().getString("PAGE_STR_PARAM2");
        // The stat index is one-based: pageIndex 0 gives "1", and a missing index, defaulting to
        // 1, gives "2".
        statParams = EventTracker.buildStatParam(false, getArguments().getString("page_from_stat"), pageIndex + 1 + "");
        pageUrl=getArguments().getString("page_url");

        // Glide shows the placeholder drawable while the image at pageUrl loads; img_brand_bac
        // must already be bound here.
        Glide.with(getActivity())
                .load(pageUrl)
                .placeholder(R.drawable.icon_brand_item_bac1)
                .into(img_brand_bac);


        // Fragment初始化完成
        isPrepared = true;

        // isPrepared must be set first or the guard in lazyLoad skips the load; when the page is
        // not visible yet this call does nothing.
        lazyLoad();//view初始化完成后加载数据（防止数据加载快于view初始化）
        // 设置Aspsine布局监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // 设置网络访问错误时跳转网络设置界面
        bindNetErrorClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        if (isVisible) {
            LogUtil.log("BrandCategoryListFragment--onVisible--pageName-->" + pageName);
            //当是左右滑动的时候,比如第一个页表展示时候,可以将布局中的页表id,页表名字进行保存
            //如果是在点击tab之后点击每个页表,那么以下数据是没用的,但是为了防止页表数据判断出错
            if (pageName == null) {
                // Refills the page fields from arguments while pageName is still null; statParams
                // and pageUrl are left as they are.
                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                strParam1 = getArguments().getString("PAGE_STR_PARAM1");
                strParam2 = getArguments().getString("PAGE_STR_PARAM2");
                pageIndex = getArguments().getInt("page_index", 1);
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
        LogUtil.log("BrandCategoryListFragment-lazyLoad-isVisible-->" + isVisible);
        // 解决 view比数据加载块 onResume比setUserVisible早 --> isVisible=true -->执行刷新 -->但是还未执行initData()就执行刷新了
        if (isVisible && isPrepared) {
            try {
                // An adapter on the list means data was already loaded, so becoming visible again
                // does not reload. presenter must have been created by initPresenter; any
                // exception from init or loadData is caught by the surrounding try.
                if (recyclerList.getAdapter() == null) {
                    if (mActivity != null) {
                        presenter.init();
                        // 展示类别数据
                        presenter.loadData(70004);
                    }

                }
            } catch (Exception e) {

            }

        }

    }

    @Override
    public void initPresenter() {
        presenter = new BrandListPresenterImpl(this);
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
    public void onRefresh() {
        // A pull refresh passes 70001 to the presenter instead of the 70004 used for the first
        // load.
        presenter.loadData(70001);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view; binding it here fills the @Bind fields that
        // initData, lazyLoad and the getters rely on, and onDestroyView unbinds them again.
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
        pageVisibility = 0;


    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisibility = 1;

    }

    @Override
    public Activity getHostActivity() {
        // mActivity is inherited from the base class; lazyLoad only starts loading while it is
        // non-null.
        return mActivity;
    }


    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }


    @Override
    public int getPageId() {
        return pageId;
    }


    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageParam1() {
        return strParam1;
    }

    @Override
    public String getPageParam2() {
        return strParam2;
    }

    @Override
    public String getStatPageName() {
        return statParams;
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

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
