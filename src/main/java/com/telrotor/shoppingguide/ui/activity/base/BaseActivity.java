/*
 * Base for the app's activities: a subclass supplies a layout id and initView and overrides the
 * other hooks as it needs; onClick does nothing unless overridden.
 */
package com.telrotor.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Sets getLayoutId() as the content, binds the views and keeps the starting Intent, then runs the
 * hooks in order: initPresenter, initVariables, initView, initData.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;
    protected String tag;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void initPresenter() {
    }

    protected void initVariables() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView so the bound views exist, and before the hooks so
        // they can use them.
        ButterKnife.bind(this);
        // Stored before the hooks run, so initPresenter and the later hooks can read the extras
        // through this field.
        intent = getIntent();
        initPresenter();
        initVariables();
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onClick(View v) {
    }
}
