/*
 * Holds one order for OrderListAdapter. The snake_case fields are read through camelCase getters,
 * and amount stays a string, so it is shown exactly as received.
 */
package com.telrotor.shoppingguide.page.point.bean;

/** An order as the API gives it: its number, goods, amount paid and the name of its state. */
public class OrderBean {
    private String order_no;
    private String goods_title;
    private String goods_pic;
    private String amount;
    private String status_text;

    public String getOrderNo() {
        return order_no;
    }

    public String getGoodsTitle() {
        return goods_title;
    }

    public String getGoodsPic() {
        return goods_pic;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatusText() {
        return status_text;
    }
}
