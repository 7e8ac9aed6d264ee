/*
 * Inflates one category tab into itself and keeps its checked state in a field. setChecked paints
 * the background, the name colour and the indicator together, so the three always agree.
 */
package com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;

/** A tab of VerticalTabLayout: a name, with a picture before it where there is one. */
public class TabView extends TabItem {
    private final TextView title;
    private final View indicator;
    /**
     * The only record of the checked state; the views are repainted from it on every change.
     */
    private boolean checked;

    public TabView(Context context, String name, String imageUrl) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_category_tab, this, true);
        title = (TextView) findViewById(R.id.tv_category_tab_name);
        indicator = findViewById(R.id.v_category_tab_indicator);
        SuperDraweeView image = (SuperDraweeView) findViewById(R.id.img_category_tab_pic);
        title.setText(name);
        // With no image URL the picture is set to GONE rather than left blank, so it takes no
        // space.
        if (TextUtils.isEmpty(imageUrl)) {
            image.setVisibility(GONE);
        } else {
            ImageLoader.load(imageUrl, image, 0);
        }
        // Every tab starts unchecked, and VerticalTabLayout checks one afterwards.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        Context context = getContext();
        setBackgroundColor(ContextCompat.getColor(context, checked ? R.color.color_white : R.color.color_background));
        title.setTextColor(ContextCompat.getColor(context, checked ? R.color.color_red : R.color.color_text_dark));
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not shift when
        // it is checked.
        indicator.setVisibility(checked ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
