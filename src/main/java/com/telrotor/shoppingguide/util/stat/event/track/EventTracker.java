/*
 * Logs user actions as debug messages and builds the slash-joined source path that is handed from
 * page to page.
 */
package com.telrotor.shoppingguide.util.stat.event.track;

import android.content.Context;

import com.telrotor.shoppingguide.util.common.LogUtil;

/** Records user actions through the app's log. */
public class EventTracker {
    public static void onEvent(Context context, String action, String moduleId, String itemId, String label, String extra) {
        LogUtil.log("event " + action + " module=" + moduleId + " item=" + itemId + " label=" + label + " extra=" + extra);
    }

    /** The source of a page or action, handed on to the page it opens: "from/index", or "index" alone without a source. */
    public static String buildStatParam(boolean withRoot, String from, String index) {
        // For example, from "home" and index "3" give "home/3"; withRoot adds a leading slash, so
        // an empty or null from gives "/3".
        String param = from == null || from.isEmpty() ? index : from + "/" + index;
        return withRoot ? "/" + param : param;
    }
}
