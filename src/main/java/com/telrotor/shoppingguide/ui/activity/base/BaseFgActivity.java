package com.telrotor.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Activity base for pages of fragments. onCreate sets getLayoutId() as the content, binds the
 * views, keeps the starting Intent and runs initPresenter; once the subclass's onCreate has
 * finished, onPostCreate runs onPostCreate(), initData and onPostInit.
 */
public abstract class BaseFgActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public void initPresenter() {
    }

    protected void onPostCreate() {
    }

    protected void onPostInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        intent = getIntent();
        initPresenter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onPostCreate();
        initData(savedInstanceState);
        onPostInit();
    }

    @Override
    public void onClick(View v) {
    }
}
