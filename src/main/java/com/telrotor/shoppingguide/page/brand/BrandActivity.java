/*
 * Hosts the brand page: a title bar, a tab strip and a view pager, driven by a
 * BrandActivityPresenter. The annotated view fields are bound from the layout, while the pager and
 * the floating button views are looked up by hand in onCreate. initData inflates the tab strip,
 * reads the title extra and asks the presenter to load data. The presenter reaches the views
 * through the BrandTabbedView getters, which return the fields as they stand.
 */
package com.telrotor.shoppingguide.page.brand;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.brand.presenter.BrandActivityPresenter;
import com.telrotor.shoppingguide.page.brand.presenter.BrandPresenter;
import com.telrotor.shoppingguide.ui.activity.base.BaseFgActivity;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.telrotor.shoppingguide.util.immersive.ImmersiveBarUtil;

public class BrandActivity extends BaseFgActivity implements BrandTabbedView {


    /**
     * Looked up with findViewById in onCreate rather than bound, so it is null until onCreate has
     * run.
     */
    public HackyViewPager viewPager;
    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.tv_title)
    TextView tv_title;
    private CustomTabLayout tabLayout;
    /**
     * Replaced in initData by the intent_title extra, which is null if that extra is absent.
     */
    private String title = "Title";
    private BrandPresenter presenter;

    private TextView floatCurrentNumText;
    private TextView floatTotalNumText;
    private LinearLayout floatNumLayout;
    private LinearLayout floatToTopLayout;
    private RelativeLayout floatBtnLayout;
    /*设置网络访问错误时跳转网络设置界面*/
    public void bindNetErrorClick() {
        // Only the go-to-settings text gets a listener here; the reload button is handed out
        // through getErrorReloadButton instead.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(BrandActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    public void initPresenter() {
        presenter = new BrandActivityPresenter(this);
    }

    public void finishPage() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields must already be set when super.onCreate returns, since llTitleBar,
        // linear_brand_top_base and img_top_bar are read below.
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        floatCurrentNumText= (TextView) findViewById(R.id.tv_float_btn_num_current);
        floatTotalNumText= (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout= (LinearLayout) findViewById(R.id.linear_float_btn_num);
        floatToTopLayout= (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout= (RelativeLayout) findViewById(R.id.relative_float_btn);

        // With the immersive status bar from Lollipop on, the header block and the top image each
        // grow by the status bar height; for example a 150 px header with a 72 px status bar
        // becomes 222 px. Older versions only set up the title bar and keep the heights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ImmersiveBarUtil.setupTitleBar(this, llTitleBar, true);
            int statusBarHeight = ScreenUtil.getStatusBarHeight();
            RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) linear_brand_top_base.getLayoutParams();
            // Adding to the height assumes a fixed pixel height in the layout; wrap_content and
            // match_parent are negative constants and would not grow this way.
            topParams.height = topParams.height + statusBarHeight;
            linear_brand_top_base.setLayoutParams(topParams);
             /*沉浸状态栏导致的title布局高度增加的动态处理*/
            RelativeLayout.LayoutParams indexBannerParams = (RelativeLayout.LayoutParams) img_top_bar.getLayoutParams();
            indexBannerParams.height = indexBannerParams.height + statusBarHeight;
            img_top_bar.setLayoutParams(indexBannerParams);
        }else{
            ImmersiveBarUtil.setupTitleBar(this, llTitleBar, true);
        }

    }

    @Override
    protected void onPostCreate() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // The tab strip is inflated with attachToRoot false and then added by hand, so tab holds
        // it as a child and findViewById on tab can reach custom_smart_text_tab.
        View tabSmartTopTabView = inflater.inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false);
        tab.addView(tabSmartTopTabView);
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        tabLayout.setTabTextSize(15,15);

        title = intent.getStringExtra("intent_title");

        // Called after tabLayout is assigned, so getTabLayout returns the inflated strip rather
        // than null while data loads.
        presenter.loadData();

        // Passing the activity as listener routes presses on the back area to onClick below.
        linear_left_back.setOnClickListener(this);
        bindNetErrorClick();
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatTracker.trackPage(getApplicationContext(),"");


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; clicks from any other view using this listener fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finishPage();
                break;

        }
    }

    @Override
    public BaseFgActivity getBaseFgActivity() {
        return this;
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
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TextView getTitleTextView() {
        return tv_title;
    }

    @Override
    public ImageView getBackgroundImage() {
        return img_top_bar;
    }
}
