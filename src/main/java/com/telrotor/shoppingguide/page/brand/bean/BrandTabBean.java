/*
 * Gson-filled tab descriptor. The brand activity presenter passes all five fields, together with
 * the tab's index, into the page fragment it builds.
 */
package com.telrotor.shoppingguide.page.brand.bean;

/** A tab of the brand sale page: its id, name, request params and background picture. */
public class BrandTabBean {
    private int id;
    private String name;
    private String param1;
    private String param2;
    private String pic;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getPic() {
        return pic;
    }
}
