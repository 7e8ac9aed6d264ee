package com.telrotor.shoppingguide.page.point.presenter;

/**
 * Looks an order up by its number.
 */
public interface MyOrderSearchPresenter {

    /** Wires the search button and the reload button. */
    void init();
}
