/*
 * Sets up a column page once with initColumn, then loads its content with loadColumnData, and
 * again on each reload.
 */
package com.telrotor.shoppingguide.page.index.home.presenter;

public interface ColumnPresenter {

    void initColumn();

    void loadColumnData();
}
