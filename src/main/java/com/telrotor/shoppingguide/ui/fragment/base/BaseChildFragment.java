package com.telrotor.shoppingguide.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Lazy-loading base of the main screen's tabs. The hooks run in order: initPresenter, initViews
 * (sets rootView), ButterKnife binding, initData. setUserVisibleHint keeps isVisible and calls
 * onVisible (which runs lazyLoad) or onInvisible.
 */
public abstract class BaseChildFragment extends Fragment {
    protected View rootView;
    /** Static: the tabs' static helpers read the host activity. */
    protected static FragmentActivity activity;
    /** The subclass sets it once its views are ready, before it calls lazyLoad. */
    protected boolean isPrepared;
    protected boolean isVisible;
    /** True once lazyLoad has run while the tab was prepared and visible. */
    protected boolean isLoaded;

    protected abstract void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initData() {
    }

    public void initPresenter() {
    }

    public void onNewIntent(Intent intent) {
    }

    protected void lazyLoad() {
    }

    protected void onVisible() {
        lazyLoad();
        isLoaded = isPrepared;
    }

    protected void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        initViews(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }
}
