/*
 * Supplies empty hooks for setup, new intents and lazy loading, for the fragment bases and their
 * pages to override.
 */
package com.telrotor.shoppingguide.ui.fragment.base;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * The lazy loading both fragment bases share: setUserVisibleHint keeps isVisible and calls
 * onVisible (which runs lazyLoad) or onInvisible; the subclass sets isPrepared once its views are
 * ready and calls lazyLoad, which loads only when both hold.
 */
public abstract class LazyLoadFragment extends Fragment {
    /** The subclass sets it once its views are ready, before it calls lazyLoad. */
    protected boolean isPrepared;
    protected boolean isVisible;
    /** True once lazyLoad has run while the page was prepared and visible. */
    protected boolean isLoaded;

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
        // isLoaded copies isPrepared as it stands after lazyLoad ran, so a page shown before its
        // views were ready stays marked as not loaded.
        isLoaded = isPrepared;
    }

    protected void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before onVisible runs, so lazyLoad sees the new visibility.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }
}
