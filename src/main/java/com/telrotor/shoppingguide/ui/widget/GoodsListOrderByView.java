/*
 * Builds one equal-width text per name in NAMES, whose index is the order constant it stands for,
 * and colours the item matching order red. A tap calls setOrder, which always tells the listener,
 * so the listener also hears repeat taps on the current order.
 */
package com.telrotor.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;

/** The order bar over a goods list: default, by sales (most first) or by price (lowest first); a tap picks one. */
public class GoodsListOrderByView extends LinearLayout {
    public static final int ORDER_DEFAULT = 0;
    public static final int ORDER_SALES = 1;
    public static final int ORDER_PRICE = 2;
    /**
     * Indexed by the ORDER_ constants, so their values must stay 0, 1 and 2 in this order.
     */
    private static final String[] NAMES = {"综合", "销量", "价格"};

    public interface OnOrderChangeListener {
        void onOrderChange(int order);
    }

    private OnOrderChangeListener listener;
    private int order = ORDER_DEFAULT;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOrder(position);
                }
            });
            // Width 0 with weight 1 gives each of the three items a third of the bar.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Colours the default order before any tap; no listener is set yet, so none is called.
        showOrder();
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called from code, it notifies the listener just as a tap does; a value outside 0 to 2 leaves
     * no item red.
     */
    public void setOrder(int order) {
        this.order = order;
        showOrder();
        if (listener != null) {
            listener.onOrderChange(order);
        }
    }

    private void showOrder() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == order ? R.color.color_red : R.color.color_text_dark));
        }
    }
}
