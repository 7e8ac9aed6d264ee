/*
 * Robolectric tests of the home tab inside IndexActivity, run against ApiStandIn's data. Each test
 * calls open, which stores the sign-in flag in LoginChecker's shared preferences before the
 * activity is built, so the screen starts in that state; Screens.settle then lets the loads finish
 * before the home root view is returned. The tests check the tab titles and the fragment type
 * behind each page, the search hint, the float ad, the category pop-up and the back key, the sign
 * and message entries in both sign-in states, and how push intents delivered through newIntent
 * move the pager.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.google.gson.Gson;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.index.aindex.IndexActivity;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.page.personal.msg.MessageActivity;
import com.telrotor.shoppingguide.page.point.SignInActivity;
import com.telrotor.shoppingguide.page.search.SearchActivity;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.util.common.LoginChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab inside the main screen, against the API stand-in's data (stubs/api/data/home.json). */
@RunWith(RobolectricTestRunner.class)
public class IndexHomeNewFragmentTest {
    /**
     * Kept so that the push test can deliver new intents to the same activity with
     * controller.newIntent.
     */
    private ActivityController<IndexActivity> controller;
    /**
     * The activity from the last open call; startedClass and the shadow lookups read from it, so
     * open must run first.
     */
    private IndexActivity activity;

    @Before
    public void start() {
        // A second start reuses the running server and only sets api.base.url again; nothing in
        // this class stops it, so the tests share one server.
        ApiStandIn.start();
    }

    private View open(boolean signedIn) {
        // commit writes synchronously, unlike apply, so the flag is stored before the activity
        // below is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginChecker.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(LoginChecker.KEY_LOGIN, signedIn).commit();
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        // Lets the requests started during setup finish so the assertions see the loaded data.
        Screens.settle();
        // Home widgets are looked up under this root, while the float ad and its close button are
        // looked up on the activity.
        return activity.findViewById(R.id.index_home_new_top_base);
    }

    private String startedClass() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start;
        // if the click started nothing it returns null and getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsPagesSearchHintFloatAdAndCategoryGrid() {
        View home = open(false);
        HackyViewPager pager = (HackyViewPager) home.findViewById(R.id.viewpager);
        // Tab titles in data order; the grid checks below use the same list, where index 3 is the
        // fourth title.
        List<String> tabs = Arrays.asList("精选", "女装", "男装", "美食", "数码", "专题");
        assertEquals(tabs, Screens.texts(home.findViewById(R.id.index_home_custom_tab)));
        // The first tab is a pick page, the last a web column and the four between are category
        // pages.
        List<Class<?>> kinds = Arrays.asList(HomePickNewFragment.class, HomeCategoryNewFragment.class, HomeCategoryNewFragment.class,
                HomeCategoryNewFragment.class, HomeCategoryNewFragment.class, HomeWebColumnFragment.class);
        for (int i = 0; i < kinds.size(); i++) {
            // The adapter is reached through the static IndexHomeNewFragment.viewPager, and
            // instantiateItem gives the fragment for each position.
            assertEquals(kinds.get(i), IndexHomeNewFragment.viewPager.getAdapter().instantiateItem(pager, i).getClass());
        }
        // The same hint word is later passed to SearchActivity when the search bar is clicked.
        assertEquals("蓝牙耳机", ((TextView) home.findViewById(R.id.tv_index_home_search_recommend)).getText().toString());

        View floatAd = activity.findViewById(R.id.linear_float_base);
        // The float ad starts visible; its close button hides it with GONE, not INVISIBLE.
        assertEquals(View.VISIBLE, floatAd.getVisibility());
        activity.findViewById(R.id.linear_float_close).performClick();
        assertEquals(View.GONE, floatAd.getVisibility());

        // the pop-up grid: a cell per tab, a cell switches to its page; back closes the pop-up
        home.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        GridView grid = (GridView) home.findViewById(R.id.index_home_grid_pop_category);
        // One cell per tab title, so six cells.
        assertEquals(tabs.size(), grid.getAdapter().getCount());
        assertEquals("美食", grid.getAdapter().getItem(3));
        // Clicking position 3 moves the pager to page 3 and also closes the pop-up.
        grid.performItemClick(null, 3, 3);
        assertEquals(3, pager.getCurrentItem());
        assertFalse(IndexHomeNewFragment.isCategoryShowing);

        home.findViewById(R.id.linear_index_home_category_pick_open).performClick();
        assertTrue(IndexHomeNewFragment.isCategoryShowing);
        // onKeyDown returns true because the back key is used to close the pop-up, so the activity
        // stays on the home tab and does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(IndexHomeNewFragment.isCategoryShowing);
        assertEquals(IndexActivity.TAB_HOME, activity.getCurrentTab());
        assertFalse(activity.isFinishing());

        // The search bar starts SearchActivity with the hint word in intent_search_word.
        home.findViewById(R.id.linear_index_home_search_base).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("蓝牙耳机", search.getStringExtra("intent_search_word"));
    }

    @Test
    public void signAndMessageOpenSignInWhenSignedOut() {
        View home = open(false);
        // Signed out: the not-signed block shows, the message dot is hidden, and both the sign and
        // the message entry lead to UserLoginActivity.
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_index_home_not_sign_base).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.v_index_home_msg_point).getVisibility());
        home.findViewById(R.id.relative_index_home_sign_base).performClick();
        assertEquals(UserLoginActivity.class.getName(), startedClass());
        home.findViewById(R.id.linear_index_home_msg_base).performClick();
        assertEquals(UserLoginActivity.class.getName(), startedClass());
    }

    @Test
    public void signAndMessageOpenTheirPagesWhenSignedIn() {
        View home = open(true);
        // Signed in: the sign block and the message dot show; sign opens SignInActivity, and
        // message opens MessageActivity with an IntentDataBean whose event route is empty.
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_index_home_sign_base).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.v_index_home_msg_point).getVisibility());
        home.findViewById(R.id.relative_index_home_sign_base).performClick();
        assertEquals(SignInActivity.class.getName(), startedClass());
        home.findViewById(R.id.linear_index_home_msg_base).performClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("", ((IntentDataBean) message.getSerializableExtra("intentBean")).getEventRoute());
    }

    @Test
    public void pushIntentsShowTheNamedPageOrGoToThePickedPage() {
        open(false);
        // A push of type 6 whose url is a tab title selects that tab: the fourth title gives page
        // 3.
        controller.newIntent(push(6, "美食"));
        assertEquals(3, IndexHomeNewFragment.viewPager.getCurrentItem());
        // A push of type 13 with a web address sends the pager back to page 0 and starts an
        // ACTION_VIEW intent carrying that address unchanged.
        controller.newIntent(push(13, "http://127.0.0.1/push/1"));
        assertEquals(0, IndexHomeNewFragment.viewPager.getCurrentItem());
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, jump.getAction());
        assertEquals("http://127.0.0.1/push/1", jump.getDataString());
    }

    /**
     * Builds the intent a push delivers; the url is pasted into lenient JSON between single
     * quotes, so it must not contain a single quote itself.
     */
    private static Intent push(int type, String url) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_FROM_TYPE", "push");
        intent.putExtra("intentBean", new Gson().fromJson("{type:" + type + ",url:'" + url + "'}", IntentDataBean.class));
        return intent;
    }
}
