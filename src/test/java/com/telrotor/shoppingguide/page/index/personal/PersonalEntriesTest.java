/*
 * One Robolectric walk through the personal tab of IndexActivity while signed in. It signs in with
 * UserLoginActivity's button, opens the personal tab, settles, and finds its view in
 * frame_index_content. From there the my-orders intent is replayed into a built MyOrderActivity to
 * check its tabs and the first ten orders, a cell of the activity grid opens BrandActivity, and
 * the collect entry switches IndexActivity to its collect tab.
 */
package com.telrotor.shoppingguide.page.index.personal;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.brand.BrandActivity;
import com.telrotor.shoppingguide.page.index.aindex.IndexActivity;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.page.point.MyOrderActivity;
import com.telrotor.shoppingguide.page.point.MyOrderListLocalFragment;
import com.telrotor.shoppingguide.ui.adapter.TitledPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalEntriesTest {

    @Test
    public void signedInMyOrdersListsAllOrdersAndModulesOpenTheirScreens() {
        // Started inside the test rather than in a @Before, and never stopped here.
        ApiStandIn.start();
        Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.findViewById(R.id.tv_index_tab_personal).performClick();
        Screens.settle();
        // The click just switched tabs, so the fragment now in the content frame is the personal
        // tab.
        View personal = activity.getSupportFragmentManager().findFragmentById(R.id.frame_index_content).getView();

        personal.findViewById(R.id.linear_to_my_order).performClick();
        Intent orders = shadowOf(activity).getNextStartedActivity();
        // Robolectric does not launch started activities itself, so the recorded intent is fed to
        // a newly built MyOrderActivity.
        MyOrderActivity ordersScreen = Robolectric.buildActivity(MyOrderActivity.class, orders).setup().get();
        Screens.settle();
        assertTrue(Screens.texts(ordersScreen.getWindow().getDecorView()).containsAll(Arrays.asList("我的订单", "全部", "已付款", "已结算", "已失效")));
        ViewPager pager = (ViewPager) ordersScreen.findViewById(R.id.viewpager);
        // Item 0 is the all-orders tab; ten rows is its first page, as MyOrderTest shows ten
        // growing to 13 after a scroll.
        MyOrderListLocalFragment all = (MyOrderListLocalFragment) ((TitledPagerAdapter) pager.getAdapter()).getItem(0);
        assertEquals("全部", all.getTabName());
        assertEquals(10, all.getRecyclerView().getAdapter().getItemCount());

        GridView grid = (GridView) personal.findViewById(R.id.grid_personal_center_activity);
        // Position 1 of the activity grid is the entry that opens BrandActivity; its cell view is
        // passed along with the position.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("品牌特卖", brand.getStringExtra("intent_title"));

        personal.findViewById(R.id.linear_to_collect).performClick();
        assertEquals(IndexActivity.TAB_COLLECT, activity.getCurrentTab());
    }
}
