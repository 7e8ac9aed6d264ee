/*
 * View contract through which a presenter reaches every widget of the favourites screen. The
 * header has two selection areas, one for invalid goods and one for all goods, and each has a
 * checkbox, a reminder text and a count split into a left bracket, a number and a right bracket.
 * Below them come the delete bar, the list with its swipe layout, and the error, loading and
 * signed-out layouts.
 */
package com.telrotor.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 收藏视图接口
 */
public interface CollectView {
    Activity getHostActivity();

    LinearLayout getCollectManageLayout();//管理

    TextView getCollectManageText();

    //失效区域
    LinearLayout getInvalidBaseLayout();

    LinearLayout getInvalidCbxLayout();

    CheckBox getInvalidCheckBox();

    TextView getInvalidRemindText();

    TextView getInvalidLeftBracket();

    TextView getInvalidNumText();

    TextView getInvalidRightBracket();

    //全部区域
    LinearLayout getAllBaseLayout();

    LinearLayout getAllCbxLayout();

    CheckBox getAllCheckBox();

    TextView getAllRemindText();

    TextView getAllLeftBracket();

    TextView getAllNumText();

    TextView getAllRightBracket();

    LinearLayout getDeleteLayout();//删除

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayout getErrorReloadLayout();

    Button getErrorReloadButton();

    LinearLayout getLoadingLayout();

    TextView getLoadingMessageText();

    LinearLayout getNotLoginLayout();//未登录
}
