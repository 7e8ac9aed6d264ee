package com.telrotor.shoppingguide.page.index.aindex;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.index.home.IndexHomeNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        ApiStandIn.route("goods/pick", (params, data) -> {
            pickLoads.incrementAndGet();
            return data.get("goods/pick");
        });
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        Screens.settle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.frame_index_content);
        assertTrue(home instanceof IndexHomeNewFragment);
        assertTrue(home.isVisible() && home.getUserVisibleHint());

        Fragment pick = home.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) pick.getView().findViewById(R.id.swipe_target);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(1, pickLoads.get());
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) pick.getView().findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        Screens.settle();
        assertEquals(2, pickLoads.get());
        assertFalse(swipe.isRefreshing());
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(IndexActivity.TAB_HOME, activity.getCurrentTab());
    }
}
