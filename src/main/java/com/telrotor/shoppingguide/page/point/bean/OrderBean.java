package com.telrotor.shoppingguide.page.point.bean;

/**
 * An order as the API gives it: its number, goods, amount paid and state (1 paid, 2 settled,
 * 3 invalid; status_text names it).
 */
public class OrderBean {
    private String order_no;
    private String goods_title;
    private String goods_pic;
    private String amount;
    private int status;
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

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return status_text;
    }
}
