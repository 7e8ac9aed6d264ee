/*
 * Declares what the personal center presenter needs from its page: the host activity, the fragment
 * itself, and a getter for each view of the basic info, points, my goods, configured activity,
 * skeleton and three tool grid areas. The presenter works only against these getters, so any page
 * that returns views of the same types can stand behind it.
 */
package com.telrotor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrotor.shoppingguide.ui.widget.MyGridView;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * 个人中心视图接口
 */
public interface IndexPersonalCenterView {
    /**
     * Implementations may return a stored field rather than call getActivity(); the fragment
     * returns its inherited activity field.
     */
    Activity getHostActivity();//返回Fragment对应的Activity

    Fragment asSupportFragment();//返回此Fragment对象

    //基础信息区域=======================================================================================================
    ImageView getUserLogoView();//头像

    TextView getLoginRegisterView();//登录、注册

    RelativeLayout getSignBaseLayout();//签到基础布局

    TextView getSignRemindView();//签到文字提示

    LinearLayout getSignInLayout();//签到

    LinearLayout getNotSignRemindLayout();//未签到提醒基础布局

    TextView getNotSignRemindView();//未签到提醒文字

    //积分信息区域========================================================================================================
    LinearLayout getPointInfoLayout();//积分信息布局

    /**
     * The return types fix what a caller may do with each view. For example, point rules, withdraw
     * and store are plain LinearLayouts, so a caller can set clicks or visibility on them but not
     * text.
     */
    LinearLayout getPointRulesLayout();//积分规则

    TextView getPointNumView();//积分数

    LinearLayout getPointWithdrawLayout();//积分提现

    LinearLayout getPointStoreLayout();//积分商城

    TextView getEstimateThisMonthView();//本月预估

    TextView getEstimateLastMonthView();//上月预估

    //我的商品区域========================================================================================================
    LinearLayout getGoodsStatusLayout();//订单、收藏、足迹

    LinearLayout getMyOrderLayout();//我的订单

    LinearLayout getCollectLayout();//我的收藏

    LinearLayout getFootprintLayout();//我的足迹

    //配置活动区域========================================================================================================
    LinearLayout getConfigActBaseLayout();//配置活动基础布局

    SuperDraweeView getConfigActImage();//配置活动图片

    //骨架区域============================================================================================================
    LinearLayout getSkeletonRoot();//骨架根布局

    //淘宝客工具区域======================================================================================================
    LinearLayout getTkToolsBaseLayout();//淘宝客工具基础布局

    /**
     * Each of the three grids is a MyGridView, paired with the LinearLayout base getter just above
     * it.
     */
    MyGridView getTkToolsGrid();//淘宝客工具网格

    //淘客活动============================================================================================================
    LinearLayout getActivityBaseLayout();//活动基础布局

    MyGridView getActivityGrid();//活动网格

    //工具================================================================================================================
    LinearLayout getToolsBaseLayout();//工具基础布局

    MyGridView getToolsGrid();//工具网格
}
