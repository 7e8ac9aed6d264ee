/*
 * Checks the favourites tab. Signed out, it shows a prompt and opens sign-in once. Signed in, it
 * lists the user's favourites and marks invalid ones. Manage mode selects all or only invalid
 * goods and deletes them on the server. A failed load reloads from the error view, and a refused
 * delete keeps the goods. Sign-in is done by clicking the login button of a real
 * UserLoginActivity. The helpers read the root field, so show must run before any of them.
 */
package com.telrotor.shoppingguide.page.index.favorite;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexCollectFragmentTest {
    /**
     * The root view of the fragment hosted by the last call to show.
     */
    private View root;

    @Before
    public void startStandIn() {
        ApiStandIn.start();
    }

    @After
    public void stopStandIn() {
        ApiStandIn.stop(); // the next start reads the data again, undoing deletes
    }

    private FragmentActivity show(IndexCollectFragment fragment) {
        FragmentActivity activity = Screens.host(fragment);
        Screens.settle();
        root = fragment.getView();
        return activity;
    }

    private GoodsListAdapter adapter() {
        return (GoodsListAdapter) ((RecyclerView) root.findViewById(R.id.swipe_target)).getAdapter();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
    }

    /**
     * Counts goods whose status is 0, which the tests treat as invalid. It counts either the
     * selected goods or all goods in the adapter.
     */
    private static int invalid(GoodsListAdapter adapter, boolean selectedOnly) {
        int count = 0;
        for (GoodsBean goods : selectedOnly ? adapter.getSelected() : adapter.getData()) {
            count += goods.getStatus() == 0 ? 1 : 0;
        }
        return count;
    }

    @Test
    public void signedOutShowsNotLoginOpensSignInOnceAndListsAfterSignIn() {
        IndexCollectFragment fragment = IndexCollectFragment.newInstance("collect");
        FragmentActivity activity = show(fragment);

        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_not_login).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.linear_collect_manage).getVisibility());
        // Hosting while signed out starts the login screen once. Making the fragment visible again
        // must not start it a second time.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        fragment.setUserVisibleHint(true);
        assertNull(shadowOf(activity).getNextStartedActivity());

        UserLoginActivity loginScreen = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.btn_user_login).performClick();
        // After signing in, becoming visible again triggers the load.
        fragment.setUserVisibleHint(true);
        Screens.settle();
        assertEquals(View.GONE, root.findViewById(R.id.linear_not_login).getVisibility());
        assertEquals(6, adapter().getItemCount());
    }

    @Test
    public void signedInListsTheUsersFavouritesMarkingInvalidOnes() {
        Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        show(IndexCollectFragment.newInstance("collect"));

        assertEquals(View.GONE, root.findViewById(R.id.linear_not_login).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.linear_loading).getVisibility());
        assertEquals("管理", text(R.id.tv_collect_manage));
        assertEquals(6, adapter().getItemCount()); // the other user's favourite is not listed
        assertEquals(2, invalid(adapter(), false));
        RecyclerView list = (RecyclerView) root.findViewById(R.id.swipe_target);
        // Position 0 is a valid favourite and position 2 an invalid one, so only the second shows
        // the invalid label.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_goods_invalid).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_goods_invalid).getVisibility());
        // The select-all bar is hidden until manage mode is turned on.
        assertEquals(View.GONE, root.findViewById(R.id.linear_all_base).getVisibility());
    }

    @Test
    public void manageSelectsAllOrInvalidAndDeletesOnTheServer() {
        Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        show(IndexCollectFragment.newInstance("collect"));

        click(R.id.linear_collect_manage);
        assertEquals("完成", text(R.id.tv_collect_manage));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_all_base).getVisibility());
        // Each count is shown in three views, an opening bracket, the number and a closing
        // bracket, joined here as "(6)".
        assertEquals("(6)", text(R.id.tv_collect_all_bracket1) + text(R.id.tv_collect_all_num) + text(R.id.tv_collect_all_bracket2));
        assertEquals("(2)", text(R.id.tv_collect_invalid_bracket1) + text(R.id.tv_collect_invalid_num) + text(R.id.tv_collect_invalid_bracket2));

        click(R.id.linear_all_cbx);
        assertTrue(((CheckBox) root.findViewById(R.id.checkbox_collect_all)).isChecked());
        assertEquals(6, adapter().getSelected().size());

        // Choosing invalid clears the select-all box and replaces the selection with exactly the 2
        // invalid goods.
        click(R.id.linear_invalid_cbx);
        assertFalse(((CheckBox) root.findViewById(R.id.checkbox_collect_all)).isChecked());
        assertTrue(((CheckBox) root.findViewById(R.id.checkbox_collect_invalid)).isChecked());
        assertEquals(2, adapter().getSelected().size());
        assertEquals(2, invalid(adapter(), true));

        // Deleting the 2 invalid goods leaves 4, none of them invalid, and the invalid count drops
        // to "0".
        click(R.id.linear_collect_delete);
        Screens.settle();
        assertEquals(4, adapter().getItemCount());
        assertEquals(0, invalid(adapter(), false));
        assertEquals("0", text(R.id.tv_collect_invalid_num));

        ((SwipeToLoadLayout) root.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        Screens.settle();
        assertEquals(4, adapter().getItemCount()); // gone on the server too
        // Leaving manage mode switches the label back and hides the delete button.
        click(R.id.linear_collect_manage);
        assertEquals("管理", text(R.id.tv_collect_manage));
        assertEquals(View.GONE, root.findViewById(R.id.linear_collect_delete).getVisibility());
    }

    @Test
    public void failedLoadShowsErrorAndReloadLoads() {
        // Signs in before hosting, so both loads hit the failures set on the next line.
        Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        ApiStandIn.failNext(2); // the first load and the visible-refresh
        show(IndexCollectFragment.newInstance("collect"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_net_error_reload).getVisibility());

        click(R.id.btn_net_error_reload);
        Screens.settle();
        assertEquals(View.GONE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        assertEquals(6, adapter().getItemCount());
    }

    @Test
    public void refusedDeleteKeepsTheGoods() {
        Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        show(IndexCollectFragment.newInstance("collect"));
        // The handler returns no data, and the fragment must treat that as a failed delete. The
        // finally block clears this handler even if a click throws, so it cannot affect later
        // tests.
        ApiStandIn.route("favorite/delete", (params, data) -> null); // an answer without data
        try {
            click(R.id.linear_collect_manage);
            click(R.id.linear_invalid_cbx);
            click(R.id.linear_collect_delete);
            Screens.settle();
        } finally {
            ApiStandIn.route("favorite/delete", null);
        }
        assertEquals(6, adapter().getItemCount());
        // After the refused delete all 6 goods remain and a retry toast is shown.
        assertEquals("删除失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
