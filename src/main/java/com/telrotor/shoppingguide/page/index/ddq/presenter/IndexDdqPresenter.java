/*
 * Contract for the rush-buy screen presenter that loads its rounds.
 */
package com.telrotor.shoppingguide.page.index.ddq.presenter;

public interface IndexDdqPresenter {

    void loadData();

}
