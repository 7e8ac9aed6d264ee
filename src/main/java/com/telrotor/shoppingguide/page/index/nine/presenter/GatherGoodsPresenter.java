/*
 * Contract for the gathered goods page: initList sets up the list, and loadData fills it.
 */
package com.telrotor.shoppingguide.page.index.nine.presenter;

public interface GatherGoodsPresenter {

    void initList();

    /** 70002 first load (shows the loading view), 70001 pull to refresh. */
    void loadData(int type);

}
