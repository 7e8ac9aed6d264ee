/*
 * Hosts the personal center page as a child fragment: it inflates the layout, sizes two top
 * background views to the screen height, updates the top area and title bar as the user scrolls,
 * and opens the settings screen on a tap. It owns an IndexPersonalPresenterImpl and implements
 * IndexPersonalCenterView by returning its bound views, so the presenter fills and updates them
 * without touching the fragment's fields. initPresenter must run before initData, because initData
 * calls presenter.init. onVisible then asks the presenter to refresh user info and modules
 * whenever the page becomes visible. Views are bound in onCreateView and released in
 * onDestroyView, so every getter returns null outside that span.
 */
package com.telrotor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.telrotor.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.telrotor.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.telrotor.shoppingguide.ui.widget.MyGridView;
import com.telrotor.shoppingguide.ui.widget.NotifyingScrollView;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.telrotor.shoppingguide.util.ScrollAlphaUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * 个人中心Fragment
 */
public class IndexPersonalCenterFragment extends BaseChildFragment implements View.OnClickListener, IndexPersonalCenterView {
    //视图相关=======================================================================================
    View topBaseView, topBaseSecondaryView;//顶部背景View
    //数据相关=======================================================================================
    private IndexPersonalPresenter presenter;
    //视图绑定=======================================================================================
    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    /**
     * The settings entry is the only view whose clicks this class registers itself, in initData.
     */
    @Bind(R.id.linear_personal_to_setting)
    LinearLayout linear_personal_to_setting;
    /**
     * A NotifyingScrollView rather than a plain ScrollView, because bindScrollListener needs its
     * scroll change callback.
     */
    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;
    //基础信息区域视图绑定
    @Bind(R.id.img_personal_user_logo)
    ImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;
    @Bind(R.id.relative_sign_base)
    RelativeLayout relative_sign_base;
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linear_personal_sign_in;
    @Bind(R.id.tv_sign_remind)
    TextView tv_sign_remind;
    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linear_not_sign_remind;
    @Bind(R.id.tv_not_sign_remind)
    TextView tv_not_sign_remind;
    //积分信息区域视图绑定
    @Bind(R.id.linear_personal_point_info)
    LinearLayout linear_personal_point_info;
    @Bind(R.id.linear_personal_module_point_info_rules)
    LinearLayout linear_personal_module_point_info_rules;
    @Bind(R.id.tv_personal_module_point_info_num)
    TextView tv_personal_module_point_info_num;
    @Bind(R.id.linear_personal_module_point_info_withdraw)
    LinearLayout linear_personal_module_point_info_withdraw;
    @Bind(R.id.linear_personal_module_point_info_store)
    LinearLayout linear_personal_module_point_info_store;
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)
    TextView tv_personal_module_point_info_estimate_this_month;
    @Bind(R.id.tv_personal_module_point_info_estimate_last_month)
    TextView tv_personal_module_point_info_estimate_last_month;
    //我的商品视图绑定
    @Bind(R.id.linear_personal_goods_status)
    LinearLayout linear_personal_goods_status;
    @Bind(R.id.linear_to_my_order)
    LinearLayout linear_to_my_order;
    @Bind(R.id.linear_to_collect)
    LinearLayout linear_to_collect;
    @Bind(R.id.linear_to_footprint)
    LinearLayout linear_to_footprint;
    //配置活动视图绑定
    @Bind(R.id.linear_personal_center_config_act_base)
    LinearLayout linear_personal_center_config_act_base;
    @Bind(R.id.img_personal_center_config_act)
    SuperDraweeView img_personal_center_config_act;
    //骨架视图绑定
    @Bind(R.id.skeleton_root)
    LinearLayout skeleton_root;
    //淘宝客工具视图绑定
    @Bind(R.id.linear_personal_center_tk_tools_base)
    LinearLayout linear_personal_center_tk_tools_base;
    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;
    //淘客活动视图绑定
    @Bind(R.id.linear_personal_center_activity_base)
    LinearLayout linear_personal_center_activity_base;
    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;
    //工具视图绑定
    @Bind(R.id.linear_personal_center_tools_base)
    LinearLayout linear_personal_center_tools_base;
    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /**
     * 判断按键是否为返回键以外的按键
     *
     * @param keyCode 键值代码
     * @param event   按键事件
     * @return 不是返回键时为true
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Only keyCode is compared and event is never read, so a null event is accepted, and key
        // down and key up are treated the same way.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * 本fragment的tag
     *
     * @param tag 值
     * @return 一个本fragment的实例
     */
    public static IndexPersonalCenterFragment newInstance(String tag) { //fragment实例
        // The tag is stored in the arguments under the key tag. The fragment is built through the
        // empty constructor plus arguments, which lets the system recreate it with the same
        // arguments.
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalCenterFragment fragment = new IndexPersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 填充视图资源
     *
     * @param inflater           layout布局填充方式对象
     * @param container          container
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the fragment's view to
        // container itself; attaching here as well would give the view two parents. The result
        // goes into the inherited rootView.
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container,
                false);//填充fragment的视图
        //高度===================================================================================================
        int currentScreenHeight = ScreenUtil.getScreenHeight();
        //base1===================================================================================================
        topBaseView = rootView.findViewById(R.id.index_personal_top_base);
        topBaseSecondaryView = rootView.findViewById(R.id.index_personal_top_base1);
        setTopBaseHeight(currentScreenHeight);
    }

    /**
     * Both top background views get one shared LayoutParams instance, full width and exactly one
     * screen tall; for example, a screen height of 1920 gives both views a height of 1920. The
     * params are RelativeLayout ones, which matches a RelativeLayout parent, and setting width
     * again after the constructor changes nothing. Because the instance is shared, a later edit to
     * one view's params also changes the other's.
     */
    private void setTopBaseHeight(int currentScreenHeight) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = currentScreenHeight;
        topBaseView.setLayoutParams(layoutParams);
        topBaseSecondaryView.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // The order matters here. The presenter must already exist, from initPresenter, when init
        // is called, and isPrepared must be true before lazyLoad, whose check needs both it and
        // isVisible.
        linear_personal_to_setting.setOnClickListener(this);
        presenter.init();
        bindScrollListener();
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 绑定ScrollView的滚动事件监听器
     */
    private void bindScrollListener() {
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int scrollX, int scrollY, int oldx, int oldy) {
                // Each scroll change passes the new and previous vertical offsets to
                // ScrollAlphaUtil, first for the top background and then for the title bar, so
                // both follow the same offset; the secondary background view is left as it is.
                ScrollAlphaUtil.updateViewAlpha(getContext(), scrollY, oldy, topBaseView);
                ScrollAlphaUtil.updateViewAlpha(getContext(), scrollY, oldy, linear_personal_title_base);
            }
        });
    }

    @Override
    public void initPresenter() { //创建Presenter
        // The presenter receives this fragment only through the IndexPersonalCenterView interface.
        presenter = new IndexPersonalPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refreshing happens each time the page becomes visible, not only the first time. The null
        // check covers a call before initPresenter; in that case only the page tracking runs.
        if (isVisible) {
            if (presenter != null) {
                presenter.refreshUserInfo();
                presenter.refreshModules();
            }
            PageStatTracker.trackPage(getContext(), "");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            try {
                isVisible = true;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding searches the view returned by the base class; if any of the 30 required ids is
        // missing there, bind fails before this method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls all bound fields, so the fragment holds no
        // destroyed views while it has no view, and the getters return null until the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by id; any id other than the settings entry falls through and does
        // nothing here.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting://跳转设置
                openSettings();
                break;
        }
    }

    /**
     * 打开设置界面
     */
    private void openSettings() {
        // Starts the settings activity from the host activity, with no extras.
        Intent intent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the inherited activity field rather than calling getActivity().
        return activity;
    }

    @Override
    public Fragment asSupportFragment() {
        // Gives the presenter the support Fragment object itself, for calls that need a Fragment.
        return this;
    }

    /**
     * This getter and the ones below only return bound fields. Their values are null before
     * onCreateView binds and after onDestroyView unbinds, so callers can rely on them only while
     * the view exists.
     */
    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterView() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getSignBaseLayout() {
        return relative_sign_base;
    }

    @Override
    public TextView getSignRemindView() {
        return tv_sign_remind;
    }

    @Override
    public LinearLayout getSignInLayout() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getNotSignRemindLayout() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getNotSignRemindView() {
        return tv_not_sign_remind;
    }

    @Override
    public LinearLayout getPointInfoLayout() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getPointRulesLayout() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public TextView getPointNumView() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public LinearLayout getPointWithdrawLayout() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getPointStoreLayout() {
        return linear_personal_module_point_info_store;
    }

    @Override
    public TextView getEstimateLastMonthView() {
        return tv_personal_module_point_info_estimate_last_month;
    }

    @Override
    public TextView getEstimateThisMonthView() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public LinearLayout getGoodsStatusLayout() {
        return linear_personal_goods_status;
    }

    @Override
    public LinearLayout getMyOrderLayout() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getCollectLayout() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getFootprintLayout() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getConfigActBaseLayout() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public SuperDraweeView getConfigActImage() {
        return img_personal_center_config_act;
    }

    @Override
    public LinearLayout getSkeletonRoot() {
        return skeleton_root;
    }

    @Override
    public LinearLayout getTkToolsBaseLayout() {
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getTkToolsGrid() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public LinearLayout getActivityBaseLayout() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getActivityGrid() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getToolsBaseLayout() {
        return linear_personal_center_tools_base;
    }

    @Override
    public MyGridView getToolsGrid() {
        return grid_personal_center_tools;
    }

}
