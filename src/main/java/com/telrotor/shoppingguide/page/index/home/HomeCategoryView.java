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

/**
 * Several getters return views of the home fragment under other names (HomeCategoryNewFragment
 * says which): getEmptyLayout, getFooterLayout, getTitleView, getSubtitleView and getLoadingLayout
 * are the floating button's base, count base, current and total counts and back-to-top button.
 */
public interface HomeCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryId();

    String getPageStat();

    View getHeaderView();

    View getHeaderContainer();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    LinearLayout getBannerLayout();

    RelativeLayout getEmptyLayout();

    LinearLayout getFooterLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getLoadingLayout();

    LinearLayout getErrorLayout();

    GoodsListOrderByView getOrderView();

    Button getErrorButton();

    FrameLayout getContentLayout();
}
