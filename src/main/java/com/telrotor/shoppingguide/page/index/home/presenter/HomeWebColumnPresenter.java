/*
 * Shows a web column in the page's web view with a loading view, pull to refresh and an error
 * view. initColumn must run before loadColumnData, since the web view client it sets is what hides
 * the loading view and stops the refresh when a page finishes or fails.
 */
package com.telrotor.shoppingguide.page.index.home.presenter;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrotor.shoppingguide.page.index.home.HomeWebColumnView;

/** A web column: loads the column's URL in the page's web view; a failed load shows the error view, whose button loads again. */
public class HomeWebColumnPresenter implements ColumnPresenter {
    private final HomeWebColumnView view;

    public HomeWebColumnPresenter(HomeWebColumnView view) {
        this.view = view;
    }

    @Override
    public void initColumn() {
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Does not touch the error layout, so an error already shown stays until
                // loadColumnData hides it.
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getColumnSwipeToLoadLayout().setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getColumnSwipeToLoadLayout().setRefreshing(false);
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadColumnData();
            }
        });
    }

    @Override
    public void loadColumnData() {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // During a pull to refresh the swipe layout already shows progress, so the loading view
        // stays hidden.
        if (!view.getColumnSwipeToLoadLayout().isRefreshing()) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getWebView().loadUrl(view.getPageStrParam());
    }
}
