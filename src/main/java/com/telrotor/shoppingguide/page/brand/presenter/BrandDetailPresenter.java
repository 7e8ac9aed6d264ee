/*
 * Contract for the brand detail screen. init must run before loadData, because loading fills the
 * list that init creates.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

public interface BrandDetailPresenter {
    /** Sets up the goods list and the reload button. */
    void init();

    /** Loads the brand of the intent; 70004 first load or reload, 70001 pull-to-refresh. */
    void loadData(int type);

    void destroy();
}
