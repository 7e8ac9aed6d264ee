/*
 * initViews must assign rootView, because ButterKnife binds against it and onCreateView returns
 * it.
 */
package com.telrotor.shoppingguide.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the main screen's tabs. The hooks run in order: initPresenter, initViews (sets rootView),
 * ButterKnife binding, initData.
 */
public abstract class BaseChildFragment extends LazyLoadFragment {
    protected View rootView;
    /** Static: the tabs' static helpers read the host activity. */
    protected static FragmentActivity activity;

    protected abstract void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every attach overwrites the shared field, so it holds the host of the most recently
        // attached tab.
        activity = getActivity();
    }

    /** Lets go of the host activity once it is gone, unless a tab of another one has attached since. */
    @Override
    public void onDetach() {
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        initViews(inflater, container, savedInstanceState);
        // Binding comes after initViews so rootView exists; initData then runs with the views
        // already bound.
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }
}
