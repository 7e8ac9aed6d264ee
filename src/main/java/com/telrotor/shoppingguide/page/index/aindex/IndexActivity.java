/*
 * Switches between six tab fragments kept in the tabs array, indexed by the TAB_ constants, which
 * are also positions in TAB_IDS. showTab is the one path for changing tabs: it adds the fragment
 * on first use or shows it, hides the previous one, commits at once, moves the user-visible hint
 * and recolours the bar. current starts at -1, so the first call has nothing to hide. onKeyDown
 * and onNewIntent both act on whatever current holds, and back on any tab but home returns to home
 * rather than leaving.
 */
package com.telrotor.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.telrotor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.telrotor.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.telrotor.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.telrotor.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.telrotor.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * The main screen: the six tabs behind the bottom tab bar. A tab is added when first shown; only
 * the shown tab is user-visible, so its lazy loading runs when it is first shown.
 */
public class IndexActivity extends BaseActivity {
    public static final int TAB_HOME = 0;
    public static final int TAB_CATEGORY = 1;
    public static final int TAB_DDQ = 2;
    public static final int TAB_NINE = 3;
    public static final int TAB_COLLECT = 4;
    public static final int TAB_PERSONAL = 5;
    private static final int[] TAB_IDS = {R.id.tv_index_tab_home, R.id.tv_index_tab_category, R.id.tv_index_tab_ddq,
            R.id.tv_index_tab_nine, R.id.tv_index_tab_collect, R.id.tv_index_tab_personal};

    /**
     * Filled lazily by showTab; a null slot means that tab has never been shown.
     */
    private final BaseChildFragment[] tabs = new BaseChildFragment[TAB_IDS.length];
    /**
     * Index of the shown tab, or -1 before initView's first showTab.
     */
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // The home tab is shown first, so current holds a real index once initView has run.
        showTab(TAB_HOME);
    }

    @Override
    public void onClick(View v) {
        // Maps a tapped view back to its tab index by its position in TAB_IDS; for example, the
        // nine tab's view gives 3.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    public int getCurrentTab() {
        return current;
    }

    public void showTab(int index) {
        // Tapping the tab already shown does nothing, so its fragment and hint are left untouched.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            transaction.add(R.id.frame_index_content, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        // commitNow applies the add, show and hide before the hints change, so the hints reach
        // fragments that are already in their new state.
        transaction.commitNow();
        // The old tab loses the user-visible hint before the new one gains it, so at most one tab
        // is marked visible at a time.
        if (current >= 0) {
            tabs[current].setUserVisibleHint(false);
        }
        current = index;
        tabs[index].setUserVisibleHint(true);
        updateTabBar();
    }

    private BaseChildFragment newTab(int index) {
        // Any index other than 1 to 5 builds the home tab.
        switch (index) {
            case TAB_CATEGORY:
                return IndexCategoryPro2Fg.newInstance();
            case TAB_DDQ:
                return IndexDdqNewFragment.newInstance("tab_ddq");
            case TAB_NINE:
                return IndexNineNewFragment.newInstance("tab_nine");
            case TAB_COLLECT:
                return IndexCollectFragment.newInstance("tab_collect");
            case TAB_PERSONAL:
                return IndexPersonalCenterFragment.newInstance("tab_personal");
            default:
                return IndexHomeNewFragment.newInstance("tab_home");
        }
    }

    private void updateTabBar() {
        // Recolours every label: red for the current tab, dark for the rest.
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(ContextCompat.getColor(this,
                    i == current ? R.color.color_red : R.color.color_text_dark));
        }
    }

    /** Back closes the home tab's category pop-up; back on another tab shows the home tab. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the home tab the fragment's helper gets the key first; the activity's default
        // handling runs only when that helper returns false.
        if (current == TAB_HOME) {
            return IndexHomeNewFragment.handleBackKey(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        // Each tab's helper decides whether the key is something other than back; any index
        // without its own case uses the plain key-code check below.
        boolean notBackKey;
        switch (current) {
            case TAB_CATEGORY:
                notBackKey = IndexCategoryPro2Fg.isNotBackKey(keyCode, event);
                break;
            case TAB_DDQ:
                notBackKey = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_NINE:
                notBackKey = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case TAB_PERSONAL:
                notBackKey = IndexPersonalCenterFragment.isNotBackKey(keyCode, event);
                break;
            default:    // the favourites tab has no key helper of its own
                notBackKey = keyCode != KeyEvent.KEYCODE_BACK;
        }
        // Keys other than back get the default handling; back is consumed and shows the home tab
        // instead of closing the activity.
        if (notBackKey) {
            return super.onKeyDown(keyCode, event);
        }
        showTab(TAB_HOME);
        return true;
    }

    /** Push intents go to the shown tab. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before the shown tab receives
        // it.
        setIntent(intent);
        tabs[current].onNewIntent(intent);
    }

    /** A refresh of the home tab's picked page: the home tab is the one shown. */
    public void onHomeRefresh() {
        // Does nothing when home is already shown, since showTab returns early for the current
        // tab.
        showTab(TAB_HOME);
    }

    /** Once the refresh is under way, the bottom bar marks the home tab as the shown one. */
    public void afterHomeRefresh() {
        // Only recolours the bar; the shown tab and the hints stay as they are.
        updateTabBar();
    }
}
