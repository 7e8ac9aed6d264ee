/*
 * Robolectric tests of IndexNineNewFragment hosted alone through Screens.host. loaded creates the
 * fragment, hosts it and settles its requests, and pageTitles walks the child fragment manager to
 * read the goods titles that one category page shows. The tests cover the navigation items and
 * category pages, a push that selects a page, pull to refresh allowed only while the app bar is
 * fully open, the error and reload path driven by ApiStandIn.failNext, and that a destroyed host
 * activity is not kept.
 */
package com.telrotor.shoppingguide.page.index.nine;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.entity.IntentDataBean;
import com.google.gson.Gson;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed qualifiers give every run the same screen size and density for layout and for the
 * position checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IndexNineNewFragmentTest {
    /**
     * Host activity from the last loaded call; started intents are read from its shadow.
     */
    private FragmentActivity activity;

    @Before
    public void startApi() {
        ApiStandIn.start();
    }

    private IndexNineNewFragment loaded() {
        IndexNineNewFragment fragment = IndexNineNewFragment.newInstance("nine");
        activity = Screens.host(fragment);
        Screens.settle();
        return fragment;
    }

    /** Titles of the goods shown by the pager's page for category cid. */
    private static List<String> pageTitles(IndexNineNewFragment fragment, String cid) {
        List<String> titles = new ArrayList<>();
        // getFragments lists only pages already created, so a category page the pager has not
        // built yet gives an empty list; the cid argument picks the page.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof NineGoodsListFragment && cid.equals(page.getArguments().getString("cid"))) {
                // Expects each page's root view to be the RecyclerView with a GoodsListAdapter;
                // any other layout fails with ClassCastException.
                for (GoodsBean goods : ((GoodsListAdapter) ((RecyclerView) page.getView()).getAdapter()).getData()) {
                    titles.add(goods.getTitle());
                }
            }
        }
        return titles;
    }

    @Test
    public void showsNavigationTabsAndCategoryPagesAndOpensGatherList() {
        IndexNineNewFragment fragment = loaded();
        // The loading view is hidden once the data has arrived.
        assertEquals(View.GONE, fragment.getLinearLoading().getVisibility());

        ViewPager pager = fragment.getViewPager();
        assertEquals(4, pager.getAdapter().getCount());
        List<String> texts = Screens.texts(fragment.getView());
        // containsAll checks only that the navigation and tab texts are present, not their order.
        assertTrue(texts.containsAll(Arrays.asList("9块9包邮", "今日爆款", "女装", "居家", "美食", "数码")));
        // Page cid 1 shows exactly these four titles in this order, while page cid 2 has four
        // other goods, so each page gets only its own category.
        assertEquals(Arrays.asList("纯棉短袖T恤女宽松百搭", "冰丝阔腿裤女高腰垂感", "防晒开衫薄款外套", "碎花雪纺连衣裙"),
                pageTitles(fragment, "1"));
        assertEquals(4, pageTitles(fragment, "2").size());
        assertFalse(pageTitles(fragment, "2").contains("纯棉短袖T恤女宽松百搭"));

        // The second navigation item starts NineGatherGoodsListActivity with that item's title and
        // tag as extras.
        fragment.getNavigationRecycler().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NineGatherGoodsListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("19块9特惠", started.getStringExtra("intent_title"));
        assertEquals("t199", started.getStringExtra("intent_tag"));

        // A push jump selects the page its url names.
        Intent push = new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new Gson().fromJson("{url:'nine://page?cid=3'}", IntentDataBean.class));
        fragment.onNewIntent(push);
        // With this data the url's cid 3 gives page index 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void pullToRefreshOnlyWhileTheAppBarIsFullyOpen() {
        IndexNineNewFragment fragment = loaded();
        AppBarLayout appBar = fragment.getAppBarLayout();
        SwipeToLoadLayout swipe = fragment.getSwipeToLoadLayout();
        assertTrue(swipe.isRefreshEnabled());

        // Collapsing without animation and then idling the main looper lets the offset change
        // reach the fragment before refresh is checked.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(swipe.isRefreshEnabled());

        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(swipe.isRefreshEnabled());

        // A refresh on page 1 keeps four pages, keeps page 1 selected and leaves cid 2 with its
        // four goods.
        fragment.getViewPager().setCurrentItem(1, false);
        swipe.setRefreshing(true);
        Screens.settle();
        assertFalse(swipe.isRefreshing());
        assertEquals(4, fragment.getViewPager().getAdapter().getCount());
        assertEquals(1, fragment.getViewPager().getCurrentItem());
        assertEquals(4, pageTitles(fragment, "2").size());
    }

    @Test
    public void errorShowsReloadWhichLoadsTheTab() {
        Screens.settle(); // lets requests still running from earlier tests end first
        // Only the next request fails with status 500; the fragment then shows the reload layout
        // and sets no pager adapter.
        ApiStandIn.failNext(1);
        IndexNineNewFragment fragment = loaded();
        assertEquals(View.VISIBLE, fragment.getLinearErrorReload().getVisibility());
        assertNull(fragment.getViewPager().getAdapter());

        // The failure count is used up, so the reload request succeeds and builds the four pages.
        fragment.getBtnErrorReload().performClick();
        Screens.settle();
        assertEquals(View.GONE, fragment.getLinearErrorReload().getVisibility());
        assertEquals(4, fragment.getViewPager().getAdapter().getCount());
    }

    /** Once its activity is destroyed, the tab keeps neither that activity nor its views. */
    @Test
    public void destroyedActivityIsReleased() {
        assertTrue(Screens.collected(Screens.hostAndDestroy(IndexNineNewFragment.newInstance("nine"))));
    }
}
