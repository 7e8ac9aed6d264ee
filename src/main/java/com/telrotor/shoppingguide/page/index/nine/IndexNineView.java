/*
 * Gives the nine tab its views: a navigation list, an app bar with an indicator holder, and a
 * swipe layout. It also gives a tab strip and view pager with the fragment manager for their
 * pages, and loading and error views with a reload button.
 */
package com.telrotor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexNineView {

    Activity getHostActivity();

    android.support.v4.app.FragmentManager getFragManager();

    RecyclerView getNavigationRecycler();

    AppBarLayout getAppBarLayout();

    FrameLayout getIndicatorBase();

    SwipeToLoadLayout getSwipeToLoadLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getLinearLoading();

    ViewPager getViewPager();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

}
