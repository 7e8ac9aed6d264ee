/*
 * Runs the order search screen. It sets up the title bar and back button, wires the
 * network-settings link, and leaves the searching to a presenter. The presenter reads the input,
 * search trigger, loading layout and progress views through the getters at the end. initPresenter
 * creates the presenter that initView later initialises. initView uses the bound fields directly,
 * so they must already be bound when it runs.
 */
package com.telrotor.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.point.presenter.MyOrderSearchPresenter;
import com.telrotor.shoppingguide.page.point.presenter.MyOrderSearchPresenterImpl;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.widget.CleanableEditText;
import com.telrotor.shoppingguide.util.immersive.ImmersiveBarUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;

public class MyOrderSearchActivity extends BaseActivity implements MyOrderSearchView {

    private MyOrderSearchPresenter presenter;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;
    /**
     * This is a placeholder value, and initView overwrites it before setting the title text.
     */
    private String title = "Title";

    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.layout_title_order_search)
    LinearLayout layout_title;

    @Bind(R.id.edt_order_search_order_no)
    CleanableEditText edt_order_search_order_no;
    @Bind(R.id.linear_order_search_do_search)
    LinearLayout linear_order_search_do_search;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.custom_dialog_progress_message)
    TextView custom_dialog_progress_message;

    /**
     * The activity itself is the context passed to the settings opener, so no host lookup is
     * needed.
     */
    public void initNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetSettingUtil.openNetSetting(MyOrderSearchActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_search;
    }

    @Override
    public void initPresenter() {
        presenter = new MyOrderSearchPresenterImpl(this);
    }

    /**
     * closeActivity only calls finish, so tapping back removes this screen.
     */
    public void closeActivity() {
        finish();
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
        title = "订单查询";
        tv_top_title.setText(title);
        view_title_cut_line.setVisibility(View.GONE);
        // Passing this sends back taps to onClick below, which finishes the activity.
        linear_left_back.setOnClickListener(this);
        ImmersiveBarUtil.setupTitleBar(this, layout_title, false);
        initNetErrorClick();
        // The presenter is set up last, after the title, listeners and immersive bar are in place.
        // presenter must already exist from initPresenter.
        presenter.init();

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

    /**
     * Only the back container is handled here. Any other view that sends its clicks here falls
     * through to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                closeActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Returns this activity, typed as BaseActivity, for the presenter to use.
     */
    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * These getters give the presenter the search input, search trigger, loading layout and
     * progress text. They are null until the views are bound.
     */
    @Override
    public CleanableEditText getSearchInput() {
        return edt_order_search_order_no;
    }

    @Override
    public LinearLayout getSearchLayout() {
        return linear_order_search_do_search;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getProgressMessage() {
        return custom_dialog_progress_message;
    }
}
