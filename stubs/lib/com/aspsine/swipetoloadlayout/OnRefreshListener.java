/* Stand-in for the SwipeToLoadLayout library (not served by Maven Central): called members only. */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
