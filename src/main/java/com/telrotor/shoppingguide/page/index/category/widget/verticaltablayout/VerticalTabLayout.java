/*
 * Holds the tabs in one vertical LinearLayout inside the ScrollView and tracks the checked index
 * in selected. setTabAdapter rebuilds every tab and quietly checks the first. A tap or
 * setTabSelected goes through check, which rechecks every tab and centres the chosen one, then
 * tells the listeners whether it was a new pick or the same one again. tabHeight applies to tabs
 * added later and, through setTabHeight, to those already there.
 */
package com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip of tabs, one TabItem per adapter position, that scrolls when taller than its
 * space. One tab is checked at a time; tapping a tab selects it.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tab, int position);

        void onTabReselected(TabItem tab, int position);
    }

    /** Gives the strip its tabs. */
    public interface TabAdapter {
        int getCount();

        TabItem getTab(int position);
    }

    private final LinearLayout container;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Starts as WRAP_CONTENT; each tab takes its height from here when it is added.
     */
    private int tabHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is checked, for example after an empty adapter.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int height) {
        tabHeight = height;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).getLayoutParams().height = height;
        }
        container.requestLayout();
    }

    /** Replaces the tabs with the adapter's and checks the first one without telling the listeners. */
    public void setTabAdapter(TabAdapter adapter) {
        container.removeAllViews();
        // Reset first; with an empty adapter it stays -1 and check is never called.
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of i for the listener, so each tab selects its own position.
            final int position = i;
            TabItem tab = adapter.getTab(i);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            container.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
        }
        if (adapter.getCount() > 0) {
            check(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public int getTabCount() {
        return container.getChildCount();
    }

    public TabItem getTabAt(int position) {
        return (TabItem) container.getChildAt(position);
    }

    /** Checks the tab at position, scrolls it into view and tells the listeners. */
    public void setTabSelected(int position) {
        TabItem tab = getTabAt(position);
        // Out-of-range positions get null from getChildAt and are ignored.
        if (tab == null) {
            return;
        }
        // Computed before check overwrites selected, so tapping the checked tab calls
        // onTabReselected instead of onTabSelected.
        boolean reselected = position == selected;
        check(position);
        // Iterates over a copy, so a listener that adds listeners while it is being called does
        // not break the loop.
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }

    private void check(int position) {
        selected = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            getTabAt(i).setChecked(i == position);
        }
        View tab = getTabAt(position);
        // Centres the tab: a tab at top 600 with height 100 in a strip 400 high scrolls to 600 -
        // (400 - 100) / 2 = 450.
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
    }
}
