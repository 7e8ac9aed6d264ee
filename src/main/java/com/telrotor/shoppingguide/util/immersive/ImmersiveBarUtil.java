/*
 * Lets an activity draw under a translucent status bar, and pads its title bar down by the bar's
 * height so the bar's content stays visible.
 */
package com.telrotor.shoppingguide.util.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.telrotor.shoppingguide.util.common.ScreenUtil;

public class ImmersiveBarUtil {
    /**
     * Lets the page draw under a translucent status bar and moves the title bar's content below it;
     * darkIcons asks for dark status bar icons over a light title bar.
     */
    public static void setupTitleBar(Activity activity, View titleBar, boolean darkIcons) {
        // The translucent-status flag exists only from KitKat, so on older systems the window and
        // the title bar are left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag needs API 23, and this call makes it the only system UI
            // visibility flag set.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The height is added to the existing top padding, so every call pushes the content down
        // again; call it once per title bar.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + ScreenUtil.getStatusBarHeight(),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
