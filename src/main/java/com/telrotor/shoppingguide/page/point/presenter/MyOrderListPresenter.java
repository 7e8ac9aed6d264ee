package com.telrotor.shoppingguide.page.point.presenter;

/**
 * Loads the orders of one order tab into its list.
 */
public interface MyOrderListPresenter {

    /** Sets up the list adapter, paging and the reload button. */
    void init();

    /** 70004: first load (shows the loading layout); 70001: pull to refresh. Both load page 1. */
    void loadData(int type);
}
