/*
 * Contract for the presenter of one rush-buy round's paged goods list.
 */
package com.telrotor.shoppingguide.page.index.ddq.presenter;

public interface IndexDdqListPresenter {

    void prepare();

    void loadData(int type);

    void updateIndex(int lastVisiblePosition);

}
