/*
 * Sets a view's alpha from a vertical scroll position, so the view fades in as the page scrolls
 * down.
 */
package com.telrotor.shoppingguide.util;

import android.content.Context;
import android.view.View;

import com.dtk.lib_base.display.DensityUtil;

public class ScrollAlphaUtil {
    private static final int FADE_DISTANCE_DP = 150;

    /** Fades the view in over the first 150dp of scrolling: transparent at the top, opaque from there on. */
    public static void updateViewAlpha(Context context, int scrollY, int oldScrollY, View view) {
        // Float division keeps the fraction: if the 150dp come to 300 px, scrollY 150 gives 0.5.
        // Negative overscroll clamps to 0, and anything past the distance clamps to 1.
        float alpha = scrollY / (float) DensityUtil.dpToPx(context, FADE_DISTANCE_DP);
        view.setAlpha(Math.max(0f, Math.min(1f, alpha)));
    }
}
