/*
 * Updates the floating button of a goods list from the list's state. Near the top it shows a
 * position counter; once the list is scrolled farther down it shows a back-to-top button.
 */
package com.telrotor.shoppingguide.util.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** The floating button of a goods list: "current/total" while scrolling, back-to-top once past the first screen. */
public class FloatBtnHelper {
    /**
     * lastVisiblePosition is the list's last visible item, 0-based. The views change after the
     * list's layout pass (scroll callbacks also come during one, when shown views are not laid out).
     */
    public static void update(final RecyclerView list, final int lastVisiblePosition, final View floatBase,
                              final View numBase, final TextView current, final TextView total, final View toTop) {
        list.post(new Runnable() {
            @Override
            public void run() {
                // With no adapter the count is 0, which hides the whole floating button.
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                floatBase.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                // The position is clamped to the count: position 19 in a 12-item list shows 12,
                // and -1 (no visible item) shows 0.
                current.setText(String.valueOf(Math.min(lastVisiblePosition + 1, count)));
                total.setText(String.valueOf(count));
                // Past the first screen means the scrolled distance is greater than the list's own
                // height; then the counter hides and back-to-top shows.
                boolean farDown = list.computeVerticalScrollOffset() > list.getHeight();
                numBase.setVisibility(farDown ? View.GONE : View.VISIBLE);
                toTop.setVisibility(farDown ? View.VISIBLE : View.GONE);
                // The listener is set anew on every update, replacing the previous one;
                // scrollToPosition jumps to the top without animating.
                toTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        list.scrollToPosition(0);
                    }
                });
            }
        });
    }
}
