/*
 * Copies the views of the brand page layout into the fields of a BrandActivity and clears them
 * again. bind looks up each of ten views by its resource id in the given source, casts it to the
 * type of the matching field and assigns it; unbind sets the same ten fields back to null, so it
 * belongs after bind once the views are no longer needed.
 */
package com.telrotor.shoppingguide.page.brand;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;

public class BrandActivity$$ViewBinder<T extends BrandActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls looks up a view and then casts it; findRequiredView fails with an
        // exception naming the field when the id is absent, so every id here must exist in the
        // layout the activity uses.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.linear_brand_top_base, "field 'linear_brand_top_base'");
        target.linear_brand_top_base = finder.castView(view, R.id.linear_brand_top_base, "field 'linear_brand_top_base'");
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
        target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
        // R.id.tab is bound as a FrameLayout; the activity later inflates its tab strip into this
        // container.
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.img_top_bar, "field 'img_top_bar'");
        target.img_top_bar = finder.castView(view, R.id.img_top_bar, "field 'img_top_bar'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; after this any getter
        // on the activity that returns one of them yields null.
        target.linear_left_back = null;
        target.linear_brand_top_base = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.llTitleBar = null;
        target.tab = null;
        target.tv_title = null;
        target.img_top_bar = null;
    }
}
