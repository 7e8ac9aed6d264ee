/*
 * Robolectric tests of the order screens: one tab of MyOrderListLocalFragment hosted alone, and
 * MyOrderSearchActivity. showTab builds an OrderTabBean with a name and state, passes the state to
 * newInstance as well, then hosts and settles. ApiStandIn is started once for the whole class, so
 * both tests use one server. The tab test checks paging, the per-state list, error and reload, and
 * refresh; the search test checks the empty-input toast, the loading text, the found and not-found
 * toasts and the error layout.
 */
package com.telrotor.shoppingguide.page.point;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.point.bean.OrderTabBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    @BeforeClass
    public static void startApi() {
        ApiStandIn.start();
    }

    private static MyOrderListLocalFragment showTab(String name, int state) {
        OrderTabBean tab = new OrderTabBean();
        tab.setTabName(name);
        tab.setState(state);
        MyOrderListLocalFragment fragment = MyOrderListLocalFragment.newInstance(tab, state, "personal");
        Screens.host(fragment);
        Screens.settle();
        return fragment;
    }

    @Test
    public void orderTabListsItsOrdersPagedWithRefreshAndReload() {
        RecyclerView all = showTab("全部", 0).getRecyclerView();
        assertEquals(10, all.getAdapter().getItemCount());
        // The first page has ten orders; scrolling to the last row, 9, loads the next page and the
        // total becomes 13, so that page holds three.
        all.scrollToPosition(9);
        Screens.settle();
        assertEquals(13, all.getAdapter().getItemCount());

        // The paid tab's first request fails, so its error layout shows until the reload click
        // brings six orders.
        ApiStandIn.failNext(1);
        MyOrderListLocalFragment paid = showTab("已付款", 1);
        assertEquals(View.VISIBLE, paid.getErrorLayout().getVisibility());
        paid.getErrorButton().performClick();
        Screens.settle();
        assertEquals(View.GONE, paid.getErrorLayout().getVisibility());
        assertEquals(View.GONE, paid.getLoadingLayout().getVisibility());
        assertEquals(6, paid.getRecyclerView().getAdapter().getItemCount());
        List<String> texts = Screens.texts(paid.getView());
        // Passing texts.toString as the message prints every shown text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("订单号 20261215884310231",
                "已付款", "夏季新款纯棉短袖T恤女宽松百搭显瘦上衣", "付款金额 ¥39.90")));
        // The other state's label must not appear, so this tab lists only orders of state 1.
        assertFalse(texts.contains("已结算"));

        paid.getSwipeLayout().setRefreshing(true);
        Screens.settle();
        // A refresh ends and keeps six rows rather than adding a second copy.
        assertFalse(paid.getSwipeLayout().isRefreshing());
        assertEquals(6, paid.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void searchNeedsANumberAndShowsTheOrderOrNoneOrTheErrorLayout() {
        MyOrderSearchActivity activity = Robolectric.buildActivity(MyOrderSearchActivity.class).setup().get();
        View error = activity.findViewById(R.id.linear_net_error_reload);
        activity.getSearchLayout().performClick();
        // With empty input the search shows only the prompt toast, and the loading layout stays
        // hidden.
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getLoadingLayout().getVisibility());

        activity.getSearchInput().setText("20261215884310231");
        activity.getSearchLayout().performClick();
        // The loading layout and its message show as soon as the click is handled, before settle
        // lets the answer arrive.
        assertEquals(View.VISIBLE, activity.getLoadingLayout().getVisibility());
        assertEquals("正在查询订单...", activity.getProgressMessage().getText().toString());
        Screens.settle();
        assertEquals(View.GONE, activity.getLoadingLayout().getVisibility());
        // A found order is shown as a toast of number, title, and amount followed by state.
        assertEquals("订单号 20261215884310231\n夏季新款纯棉短袖T恤女宽松百搭显瘦上衣\n付款金额 ¥39.90  已付款",
                ShadowToast.getTextOfLatestToast());

        activity.getSearchInput().setText("123");
        activity.getSearchLayout().performClick();
        Screens.settle();
        // A number with no matching order gives the not-found toast.
        assertEquals("未找到该订单", ShadowToast.getTextOfLatestToast());

        // With the same input the failed request shows the net error layout and hides loading.
        ApiStandIn.failNext(1);
        activity.getSearchLayout().performClick();
        Screens.settle();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, activity.getLoadingLayout().getVisibility());
    }
}
