package com.telrotor.shoppingguide.page.index.ddq.bean;

import com.telrotor.shoppingguide.model.GoodsBean;

/** One goods item of a rush-buy round. */
public class DdqNewListBean extends GoodsBean {
}
