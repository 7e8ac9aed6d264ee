/*
 * Shows the brand detail screen and hands its views to a presenter that does the loading.
 * initPresenter builds a BrandDetailPresenterImpl around this activity. initView then sets both
 * titles, wires the back buttons, pull-to-refresh and the open-network-settings link, and asks the
 * presenter to init and load with code 70004. Pull-to-refresh reloads with code 70001, and
 * onDestroy destroys the presenter. The BrandDetailView getters are how the presenter reaches the
 * title, error, loading, refresh and list views.
 */
package com.telrotor.shoppingguide.page.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.brand.presenter.BrandDetailPresenter;
import com.telrotor.shoppingguide.page.brand.presenter.BrandDetailPresenterImpl;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.immersive.ImmersiveBarUtil;

/**
 * 品牌详情
 */
public class BrandDetailActivity extends BaseActivity implements OnRefreshListener , BrandDetailView{

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.linear_brand_change_title_base)
    LinearLayout linear_brand_change_title_base;

    @Bind(R.id.linear_left_back1)
    LinearLayout linear_left_back1;
    @Bind(R.id.tv_top_title1)
    TextView tv_top_title1;

    /**
     * Starts as a placeholder and is overwritten in initView before anything displays it.
     */
    private String           title        = "Title";

    /*************************************属性设定***********************************************/

    /* Layout */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    /** 无网处理 */
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView     tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button       btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;


    @Bind(R.id.relative_brand_detail_title_base)
    RelativeLayout relative_brand_detail_title_base;

    /**
     * Only the settings link is wired here; btnErrorReload is handed out through
     * getErrorReloadButton and gets no listener in this class.
     */
    public void bindNetErrorListener() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(BrandDetailActivity.this);
            }
        });
    }

    /**
     * Null until initPresenter runs, so initView, onRefresh and onDestroy all depend on
     * initPresenter having been called first.
     */
    private BrandDetailPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }
    @Override
    public void initPresenter() {
        presenter = new BrandDetailPresenterImpl(this);
    }

    public void goBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The same text goes to both title bars, tv_top_title and tv_top_title1.
        title = "品牌详情";
        tv_top_title.setText(title);
        tv_top_title1.setText(title);
        // The activity itself is the click listener; onClick below routes both back containers to
        // goBack.
        linear_left_back.setOnClickListener(this);
        linear_left_back1.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        bindNetErrorListener();

        ImmersiveBarUtil.setupTitleBar(this ,relative_brand_detail_title_base, false);

        // init runs before the first loadData call on the same presenter; the initial load passes
        // 70004, whereas a refresh passes 70001.
        presenter.init();
        presenter.loadData(70004);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two back containers fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.linear_left_back:
            case R.id.linear_left_back1:
                goBack();
                break;
        }
    }

    /***************BrandDetailView接口方法实现 *****/
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public LinearLayout getTitleLayout() {
        // The title layout handed out is linear_brand_change_title_base, not the relative title
        // base used for the immersive bar.
        return linear_brand_change_title_base;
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
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }


    /***************接口方法实现***** OnRefreshListener**/
    @Override
    public void onRefresh() {
        // Reuses the same presenter and list; unlike initView, this does not call init again.
        presenter.loadData(70001);
    }
}
