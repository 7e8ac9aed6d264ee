/*
 * Contract that a rush-buy round list page offers its presenter: the list and its layout manager,
 * the round being shown, the host activity, the refresh container, and the empty, error and
 * loading layouts. In the implementation shown, the float button, coordinator and app bar getters
 * return views owned by the enclosing tabbed page, not by the list page itself.
 */
package com.telrotor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.model.RushBuyRoundBean;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexDdqListView {

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRoundBean();

    Activity getHostActivity();

    String getTextPrimary();

    String getTextSecondary();

    String getTextTertiary();

    SwipeToLoadLayout getRefreshLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    RelativeLayout getRelativeFloatBtn();//  悬浮按钮

    LinearLayout getLinearFloatBtnNum();//  悬浮按钮 悬浮按钮组合（数字）

    LinearLayout getLinearFloatBtnToTop();//  悬浮按钮  悬浮按钮组合（置顶）

    CoordinatorLayout getCoordinatorLayout();//  协同布局

    AppBarLayout getAppBarLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

}
