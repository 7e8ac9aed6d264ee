/*
 * Splits setup so that subclasses build their content after onCreate: initView does nothing here,
 * and the abstract initData(Bundle) runs from onPostCreate, between onPostCreate() and onPostInit.
 */
package com.telrotor.shoppingguide.ui.activity.base;

import android.os.Bundle;

/**
 * Activity base for pages of fragments. BaseActivity's onCreate sets getLayoutId() as the content,
 * binds the views, keeps the starting Intent and runs initPresenter; once the subclass's onCreate
 * has finished, onPostCreate runs onPostCreate(), initData and onPostInit.
 */
public abstract class BaseFgActivity extends BaseActivity {

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    protected void onPostCreate() {
    }

    protected void onPostInit() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The platform's onPostCreate runs first, so all of onCreate's setup is done before these
        // hooks.
        super.onPostCreate(savedInstanceState);
        onPostCreate();
        initData(savedInstanceState);
        onPostInit();
    }
}
