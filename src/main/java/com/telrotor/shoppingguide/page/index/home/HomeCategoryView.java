/*
 * Gives HomeCategoryPresenterImpl the views and values of one category page. These are the
 * category id it sends as cid, the recycler view and grid layout manager whose last visible
 * position drives the floating counter, the swipe layout it stops refreshing, the order view, and
 * the error layout and button.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface HomeCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * Put into the goods/list request unchanged.
     */
    String getCategoryId();

    String getPageStat();

    View getHomeSnapTopLine();

    View getHomeSnapBottomLine();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    LinearLayout getHomeDragFloatAdView();

    RelativeLayout getHomeFloatBtnBase();

    LinearLayout getHomeFloatNumBase();

    TextView getHomeFloatNumCurrent();

    TextView getHomeFloatNumTotal();

    LinearLayout getHomeFloatToTopBase();

    LinearLayout getErrorLayout();

    GoodsListOrderByView getOrderView();

    Button getErrorButton();

    FrameLayout getContentLayout();
}
