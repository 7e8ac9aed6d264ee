/*
 * Logs page views as debug messages through LogUtil; the overloads differ only in which page
 * details go into the message.
 */
package com.telrotor.shoppingguide.util.stat;

import android.content.Context;

import com.telrotor.shoppingguide.util.common.LogUtil;

/** Records page views through the app's log. */
public class PageStatTracker {
    public static void trackPage(Context context, String page) {
        LogUtil.log("page " + page);
    }

    public static void trackPageName(Context context, String name) {
        LogUtil.log("page name " + name);
    }

    /**
     * Values are joined by string concatenation, so a null argument appears as the word null in
     * the message.
     */
    public static void trackPage(Context context, String index, String from, String name, String id) {
        LogUtil.log("page " + name + " index=" + index + " from=" + from + " id=" + id);
    }
}
