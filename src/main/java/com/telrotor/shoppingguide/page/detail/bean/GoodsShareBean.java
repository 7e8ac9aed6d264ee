/*
 * Gson-filled goods item for a share poster, adding poster fields to what it inherits from
 * GoodsBean, including id, title, price and status.
 */
package com.telrotor.shoppingguide.page.detail.bean;

import com.telrotor.shoppingguide.model.GoodsBean;

/** The goods a share poster shows: a goods item with its poster texts; goods_end_time is in seconds. */
public class GoodsShareBean extends GoodsBean {
    /**
     * The prices stay as text, as in GoodsBean, so nothing is parsed or rounded on the way to the
     * poster.
     */
    private String original_price;
    private String goods_price_text;
    private String goods_price_type;
    /**
     * An int flag that stays 0 when the answer leaves it out.
     */
    private int is_tmall;
    private long goods_end_time;

    public String getOriginal_price() {
        return original_price;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }
}
