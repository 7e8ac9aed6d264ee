/*
 * Contract for the personal centre: init wires the click targets, and the two refresh methods
 * reload the user info and the module grids.
 */
package com.telrotor.shoppingguide.page.index.personal.presenter;

public interface IndexPersonalPresenter {
    void init();

    void refreshUserInfo();

    void refreshModules();
}
