/*
 * Gives the order search presenter the host activity, the clearable search input, the search and
 * loading layouts, and the progress text.
 */
package com.telrotor.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.widget.CleanableEditText;

/**
 * The order search screen, as MyOrderSearchPresenter sees it.
 */
public interface MyOrderSearchView {

    BaseActivity getActivity();

    CleanableEditText getSearchInput();

    LinearLayout getSearchLayout();

    LinearLayout getLoadingLayout();

    TextView getProgressMessage();
}
