/*
 * Adds fixed pixel gaps to RecyclerView items; the gap is converted from dp once, when the
 * decoration is built.
 */
package com.telrotor.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dtk.lib_base.display.DensityUtil;

/**
 * Leaves spaceDp below every item of a list; in a grid also between the columns. listType names
 * the list it decorates (10018 rush-buy goods, 10024 home category goods, 10026 orders).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The gap in pixels, fixed for the life of the decoration.
     */
    private final int space;

    public SpaceItemDecoration(Context context, int listType, int spaceDp) {
        this.space = DensityUtil.dpToPx(context, spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        // Giving each side half the gap makes two neighbouring columns add up to the full gap: if
        // space is 20 px, each side gets 10, the gap between columns is 20, and the outer edges
        // get 10. An odd space loses a pixel to integer division.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
