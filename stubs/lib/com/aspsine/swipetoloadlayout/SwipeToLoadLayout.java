/* Stand-in for the SwipeToLoadLayout library (not served by Maven Central): a frame around the
 * swipe target; pulling the target down past a threshold at its top calls the refresh listener. */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private static final int REFRESH_DISTANCE_DP = 64;
    private OnRefreshListener onRefreshListener;
    private boolean refreshEnabled = true;
    private boolean refreshing;
    private float downY = -1;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Starts a refresh when a downward pull that began with the target at its top is released far enough down. */
    private boolean track(MotionEvent event) {
        boolean atTop = getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop ? event.getY() : -1;
                return false;
            case MotionEvent.ACTION_UP:
                float pulled = downY < 0 ? 0 : event.getY() - downY;
                downY = -1;
                if (refreshEnabled && !refreshing
                        && pulled > REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
