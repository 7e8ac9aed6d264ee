/*
 * Builds the orders screen: a back button, a title bar set up by ImmersiveBarUtil, and a pager of
 * order list fragments bound to the custom tab layout. Page i is created with state i, so the
 * order of TAB_NAMES decides which state each tab lists.
 */
package com.telrotor.shoppingguide.page.point;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.point.bean.OrderTabBean;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.adapter.TitledPagerAdapter;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.telrotor.shoppingguide.util.immersive.ImmersiveBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's orders: one tab per order state (its index is the state), each an order list page in
 * the pager under the tab names.
 */
public class MyOrderActivity extends BaseActivity {
    /**
     * Each name's position is its state; index 0 is the tab that lists every state, following
     * OrderTabBean.
     */
    private static final String[] TAB_NAMES = {"全部", "已付款", "已结算", "已失效"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        ImmersiveBarUtil.setupTitleBar(this, findViewById(R.id.layout_title_my_order), false);
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < TAB_NAMES.length; i++) {
            OrderTabBean tab = new OrderTabBean();
            tab.setTabName(TAB_NAMES[i]);
            tab.setState(i);
            // The pages and the titles taken from TAB_NAMES line up by index inside
            // TitledPagerAdapter.
            pages.add(MyOrderListLocalFragment.newInstance(tab, i, "personal"));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new TitledPagerAdapter(getSupportFragmentManager(), pages, Arrays.asList(TAB_NAMES)));
        ((CustomTabLayout) findViewById(R.id.custom_my_order_tab)).setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is routed to this handler; any other id is ignored.
        if (v.getId() == R.id.linear_left_back) {
            finish();
        }
    }
}
