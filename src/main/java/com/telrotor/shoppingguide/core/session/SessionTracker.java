/*
 * Holds the most recently set page name in one static field shared by the whole process.
 */
package com.telrotor.shoppingguide.core.session;

/** The page the user is on, for the session's records. */
public class SessionTracker {
    private static String currentPage;

    public static void setCurrentPage(String page) {
        currentPage = page;
    }
}
