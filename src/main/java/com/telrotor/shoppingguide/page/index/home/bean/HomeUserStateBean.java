/*
 * Drives the search bar: sign 1 shows the sign layout, and unread above 0 shows the message dot.
 */
package com.telrotor.shoppingguide.page.index.home.bean;

/** The signed-in user's state on the home tab: sign is 1 once signed in today; unread counts new messages. */
public class HomeUserStateBean {
    private int sign;
    private int unread;

    public int getSign() {
        return sign;
    }

    public int getUnread() {
        return unread;
    }
}
