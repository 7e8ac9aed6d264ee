/*
 * Starts the system's wireless and network settings screen on top of the given activity.
 */
package com.telrotor.shoppingguide.util.net;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public class NetSettingUtil {
    /** Opens the system's network settings. */
    public static void openNetSetting(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
