/*
 * Contract that the tabbed rush-buy page offers its presenter: the host activity, a fragment
 * manager, and the tab background, round indicator, view pager, and the loading and error views
 * the presenter drives.
 */
package com.telrotor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

public interface IndexDdqView {

    Activity getHostActivity();

    android.support.v4.app.FragmentManager getSupportFragmentManager();

    LinearLayout getLoadingLayout();

    RelativeLayout getTabBackground();

    RecyclerIndicatorView getRecyclerIndicator();

    HackyViewPager getViewPager();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

}
