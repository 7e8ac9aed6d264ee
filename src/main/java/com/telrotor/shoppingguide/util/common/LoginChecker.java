/*
 * Reads the signed-in flag and the user id from the private preferences file that the sign-in
 * screen writes, freshly on every call.
 */
package com.telrotor.shoppingguide.util.common;

import android.content.Context;

/** The signed-in state, stored in the app's preferences by the sign-in screen. */
public class LoginChecker {
    public static final String PREFS = "login_state";
    public static final String KEY_LOGIN = "is_login";
    /** The signed-in user's id, which the favourites and personal routes take as user_id. */
    public static final String KEY_USER_ID = "user_id";

    /**
     * Returns false until the flag has been stored as true, so a new install counts as signed out.
     */
    public static boolean isLogin(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_LOGIN, false);
    }

    public static String getUserId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER_ID, "");
    }
}
