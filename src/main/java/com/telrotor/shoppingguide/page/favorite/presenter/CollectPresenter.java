/*
 * Favourites presenter contract: init wires the list once, requestData loads it.
 */
package com.telrotor.shoppingguide.page.favorite.presenter;

public interface CollectPresenter {
    void init();

    /** 70002 is the first load (with the loading view), 70001 a refresh. */
    void requestData(int type);
}
