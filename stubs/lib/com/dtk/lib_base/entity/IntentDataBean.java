/* Stand-in for the maker's lib_base (not to be had): the push/jump payload handed between screens. */
package com.dtk.lib_base.entity;

import java.io.Serializable;

public class IntentDataBean implements Serializable {
    private int type;
    private String url;
    private String eventRoute;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }
}
