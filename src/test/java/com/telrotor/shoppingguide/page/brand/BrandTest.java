package com.telrotor.shoppingguide.page.brand;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1242673.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.brand.adapter.BrandListAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrandTest {
    @BeforeClass
    public static void startApi() throws Exception {
        ApiStandIn.start();
    }

    @After
    public void putBackBrandRoute() {
        // Runs after each test, so the route override from endedCountdownReloadsPickList does not
        // leak into the other tests.
        ApiStandIn.route("brand/list", null);
    }

    /** Runs the main looper until the condition holds (the API answers on other threads), at most 10 s. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // Each round checks the condition, fails on timeout, runs due main-looper work, then
        // sleeps 20 ms of real time so background threads can answer.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static BrandListAdapter brands(View page) {
        // swipe_target is the brand list in each page; brands returns null while the list has no
        // adapter.
        return (BrandListAdapter) ((RecyclerView) page.findViewById(R.id.swipe_target)).getAdapter();
    }

    private static Callable<Boolean> loaded(final View page) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Loaded means an adapter is set and holds at least one brand.
                return brands(page) != null && brands(page).getItemCount() > 0;
            }
        };
    }

    @Test
    public void tabsBecomePagesAndBrandOpensDetail() throws Exception {
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class,
                new Intent().putExtra("intent_title", "品牌特卖")).setup().get();
        // The adapter appears asynchronously, so the page count and titles are read only after it
        // is set.
        final ViewPager pager = activity.getViewPager();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter() != null;
            }
        });
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("女装", pager.getAdapter().getPageTitle(1));
        // instantiateItem gets the fragment for page 0 from the adapter, so its view can be
        // inspected.
        BrandPickListFragment pick = (BrandPickListFragment) pager.getAdapter().instantiateItem(pager, 0);
        await(loaded(pick.getView()));
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        // The pick page shows the title from the extra, 优衣坊 and its countdown. 衣之韵, the first
        // brand of the page at index 1, must not appear.
        assertTrue(texts.toString(), texts.contains("品牌特卖") && texts.contains("优衣坊") && texts.contains("距结束 01:00:00"));
        assertFalse(texts.contains("衣之韵"));

        pager.setCurrentItem(1);
        BrandCategoryListFragment category = (BrandCategoryListFragment) pager.getAdapter().instantiateItem(pager, 1);
        await(loaded(category.getView()));
        assertEquals("衣之韵", brands(category.getView()).getData().get(0).getName());

        RecyclerView list = pick.getView().findViewById(R.id.swipe_target);
        // Tapping the first brand must start BrandDetailActivity with that brand's id;
        // getNextStartedActivity reads the Intent that Robolectric recorded instead of launching
        // it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b101", next.getStringExtra("brand_id"));

        // The back button finishes the activity.
        activity.findViewById(R.id.linear_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endedCountdownReloadsPickList() throws Exception {
        // tab 99: the brands of tab 1, those with a countdown ending 2 s after the answer
        ApiStandIn.route("brand/list", (params, data) -> {
            boolean soon = "99".equals(params.get("tab_id"));
            JsonArray brands = new JsonArray();
            for (JsonElement brand : data.getAsJsonArray("brand/list")) {
                JsonObject copy = brand.getAsJsonObject().deepCopy();
                // Tab 99 keeps tab 1's brands, and any other tab keeps its own.
                if (copy.get("tab_id").getAsString().equals(soon ? "1" : params.get("tab_id"))) {
                    // Only brands that have a countdown are shortened to 2 s; the others keep a
                    // left_time of 0 or below.
                    if (soon && copy.get("left_time").getAsLong() > 0) {
                        copy.addProperty("left_time", 2);
                    }
                    brands.add(copy);
                }
            }
            return brands;
        });
        // Tab id 99 selects the overridden answer above.
        BrandPickListFragment pick = BrandPickListFragment.newInstance(99, "精选", "", "", 0, "", "品牌特卖栏目页");
        FragmentActivity host = Screens.host(pick);
        View page = pick.getView();
        await(loaded(page));
        final List<?> first = brands(page).getData();
        // The second visible text holds the first brand's countdown, which is 2 s at load.
        assertEquals("距结束 00:00:02", Screens.texts(page).get(1));

        // One second of looper time takes the countdown to 1 s; the same list object shows that no
        // reload happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("距结束 00:00:01", Screens.texts(page).get(1));
        assertTrue(first == brands(page).getData());

        // The next second ends the countdown. The page then asks for the list again, which shows
        // up as a new data list, and the fresh answer starts again at 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        final BrandListAdapter adapter = brands(page);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getData() != first;
            }
        });
        assertEquals("距结束 00:00:02", Screens.texts(page).get(1));
        // Removes the fragment from its host before the test ends.
        host.getSupportFragmentManager().beginTransaction().remove(pick).commitNow();
    }

    /**
     * Opens brand detail for an id and waits until the loading layout is gone, whether the load
     * succeeded or failed.
     */
    private static BrandDetailActivity detail(String brandId) throws Exception {
        final BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class,
                new Intent().putExtra("brand_id", brandId)).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getLoadingLayout().getVisibility() == View.GONE;
            }
        });
        return activity;
    }

    @Test
    public void brandDetailShowsHeaderGoodsAndBothBacksClose() throws Exception {
        final BrandDetailActivity activity = detail("b102");
        List<String> texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("品牌详情", "森活家居", "好物居家，品质生活", "北欧陶瓷餐具套装")));
        assertEquals(4, activity.getRecyclerView().getAdapter().getItemCount());

        // A refresh started by hand reloads the page and must finish without showing the error
        // layout.
        activity.getSwipeToLoadLayout().setRefreshing(true);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !activity.getSwipeToLoadLayout().isRefreshing();
            }
        });
        assertEquals(View.GONE, activity.getErrorLayout().getVisibility());

        // The detail page has two back buttons, linear_left_back1 and linear_left_back; each is
        // checked on its own activity, because the first one finishes the page.
        activity.findViewById(R.id.linear_left_back1).performClick();
        assertTrue(activity.isFinishing());
        BrandDetailActivity other = detail("b101");
        other.findViewById(R.id.linear_left_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void failedLoadsShowErrorAndReloadLoads() throws Exception {
        // Each failNext(1) below comes just before one screen, whose first load must show the
        // error and whose reload must succeed.
        ApiStandIn.failNext(1);
        final BrandActivity activity = Robolectric.buildActivity(BrandActivity.class, new Intent()).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getErrorLayout().getVisibility() == View.VISIBLE;
            }
        });
        // By the time the error shows, the loading layout is already hidden.
        assertEquals(View.GONE, activity.getLoadingLayout().getVisibility());
        activity.getErrorReloadButton().performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getViewPager().getAdapter() != null;
            }
        });
        assertEquals(View.GONE, activity.getErrorLayout().getVisibility());

        ApiStandIn.failNext(1);
        // Category tab 3 is hosted alone, without the tab activity.
        BrandCategoryListFragment category = BrandCategoryListFragment.newInstance(3, "美妆", "", "", 2, "", "");
        Screens.host(category);
        final View page = category.getView();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.findViewById(R.id.linear_net_error_reload).getVisibility() == View.VISIBLE;
            }
        });
        page.findViewById(R.id.btn_net_error_reload).performClick();
        await(loaded(page));
        // After the retry, the category's first brand is 花漾美妆 and the error view hides again.
        assertEquals("花漾美妆", brands(page).getData().get(0).getName());
        assertEquals(View.GONE, page.findViewById(R.id.linear_net_error_reload).getVisibility());

        ApiStandIn.failNext(1);
        final BrandDetailActivity detail = detail("b301");
        // detail returns once loading hides, which here leaves the error layout showing.
        assertEquals(View.VISIBLE, detail.getErrorLayout().getVisibility());
        detail.getErrorReloadButton().performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The reload counts as done once the detail's adapter holds 4 items.
                return detail.getRecyclerView().getAdapter().getItemCount() == 4;
            }
        });
        assertEquals(View.GONE, detail.getErrorLayout().getVisibility());
    }
}
