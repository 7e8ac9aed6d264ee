/*
 * Writes the app's messages to the Android log under one shared tag, at debug, info or error
 * level; log and debug both write at debug level.
 */
package com.telrotor.shoppingguide.util.common;

import android.util.Log;

/** The app's log, under one tag. */
public class LogUtil {
    private static final String TAG = "shoppingguide";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
