/*
 * A plain ViewPager subclass with only the two standard constructors, so it can be built in code
 * or inflated from XML.
 */
package com.telrotor.shoppingguide.page.index.category.widget.vertical;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The pager of level-2 pages beside the vertical tab strip; the tabs drive it and follow it. */
public class DummyViewPager extends ViewPager {

    public DummyViewPager(Context context) {
        super(context);
    }

    public DummyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
