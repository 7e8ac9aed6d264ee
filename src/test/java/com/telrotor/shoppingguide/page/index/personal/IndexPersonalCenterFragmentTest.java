/*
 * Robolectric tests of IndexPersonalCenterFragment in both sign-in states, with ApiStandIn started
 * before and stopped after each test, so every test gets a new server that reads the data files
 * again. show hosts the fragment, checks that the skeleton view has no parent before the requests
 * settle and has one after, and keeps the root view for the text and cells helpers. The signed-in
 * test signs in first by clicking UserLoginActivity's login button, then checks the user name,
 * sign state, points and estimates, and the title fading in on scroll.
 */
package com.telrotor.shoppingguide.page.index.personal;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.page.personal.setting.UserSettingNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexPersonalCenterFragmentTest {
    /**
     * Root view of the last shown fragment; text and cells look ids up under it, so show must run
     * first.
     */
    private View root;

    @Before
    public void startStandIn() {
        ApiStandIn.start();
    }

    @After
    public void stopStandIn() {
        // Stopping clears the server and api.base.url, so the next start binds a new port and
        // reloads the data.
        ApiStandIn.stop();
    }

    private FragmentActivity show() {
        IndexPersonalCenterFragment fragment = IndexPersonalCenterFragment.newInstance("personal");
        FragmentActivity activity = Screens.host(fragment);
        root = fragment.getView();
        assertNull(fragment.getSkeletonRoot().getParent()); // the skeleton stands in while loading
        Screens.settle();
        assertNotNull(fragment.getSkeletonRoot().getParent());
        return activity;
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int cells(int grid) {
        return ((GridView) root.findViewById(grid)).getAdapter().getCount();
    }

    @Test
    public void signedOutOffersSignInShowsModulesAndOpensSettings() {
        FragmentActivity activity = show();

        // Signed out: the login entry shows its prompt and the three module grids get 1, 2 and 1
        // cells from the data.
        assertEquals("登录/注册", text(R.id.tv_personal_login_register));
        assertEquals(1, cells(R.id.grid_personal_center_tk_tools));
        assertEquals(2, cells(R.id.grid_personal_center_activity));
        assertEquals(1, cells(R.id.grid_personal_center_tools));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_personal_center_tools_base).getVisibility());

        // The login entry opens UserLoginActivity, and the settings row opens
        // UserSettingNewActivity even when signed out.
        root.findViewById(R.id.tv_personal_login_register).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.linear_personal_to_setting).performClick();
        assertEquals(UserSettingNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInShowsUserSignStatePointsAndFadesTitleOnScroll() {
        // Signing in goes through the login button rather than writing LoginChecker's flag, so
        // whatever that click stores is in place before show.
        Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        FragmentActivity activity = show();

        // Signed in: the entry shows the user name, the sign block the signed state, and the
        // points block the point count and both monthly estimates.
        assertEquals("购物达人", text(R.id.tv_personal_login_register));
        assertEquals(View.VISIBLE, root.findViewById(R.id.relative_sign_base).getVisibility());
        assertEquals("已签到", text(R.id.tv_sign_remind));
        assertEquals(View.GONE, root.findViewById(R.id.linear_not_sign_remind).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_personal_point_info).getVisibility());
        assertEquals("1280", text(R.id.tv_personal_module_point_info_num));
        assertEquals("本月预估 ¥36.5", text(R.id.tv_personal_module_point_info_estimate_this_month));
        assertEquals("上月预估 ¥128.8", text(R.id.tv_personal_module_point_info_estimate_last_month));
        root.findViewById(R.id.tv_personal_login_register).performClick();
        // Signed in, the same entry starts nothing, so getNextStartedActivity gives null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The title bar's alpha follows the scroll offset: 400 px down gives full opacity and 0
        // gives none; the 0.01 tolerance allows float rounding.
        root.findViewById(R.id.scroll_personal).scrollTo(0, 400);
        assertEquals(1f, root.findViewById(R.id.linear_personal_title_base).getAlpha(), 0.01f);
        root.findViewById(R.id.scroll_personal).scrollTo(0, 0);
        assertEquals(0f, root.findViewById(R.id.linear_personal_title_base).getAlpha(), 0.01f);
    }
}
