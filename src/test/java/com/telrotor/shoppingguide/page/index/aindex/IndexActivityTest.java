/*
 * Checks that IndexActivity opens on the home tab and that the home tab's first child page lists
 * goods served by ApiStandIn and loads them again on pull-to-refresh. It also checks that the
 * bottom bar shows one tab at a time, adds each tab when it is first shown, and that back returns
 * home. The first test sets its own goods/pick handler to count requests, and the @After method
 * clears it so the counter does not stay in place for later tests.
 */
package com.telrotor.shoppingguide.page.index.aindex;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.telrotor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.telrotor.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.telrotor.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.telrotor.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.telrotor.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    @Test
    public void opensOnTheHomeTabWithItsPickedGoodsAndPullToRefreshReloadsThem() {
        AtomicInteger pickLoads = new AtomicInteger();
        ApiStandIn.start();
        // The handler counts each request and still returns the data stored under the same key, so
        // the list fills as usual.
        ApiStandIn.route("goods/pick", (params, data) -> {
            pickLoads.incrementAndGet();
            return data.get("goods/pick");
        });
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Screens.settle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.frame_index_content);
        assertTrue(home instanceof IndexHomeNewFragment);
        assertTrue(home.isVisible() && home.getUserVisibleHint());

        // The home tab's first child fragment is taken as the page that shows the picked goods.
        Fragment pick = home.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) pick.getView().findViewById(R.id.swipe_target);
        assertEquals(8, list.getAdapter().getItemCount());
        // Setup plus settle must make exactly one request. The refresh below must make exactly one
        // more, end the refreshing state and leave the same 8 items.
        assertEquals(1, pickLoads.get());
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) pick.getView().findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        Screens.settle();
        assertEquals(2, pickLoads.get());
        assertFalse(swipe.isRefreshing());
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @After
    public void putBackPickRoute() {
        ApiStandIn.route("goods/pick", null);
    }

    /** The bottom tab ids and the tab each shows, in the bar's order. */
    private static final int[] TAB_IDS = {R.id.tv_index_tab_home, R.id.tv_index_tab_category, R.id.tv_index_tab_ddq,
            R.id.tv_index_tab_nine, R.id.tv_index_tab_collect, R.id.tv_index_tab_personal};
    /**
     * Each index matches TAB_IDS, and that index is also the value getCurrentTab returns for the
     * tab.
     */
    private static final Class<?>[] TABS = {IndexHomeNewFragment.class, IndexCategoryPro2Fg.class, IndexDdqNewFragment.class,
            IndexNineNewFragment.class, IndexCollectFragment.class, IndexPersonalCenterFragment.class};

    /**
     * Keeps only BaseChildFragment instances, so tabs counts tab pages and not other fragments in
     * the manager.
     */
    private static List<Fragment> tabs(IndexActivity activity) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseChildFragment) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    @Test
    public void showsOneTabAtATimeAddingEachWhenFirstShownAndBackReturnsHome() {
        ApiStandIn.start();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // After setup only the home tab exists, because the other tabs are added when they are
        // first shown.
        assertEquals(1, tabs(activity).size());
        // Clicking from the last tab back to home makes every click except the last one add a new
        // tab. After each click exactly the chosen tab must be visible and carry the user-visible
        // hint.
        for (int i = TABS.length - 1; i >= 0; i--) {
            activity.findViewById(TAB_IDS[i]).performClick();
            assertEquals(i, activity.getCurrentTab());
            for (Fragment tab : tabs(activity)) {
                boolean shown = TABS[i].isInstance(tab);
                assertEquals(shown, tab.isVisible());
                assertEquals(shown, tab.getUserVisibleHint());
            }
        }
        assertEquals(TABS.length, tabs(activity).size());
        Screens.settle();
        // For each non-home tab, back must be consumed, so onKeyDown returns true, and it must
        // switch to TAB_HOME rather than close the activity.
        for (int i = 1; i < TABS.length; i++) {
            activity.findViewById(TAB_IDS[i]).performClick();
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(IndexActivity.TAB_HOME, activity.getCurrentTab());
        }
    }
}
