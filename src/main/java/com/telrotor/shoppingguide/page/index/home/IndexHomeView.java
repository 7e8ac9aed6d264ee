/*
 * Gives HotSearchHolder the home tab's views: the search box text, the sign-in and message views,
 * the pager and tab strip it fills with pages, the category grid, the error layout and the
 * floating ad.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.MyGridView;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexHomeView {

    TextView getSearchRecommendText();

    RelativeLayout getSignBase();

    LinearLayout getNotSignLayout();

    LinearLayout getSignLayout();

    View getHolderView();

    View getMsgPointView();

    LinearLayout getStrategyLayout();

    LinearLayout getStrategyButton();

    Activity getHostActivity();

    /**
     * Its child fragment manager holds the pages, and its activity starts the search.
     */
    Fragment getSupportFragment();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();

    MyGridView getCategoryGrid();

    /**
     * Must contain btn_net_error_reload, which retries loading the tabs.
     */
    LinearLayout getErrorReloadLayout();

    LinearLayout getFloatLayout();

    LinearLayout getFloatCloseLayout();

    SuperDraweeView getFloatImage();
}
