package com.telrotor.shoppingguide.util.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** The floating button of a goods list: "current/total" while scrolling, back-to-top once past the first screen. */
public class FloatBtnHelper {
    private static final int TO_TOP_FROM = 6;

    /** lastVisiblePosition is the list's last visible item, 0-based. */
    public static void update(RecyclerView list, int lastVisiblePosition, View floatBase, View numBase,
                              TextView current, TextView total, View toTop) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        floatBase.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        current.setText(String.valueOf(Math.min(lastVisiblePosition + 1, count)));
        total.setText(String.valueOf(count));
        boolean farDown = lastVisiblePosition >= TO_TOP_FROM;
        numBase.setVisibility(farDown ? View.GONE : View.VISIBLE);
        toTop.setVisibility(farDown ? View.VISIBLE : View.GONE);
    }

    public static void bindToTop(View toTop, final RecyclerView list) {
        toTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
            }
        });
    }
}
