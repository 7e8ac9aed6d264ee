package com.telrotor.shoppingguide.model;

import java.io.Serializable;

/** One goods item of any goods list; status 1 is on sale, 0 no longer on sale. */
public class GoodsBean implements Serializable {
    private String id;
    private String title;
    private String pic;
    private String price;
    private String original_price;
    private String quan_price;
    private String sales;
    private int is_tmall;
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

    public String getOriginal_price() {
        return original_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public String getSales() {
        return sales;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public int getStatus() {
        return status;
    }
}
