/*
 * Gives every card the same half gap on all four sides, so two neighbours add up to the full gap.
 */
package com.telrotor.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dtk.lib_base.display.DensityUtil;

/** Even gaps of spaceDp between the cards of the picked goods' staggered grid. */
public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;

    public HomePickSpaceItemDecoration(Context context, int spaceDp) {
        // Integer halving: 7 px gives 3 per side, a 6 px gap between cards and 3 at the grid's
        // edges.
        halfSpace = DensityUtil.dpToPx(context, spaceDp) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace);
    }
}
