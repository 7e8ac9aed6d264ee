/*
 * A brand that Gson fills from brand/list or brand/detail. The list presenter adds endAt, an
 * absolute end time, so that every redraw can compute the time left without knowing when the
 * answer arrived.
 */
package com.telrotor.shoppingguide.page.brand.bean;

import com.telrotor.shoppingguide.model.GoodsBean;

import java.util.List;

/**
 * A brand on sale: logo, name, description, its goods and left_time, the seconds from the answer
 * until the sale ends (0 when it has no end).
 */
public class BrandBean {
    private String id;
    private String name;
    private String logo;
    private String desc;
    /**
     * Seconds; the list presenter multiplies by 1000 to get milliseconds for endAt.
     */
    private long left_time;
    private List<GoodsBean> goods;
    /** SystemClock.elapsedRealtime() at which the sale ends; set when the list arrives. */
    private transient long endAt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

    public long getLeft_time() {
        return left_time;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public long getEndAt() {
        return endAt;
    }

    /**
     * Gson skips transient fields, so endAt stays 0 until this setter runs, and the adapter treats
     * 0 as no end.
     */
    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }
}
