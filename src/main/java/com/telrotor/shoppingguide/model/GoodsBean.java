/*
 * Serializable holder of one goods item that Gson fills from an answer and shown code only reads
 * through getters. Price, coupon price and sales stay as text, so no number parsing or rounding
 * happens here.
 */
package com.telrotor.shoppingguide.model;

import java.io.Serializable;

/** One goods item of any goods list; status 1 is on sale, 0 no longer on sale. */
public class GoodsBean implements Serializable {
    private String id;
    private String title;
    private String pic;
    private String price;
    /**
     * Field names match the answer's JSON keys because Gson maps by field name, so renaming one
     * breaks the mapping.
     */
    private String quan_price;
    private String sales;
    /**
     * The initializer runs in the implicit no-arg constructor, so an answer without status reads
     * as 1.
     */
    private int status = 1;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPrice() {
        return price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public String getSales() {
        return sales;
    }

    public int getStatus() {
        return status;
    }
}
