/*
 * Checks the rush-buy tab. Rounds from ApiStandIn become pager pages and indicator tabs, and the
 * tab opens on the running round. Each round's list loads goods page by page and refreshes back to
 * the first page. An empty round shows the empty layout, and failed loads show the error view
 * whose button loads again. hostList builds a round bean from only round and round_show and hosts
 * that round's list fragment, and ApiStandIn is started before each test.
 */
package com.telrotor.shoppingguide.page.index.ddq;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.google.gson.Gson;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.model.RushBuyRoundBean;
import com.telrotor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexDdqTest {

    @Before
    public void startStandIn() {
        ApiStandIn.start();
    }

    @Test
    public void roundsBecomeTabsAndPagesOpeningOnTheRunningRound() {
        IndexDdqNewFragment fragment = IndexDdqNewFragment.newInstance("ddq");
        Screens.host(fragment);
        Screens.settle();
        View root = fragment.getView();
        ViewPager pager = (ViewPager) root.findViewById(R.id.viewpager);
        RecyclerIndicatorView tabs = (RecyclerIndicatorView) root.findViewById(R.id.recycler_indicator);
        // Five rounds give five pages and five tabs. Both open on index 1, the round shown as
        // "抢购中", while the earlier 08:00 round is shown as "已开抢".
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelected());
        List<String> texts = Screens.texts(root);
        assertTrue(texts.containsAll(Arrays.asList("08:00", "已开抢", "10:00", "抢购中", "冬季加绒连帽卫衣")));
        // The floating button shows the total goods count of the opening round, which is 10.
        assertEquals("10", ((TextView) root.findViewById(R.id.tv_float_btn_num_total)).getText().toString());

        // The link works both ways: a tab click moves the pager, and moving the pager moves the
        // selected tab.
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelected());
    }

    @Test
    public void roundGoodsLoadPageByPageAndRefresh() {
        View root = hostList("10:00");
        RecyclerView list = (RecyclerView) root.findViewById(R.id.swipe_target);
        // The first page has 10 goods. Scrolling to the last one, position 9, loads the next page
        // to reach 12. A refresh then goes back to the first 10.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(root).contains("冬季加绒连帽卫衣"));
        list.scrollToPosition(9);
        Screens.settle();
        assertEquals(12, list.getAdapter().getItemCount());

        SwipeToLoadLayout refresh = (SwipeToLoadLayout) root.findViewById(R.id.swipeToLoadLayout);
        refresh.setRefreshing(true);
        Screens.settle();
        assertFalse(refresh.isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyRoundShowsTheEmptyLayout() {
        View root = hostList("20:00");
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.relative_empty_base).getVisibility());
        assertTrue(Screens.texts(root).contains("本场暂无商品，去看看其他场次吧"));
    }

    @Test
    public void failedLoadsShowErrorAndReload() {
        // Only the first request fails, so the rounds load shows the error view and the pager has
        // no adapter until reload.
        ApiStandIn.failNext(1);
        IndexDdqNewFragment fragment = IndexDdqNewFragment.newInstance("ddq");
        Screens.host(fragment);
        Screens.settle();
        View root = fragment.getView();
        ViewPager pager = (ViewPager) root.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertNull(pager.getAdapter());
        root.findViewById(R.id.btn_net_error_reload).performClick();
        Screens.settle();
        assertEquals(View.GONE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals(5, pager.getAdapter().getCount());

        // A second single failure hits the 08:00 list's first load. After reload that round has 3
        // goods.
        ApiStandIn.failNext(1);
        View page = hostList("08:00");
        RecyclerView list = (RecyclerView) page.findViewById(R.id.swipe_target);
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertNull(list.getAdapter());
        page.findViewById(R.id.btn_net_error_reload).performClick();
        Screens.settle();
        assertEquals(View.GONE, page.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private static View hostList(String round) {
        // Both round and round_show are set to the given time. No other field is set.
        RushBuyRoundBean bean = new Gson().fromJson("{\"round\":\"" + round + "\",\"round_show\":\"" + round + "\"}",
                RushBuyRoundBean.class);
        IndexDdqNewListFragment fragment = IndexDdqNewListFragment.newInstance(bean, 0);
        Screens.host(fragment);
        Screens.settle();
        return fragment.getView();
    }
}
