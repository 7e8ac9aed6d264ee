/*
 * Checks the category tab. While loading, a skeleton takes the categories' place. After loading, a
 * vertical tab strip and a vertical pager are built from the categories and kept in step, and the
 * search box opens SearchActivity with the hot word. A failed load shows the error view with a
 * settings link and a reload button, and a destroyed activity is released. setUp parses the same
 * categories data that ApiStandIn serves, so tab names and page texts are checked against that
 * data instead of fixed strings. HotSearchHolder's list is static, so each test sets it before
 * hosting.
 */
package com.telrotor.shoppingguide.page.index.category;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.telrotor.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.telrotor.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.telrotor.shoppingguide.page.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexCategoryPro2FgTest {
    /**
     * The expected categories, parsed again for each test.
     */
    private List<CategoryLevel1> data;

    @Before
    public void setUp() throws Exception {
        ApiStandIn.start();
        // Sets the number of failing calls to zero, so a count left by another test, such as the
        // 1000 below, cannot fail this test's load.
        ApiStandIn.failNext(0);
        try (FileReader file = new FileReader("stubs/api/data/categories.json")) {
            // The categories are the "list/cates" member of the file's top-level object.
            data = new Gson().fromJson(JsonParser.parseReader(file).getAsJsonObject().get("list/cates"),
                    new TypeToken<List<CategoryLevel1>>() { }.getType());
        }
    }

    /**
     * Advances the main looper by 500 ms so that work posted or delayed by a tab click or a page
     * change runs before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Tabs and pages match the data, each follows the other, and the box opens search with the hot word. */
    @Test
    public void loadsLinkedTabsAndPagesAndSearchesTheHotWord() {
        // Fills the static hot-word list first, because the search box shows the last hot word
        // whose assign is 1.
        HotSearchHolder.loadHotSearchList(RuntimeEnvironment.getApplication());
        Screens.settle();
        IndexCategoryPro2Fg fragment = IndexCategoryPro2Fg.newInstance();
        FragmentActivity activity = Screens.host(fragment);
        View root = fragment.getView();
        // While the skeleton is in place, the category base layout is not in the tree at all, so
        // findViewById returns null.
        assertNull("skeleton in the categories' place while loading", root.findViewById(R.id.linear_category_base));
        Screens.settle();

        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_category_base).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals("last hot word with assign 1", "蓝牙耳机", text(root, R.id.tv_search_keyword));
        VerticalTabLayout tabs = (VerticalTabLayout) root.findViewById(R.id.tab_layout_category_level1);
        DummyViewPager pager = (DummyViewPager) root.findViewById(R.id.vertical_viewpager_category_level1);
        // The strip gets weight 0.3 while any category has an image. The last assert sets up a
        // single category without one and expects 0.25.
        assertEquals("wider strip when a category has an image", 0.3f, ((LinearLayout.LayoutParams) tabs.getLayoutParams()).weight, 0.001);
        assertEquals(data.size(), tabs.getTabCount());
        assertEquals(data.size(), pager.getAdapter().getCount());
        // Clicks tabs from the last to the first, so every click changes the page. Each page must
        // show the category's name followed by its children's names in order.
        for (int i = data.size() - 1; i >= 0; i--) {
            tabs.getTabAt(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(Collections.singletonList(data.get(i).getName()), Screens.texts(tabs.getTabAt(i)));
            List<String> page = new ArrayList<>();
            page.add(data.get(i).getName());
            for (CategoryLevel1 child : data.get(i).getChildren()) {
                page.add(child.getName());
            }
            // instantiateItem returns the fragment the adapter holds for position i, and its view
            // is then read.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertEquals(page, Screens.texts(shown.getView()));
        }
        // This is the reverse link: changing the page must check tab 3 and uncheck all the others.
        pager.setCurrentItem(3);
        idle();
        for (int i = 0; i < data.size(); i++) {
            assertEquals("tab " + i, i == 3, tabs.getTabAt(i).isChecked());
        }

        root.findViewById(R.id.linear_title_search_bac).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        assertEquals("蓝牙耳机", ((EditText) page.findViewById(R.id.et_search_keyword)).getText().toString());

        // subList(5, 6) is the sixth category alone. Calling setupTabs again on the same views
        // recomputes the strip's weight.
        fragment.setupTabs(data.subList(5, 6));
        assertEquals("narrow strip without images", 0.25f, ((LinearLayout.LayoutParams) tabs.getLayoutParams()).weight, 0.001);
    }

    /** A failed load hides the skeleton and shows the error; its text opens the settings, its button loads again. */
    @Test
    public void failedLoadShowsErrorAndReloads() {
        // With an empty hot-word list the box falls back to "搜索".
        HotSearchHolder.hotSearchList = new ArrayList<>();
        // 1000 is far more failures than this test makes requests, so every load fails until the
        // count is reset before the reload.
        ApiStandIn.failNext(1000);
        IndexCategoryPro2Fg fragment = IndexCategoryPro2Fg.newInstance();
        FragmentActivity activity = Screens.host(fragment);
        View root = fragment.getView();
        Screens.settle();

        assertEquals("no assigned hot word", "搜索", text(root, R.id.tv_search_keyword));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        // A non-null base layout here means the skeleton was removed even though loading failed.
        assertNotNull("skeleton hidden", root.findViewById(R.id.linear_category_base));
        VerticalTabLayout tabs = (VerticalTabLayout) root.findViewById(R.id.tab_layout_category_level1);
        assertEquals(0, tabs.getTabCount());

        root.findViewById(R.id.tv_net_error_go_net_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        ApiStandIn.failNext(0);
        root.findViewById(R.id.btn_net_error_reload).performClick();
        // The reload hides the error and brings back the skeleton at once, before the looper runs
        // the new request.
        assertEquals(View.GONE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertNull("skeleton shown again", root.findViewById(R.id.linear_category_base));
        Screens.settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_category_base).getVisibility());
        assertEquals(data.size(), tabs.getTabCount());
        assertEquals(data.size(), ((DummyViewPager) root.findViewById(R.id.vertical_viewpager_category_level1)).getAdapter().getCount());
    }

    /** Once its activity is destroyed, the tab keeps neither that activity nor its views. */
    @Test
    public void destroyedActivityIsReleased() {
        // hostAndDestroy hosts the fragment and destroys its activity. collected must then report
        // that the activity and its views were released.
        assertTrue(Screens.collected(Screens.hostAndDestroy(IndexCategoryPro2Fg.newInstance())));
    }
}
