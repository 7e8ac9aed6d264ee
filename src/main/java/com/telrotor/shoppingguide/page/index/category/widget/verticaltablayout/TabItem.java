/*
 * Abstract frame layout base for vertical tab items; subclasses supply the Checkable state
 * methods.
 */
package com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class TabItem extends FrameLayout implements Checkable {

    public TabItem(Context context) {
        super(context);
    }

}
