/*
 * Unlike BaseChildFragment, it keeps the host activity per instance and runs initData from
 * onViewCreated, after the view returned by onCreateView is in place.
 */
package com.telrotor.shoppingguide.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the pages inside a ViewPager. The hooks run in order: initPresenter, createRootView (sets
 * rootView), the subclass binds its views in onCreateView, then initData.
 */
public abstract class BaseFragment extends LazyLoadFragment {
    protected View rootView;
    protected FragmentActivity mActivity;

    protected abstract void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on every attach and never cleared in this class.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        createRootView(inflater, container, savedInstanceState);
        // createRootView must have set rootView, which becomes the fragment's view.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
