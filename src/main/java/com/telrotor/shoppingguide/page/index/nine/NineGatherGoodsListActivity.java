/*
 * Shows a goods list under a title taken from the launching intent. GatherGoodsPresenterImpl does
 * the loading and drives the RecyclerView, floating buttons, and loading and error panels through
 * the GatherGoodsView getters. initVariables derives the tag from the intent. initView sets the
 * title, the refresh and back listeners and the title bar, and initData starts the first load only
 * while the list has no adapter. Pull-to-refresh asks the presenter to load again with a different
 * request code from the first load.
 */
package com.telrotor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.nine.presenter.GatherGoodsPresenter;
import com.telrotor.shoppingguide.page.index.nine.presenter.GatherGoodsPresenterImpl;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.immersive.ImmersiveBarUtil;

/**
 * 九个儿页面的聚合商品列表页
 */
public class NineGatherGoodsListActivity extends BaseActivity implements com.aspsine.swipetoloadlayout.OnRefreshListener,
        GatherGoodsView {

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;

    /**
     * Created in initPresenter with this activity as its view; initData and onRefresh both call
     * into it.
     */
    private GatherGoodsPresenter presenter;

    /**
     * initView always overwrites this default with the intent extra, so it becomes null when the
     * extra is absent.
     */
    private String title = "Title";

    public void bindNetSettingClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer instance is named explicitly because this inside the anonymous
                // listener is the listener itself.
                NetSettingUtil.openNetSetting(NineGatherGoodsListActivity.this);
            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new GatherGoodsPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initVariables() {
        // The tag is the extra prefixed with an underscore: "abc" gives "_abc", and a missing
        // extra gives "_null" through string concatenation.
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    @Override
    protected void initData() {
        // initList runs before loadData so the list is ready when data arrives; a list that
        // already has an adapter is not reloaded.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.initList();
            presenter.loadData(70002);
        }
    }

    @Override
    public int getLayoutId() {
        // The base class uses this layout id for the content view whose views the ViewBinder
        // binds.
        return R.layout.activity_nine_gather_goods_list;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        title = intent.getStringExtra("intent_title");
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // The activity itself is the click listener; onClick below handles this view's id.
        linearLeftBack.setOnClickListener(this);

        tvGoodsListTitle.setText(title);

        bindNetSettingClick();
        ImmersiveBarUtil.setupTitleBar(this, ll_title_bar, true);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled, and it finishes the activity; clicks from any other id
        // fall through and do nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                this.finish();
                break;
        }
    }

    @Override
    public Activity getPageActivity() {
        // The presenter reaches the activity through this getter and the other view getters below.
        return this;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }


    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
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
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public void onRefresh() {
        // Refresh passes 70001, while the first load in initData passes 70002.
        presenter.loadData(70001);
    }
}
