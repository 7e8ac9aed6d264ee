/*
 * Holds the floating ad's image; an empty one keeps the ad hidden.
 */
package com.telrotor.shoppingguide.page.index.home.bean;

/** The home tab's floating ad: its picture. */
public class HomeFloatAdBean {
    private String image;

    public String getImage() {
        return image;
    }
}
