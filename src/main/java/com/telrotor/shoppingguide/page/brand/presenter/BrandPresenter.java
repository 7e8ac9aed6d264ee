/*
 * Contract for the brand sale screen: one call loads the tabs and builds their pages.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

public interface BrandPresenter {
    /** Loads the brand tabs and fills the pager with one page per tab. */
    void loadData();
}
