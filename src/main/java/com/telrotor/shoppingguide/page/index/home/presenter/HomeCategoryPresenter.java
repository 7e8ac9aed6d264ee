/*
 * Runs a category page: setupList goes first, as the other calls use the adapter it makes, then
 * setupEvents and loadGoodsList.
 */
package com.telrotor.shoppingguide.page.index.home.presenter;

public interface HomeCategoryPresenter {

    /** The list's last visible item (0-based), for the floating counter. */
    void setCurrentPosition(int position);

    void setupList();

    void setupEvents();

    /** 70002 the first load, 70001 a pull to refresh. */
    void loadGoodsList(int loadType);
}
