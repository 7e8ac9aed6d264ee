/*
 * Gives HomeWebColumnPresenter the web view, its swipe, loading and error views, and the URL it
 * loads.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.page.index.home.view.ExtendedWebView;

public interface HomeWebColumnView {

    Activity getColumnActivity();

    SwipeToLoadLayout getColumnSwipeToLoadLayout();

    ExtendedWebView getWebView();

    /**
     * The URL passed to loadUrl on every load and reload.
     */
    String getPageStrParam();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();
}
