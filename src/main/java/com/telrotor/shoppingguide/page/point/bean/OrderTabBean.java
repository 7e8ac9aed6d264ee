/*
 * MyOrderActivity builds one of these per tab, setting the tab name and using the tab's index as
 * the state. It is Serializable, so it can be stored as a serializable extra or argument.
 */
package com.telrotor.shoppingguide.page.point.bean;

import java.io.Serializable;

/**
 * One tab of the order list: its name and the order state it lists (0 lists every state).
 */
public class OrderTabBean implements Serializable {
    private String tabName;
    private int state;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
