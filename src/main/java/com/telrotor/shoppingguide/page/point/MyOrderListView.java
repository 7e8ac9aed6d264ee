/*
 * Gives the order list presenter the parts of one tab's page: the host activity, the list and its
 * layout manager, the tab data, the page origin, and the swipe, loading and error views.
 */
package com.telrotor.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.page.point.bean.OrderTabBean;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * The order list page of one tab, as MyOrderListPresenter sees it.
 */
public interface MyOrderListView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    OrderTabBean getOrderTab();

    String getTabName();

    String getPageFrom();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    Button getErrorButton();
}
