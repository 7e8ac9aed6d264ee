/* Stand-in for the maker's lib_base (not to be had): dp to pixel conversion. */
package com.dtk.lib_base.display;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
