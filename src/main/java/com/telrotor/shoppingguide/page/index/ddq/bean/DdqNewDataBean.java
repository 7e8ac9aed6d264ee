/*
 * Plain data holder with a getter and setter for each of four fields: a round string, an int
 * started flag, an untyped banner list and a list of DdqNewListBean. Nothing checks or defaults
 * the values, so unset lists stay null and the int starts at 0.
 */
package com.telrotor.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewDataBean {
    private String current_round;
    private int is_started;
    private List<?> banner;
    private List<DdqNewListBean> list;

    public String getCurrent_round() {
        return current_round;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public int getIs_started() {
        return is_started;
    }

    public void setIs_started(int is_started) {
        this.is_started = is_started;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }

    public List<?> getBanner() {
        return banner;
    }

    public void setBanner(List<?> banner) {
        this.banner = banner;
    }
}
