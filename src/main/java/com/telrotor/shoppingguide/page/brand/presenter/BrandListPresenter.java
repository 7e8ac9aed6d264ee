/*
 * Contract shared by the brand tab presenters; the pick presenter extends the plain list presenter
 * with timers.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

public interface BrandListPresenter {
    /** Sets up the brand list and the reload button. */
    void init();

    /** Loads the brands of the page; 70004 first load or reload, 70001 pull-to-refresh. */
    void loadData(int type);

    /** Stops the page's requests and timers. */
    void destroy();
}
