/*
 * Converts dp to pixels and reads the screen and status-bar heights from the system display
 * metrics.
 */
package com.telrotor.shoppingguide.util.common;

import android.content.res.Resources;

/** Screen sizes from the system's display metrics, so no Context is needed. */
public class ScreenUtil {
    public static int dp2px(double dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1dp at density 1.5 gives 1.5
        // + 0.5 = 2.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, and then 24dp is assumed.
        return id > 0 ? resources.getDimensionPixelSize(id) : dp2px(24);
    }
}
