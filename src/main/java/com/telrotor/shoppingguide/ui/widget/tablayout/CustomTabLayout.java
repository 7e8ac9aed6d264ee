/*
 * setViewPager rebuilds one TextView per page title inside the scrolling LinearLayout, wires taps
 * to the pager and page changes to setCurrentTab, then selects the pager's current page.
 * setCurrentTab restyles every tab, moves the pager if it shows another page, and smooth-scrolls
 * so the chosen tab sits scrollOffset pixels from the left. setTabTextSize reapplies the styling
 * at once; setScrollOffset takes effect on the next selection.
 */
package com.telrotor.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;

/**
 * A scrolling row of text tabs over a ViewPager: one tab per page title, tapping a tab selects its
 * page, paging selects the tab, which is shown bold, in red and at the selected text size.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child; it grows with its tabs, which is what lets the row scroll.
     */
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private float selectedTextSize = 16;
    private float normalTextSize = 14;
    private int scrollOffset;
    private int currentTab;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        tabs.removeAllViews();
        // 12 dp on each side converted to pixels; for example, 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // The pager must already have its adapter, since the tab count and the titles come from
        // it.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        // Styles the tabs for the page already shown, because no page change event follows for it.
        setCurrentTab(pager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == position;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedTextSize : normalTextSize);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_red : R.color.color_text_dark));
        }
        // Moves the pager only when it shows another page, so a call coming from onPageSelected
        // does not set the same page again.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
        // Guards the child lookup: before setViewPager, or for a position past the last tab, there
        // is nothing to scroll to.
        if (position < tabs.getChildCount()) {
            // Example: a tab whose left edge is at 300 px with an offset of 100 scrolls to 200; a
            // left edge under the offset clamps to 0.
            smoothScrollTo(Math.max(0, tabs.getChildAt(position).getLeft() - scrollOffset), 0);
        }
    }

    /** Text sizes in sp of the selected tab and of the others. */
    public void setTabTextSize(float selectedSp, float normalSp) {
        selectedTextSize = selectedSp;
        normalTextSize = normalSp;
        // Reapplies the styling at once to the tab already chosen, which also scrolls to it again.
        setCurrentTab(currentTab);
    }

    /** How far from the left edge, in pixels, the selected tab is scrolled to. */
    public void setScrollOffset(int offset) {
        // Stored only; the current scroll stays as it is until the next selection.
        scrollOffset = offset;
    }
}
