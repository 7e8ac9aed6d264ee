package com.telrotor.shoppingguide.ui.fragment.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lazy-loading base of the pages inside a ViewPager. The hooks run in order: initPresenter,
 * createRootView (sets rootView), the subclass binds its views in onCreateView, then initData.
 * setUserVisibleHint keeps isVisible and calls onVisible (which runs lazyLoad) or onInvisible.
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;
    protected FragmentActivity mActivity;
    /** The subclass sets it once its views are ready, before it calls lazyLoad. */
    protected boolean isPrepared;
    protected boolean isVisible;
    /** True once lazyLoad has run while the page was prepared and visible. */
    protected boolean isLoaded;

    protected abstract void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        createRootView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
