/*
 * Lists what a brand detail screen hands out: its host BaseActivity and its title, error, reload,
 * loading, refresh and list views. BrandDetailActivity implements it and passes itself to its
 * presenter.
 */
package com.telrotor.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface BrandDetailView {
    BaseActivity getBaseActivity();
    LinearLayout getTitleLayout();
    LinearLayout getErrorLayout();
    Button getErrorReloadButton();
    LinearLayout getLoadingLayout();
    SwipeToLoadLayout getSwipeToLoadLayout();
    BetterRecyclerView getRecyclerView();
}
