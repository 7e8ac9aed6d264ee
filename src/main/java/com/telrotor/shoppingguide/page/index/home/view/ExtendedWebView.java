/*
 * Turns on JavaScript and DOM storage for every instance; the constructor taking attributes is the
 * one layout inflation calls.
 */
package com.telrotor.shoppingguide.page.index.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of a web column, with the scripts and storage the column pages use. */
public class ExtendedWebView extends WebView {
    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
