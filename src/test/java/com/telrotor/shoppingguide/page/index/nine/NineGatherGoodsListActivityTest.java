/*
 * Robolectric tests of NineGatherGoodsListActivity, started with the title and tag extras that the
 * nine tab's navigation items pass. start builds the activity with those extras and settles its
 * requests, and goods reads the list back from its GoodsListAdapter. The tests check that the tag
 * picks the goods (t99 gives eight, hot two), the title, the float counter after scrolling,
 * refresh, and the error and reload path.
 */
package com.telrotor.shoppingguide.page.index.nine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NineGatherGoodsListActivityTest {

    @Before
    public void startApi() {
        ApiStandIn.start();
    }

    private static NineGatherGoodsListActivity start(String title, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NineGatherGoodsListActivity.class)
                .putExtra("intent_title", title).putExtra("intent_tag", tag);
        // setup runs create, start and resume, so the first request is already sent when settle is
        // called.
        NineGatherGoodsListActivity activity = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent)
                .setup().get();
        Screens.settle();
        return activity;
    }

    private static List<GoodsBean> goods(NineGatherGoodsListActivity activity) {
        return ((GoodsListAdapter) activity.getRecyclerGoodsList().getAdapter()).getData();
    }

    @Test
    public void showsTheGoodsOfItsTagWithTitleCounterAndRefresh() {
        NineGatherGoodsListActivity activity = start("9块9包邮", "t99");
        assertEquals("9块9包邮", ((TextView) activity.findViewById(R.id.tv_goods_list_title)).getText().toString());
        assertEquals(View.GONE, activity.getLinearLoading().getVisibility());
        // All eight goods of tag t99 carry price 9.9.
        assertEquals(8, goods(activity).size());
        for (GoodsBean bean : goods(activity)) {
            assertEquals("9.9", bean.getPrice());
        }
        // A second activity with tag hot gets only two goods, so the list depends on the tag.
        assertEquals(2, goods(start("今日爆款", "hot")).size());

        RecyclerView list = activity.getRecyclerGoodsList();
        // After scrolling to row 3 the float button shows, its counter giving the total of 8.
        list.scrollToPosition(3);
        Screens.settle();
        assertEquals(View.VISIBLE, activity.getFloatBtnLayout().getVisibility());
        assertEquals("8", activity.getTvFloatBtnNumTotal().getText().toString());

        activity.getSwipeToLoadLayout().setRefreshing(true);
        Screens.settle();
        // A refresh ends and leaves the same eight goods rather than adding a second copy.
        assertFalse(activity.getSwipeToLoadLayout().isRefreshing());
        assertEquals(8, goods(activity).size());
    }

    @Test
    public void errorShowsReloadWhichLoadsTheList() {
        Screens.settle(); // lets requests still running from earlier tests end first
        // Only the first request fails, so the list stays empty until the reload click succeeds.
        ApiStandIn.failNext(1);
        NineGatherGoodsListActivity activity = start("品质好货", "good");
        assertEquals(View.VISIBLE, activity.getLinearErrorReload().getVisibility());
        assertTrue(goods(activity).isEmpty());

        activity.getBtnErrorReload().performClick();
        Screens.settle();
        assertEquals(View.GONE, activity.getLinearErrorReload().getVisibility());
        // Tag good has two goods.
        assertEquals(2, goods(activity).size());
    }
}
