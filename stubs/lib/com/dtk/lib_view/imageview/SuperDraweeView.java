/* Stand-in for the maker's lib_view (not to be had): the image view that ImageLoader fills. */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SuperDraweeView extends AppCompatImageView {
    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
