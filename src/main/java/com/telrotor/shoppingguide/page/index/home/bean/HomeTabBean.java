/*
 * Describes one page of the home tab as the API returns it, and HotSearchHolder builds a page from
 * it by type.
 */
package com.telrotor.shoppingguide.page.index.home.bean;

/** A page of the home tab: type 1 the picked goods, 2 the goods of category id, 3 the web column at url. */
public class HomeTabBean {
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_WEB = 3;

    /**
     * Parsed as an int for category pages.
     */
    private String id;
    private String name;
    private int type;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
