/*
 * Holds the user info shown in the personal centre; IndexPersonalPresenterImpl reads it in
 * showUserInfo.
 */
package com.telrotor.shoppingguide.page.index.personal.bean;

/** The signed-in user's info block of the personal centre (route user/info). */
public class UserInfoBean {
    private String nickname;
    private String avatar;
    /**
     * The presenter compares this with 1; any other value shows the not-signed state.
     */
    private int sign_in;
    private String point;
    /**
     * Kept as text and passed through PriceUtil.formatPrice before display, as estimate_last_month
     * is.
     */
    private String estimate_this_month;
    private String estimate_last_month;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** 1 when the user has signed in today. */
    public int getSign_in() {
        return sign_in;
    }

    public String getPoint() {
        return point;
    }

    public String getEstimate_this_month() {
        return estimate_this_month;
    }

    public String getEstimate_last_month() {
        return estimate_last_month;
    }
}
