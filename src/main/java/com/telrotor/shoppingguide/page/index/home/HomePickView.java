/*
 * Gives HomePickPresenter the picked page's views: the recycler view and staggered layout manager
 * it fills and reads while scrolling, the swipe layout it stops refreshing after every load, and
 * the floating counter views it passes to FloatBtnHelper.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface HomePickView {

    Activity getPickActivity();

    LinearLayout getTabBar();

    View getHomeBannerBackground();

    View getHomeNormalBackground();

    View getHomePickFixationBase1();

    View getHomePickFixationBase2();

    View getPickBackground();

    View getPickRecyclerView();

    View getHomeSnapTopLine();

    View getHomeSnapBottomLine();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeToLoadLayout();

    boolean isHomeCategoryShowing();

    LinearLayout getHomeDragFloatAdView();

    /**
     * When this returns null, the presenter leaves the floating counter untouched.
     */
    RelativeLayout getHomeFloatBtnBase();

    LinearLayout getHomeFloatNumBase();

    TextView getHomeFloatNumCurrent();

    TextView getHomeFloatNumTotal();

    LinearLayout getHomeFloatToTopBase();

    RelativeLayout getTitleFindLayout();

    TextView getTitleFindText();

    View getTitleFindIndicator();

    RelativeLayout getTitlePickedLayout();

    TextView getTitlePickedText();

    View getTitlePickedIndicator();

    /**
     * Reports one last visible position per span, and the presenter takes the largest.
     */
    StaggeredGridLayoutManager getLayoutManager();
}
