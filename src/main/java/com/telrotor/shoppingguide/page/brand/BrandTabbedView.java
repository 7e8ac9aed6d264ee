/*
 * Declares what a tabbed brand screen exposes: its host BaseFgActivity, loading and error layouts
 * with a reload button, the tab layout and pager, a title text and a background image.
 */
package com.telrotor.shoppingguide.page.brand;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotor.shoppingguide.ui.activity.base.BaseFgActivity;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface BrandTabbedView {
    BaseFgActivity getBaseFgActivity();
    LinearLayout getLoadingLayout();
    LinearLayout getErrorLayout();
    Button getErrorReloadButton();
    CustomTabLayout getTabLayout();
    HackyViewPager getViewPager();
    TextView getTitleTextView();
    ImageView getBackgroundImage();
}
