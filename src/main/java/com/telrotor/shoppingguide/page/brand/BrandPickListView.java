/*
 * Lists what a brand-sale category page exposes to its presenter: the host activity, its page
 * arguments, the stat page name and its views.
 */
package com.telrotor.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * BrandPickListFragment implements it; getPageId may return -1 and the string getters may return
 * null when arguments were missing.
 */
public interface BrandPickListView {
    Activity getHostActivity();
    BetterRecyclerView getRecyclerView();
    int getPageId();
    String getPageName();
    String getPageParam1();
    String getPageParam2();
    String getStatPageName();
    ImageView getBackgroundImage();
    RecyclerView getBrandRecyclerView();
    SwipeToLoadLayout getSwipeToLoadLayout();
    LinearLayout getErrorLayout();
    Button getErrorReloadButton();
    String getPageUrl();
    FrameLayout getRootLayout();
}
