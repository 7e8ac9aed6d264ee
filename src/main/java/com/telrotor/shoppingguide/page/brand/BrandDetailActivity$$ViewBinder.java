/*
 * Attaches the twelve view fields of BrandDetailActivity to the views with matching ids in the
 * inflated source, and detaches them again. bind looks up each id through the Finder, which throws
 * when a required view is absent. It then casts the found view to the field's declared type, which
 * throws on a type mismatch. unbind sets the same twelve fields back to null, so the activity's
 * view getters return null afterwards. bind therefore has to run before any code reads these
 * fields.
 */
package com.telrotor.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;

public class BrandDetailActivity$$ViewBinder<T extends BrandDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted text names the target field and only shows up in the error message when the
    // lookup or cast fails.
    View view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    View view1 = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view1, R.id.tv_top_title, "field 'tv_top_title'");
    View view2 = finder.findRequiredView(source, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    target.linear_brand_change_title_base = finder.castView(view2, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    View view3 = finder.findRequiredView(source, R.id.linear_left_back1, "field 'linear_left_back1'");
    target.linear_left_back1 = finder.castView(view3, R.id.linear_left_back1, "field 'linear_left_back1'");
    View view4 = finder.findRequiredView(source, R.id.tv_top_title1, "field 'tv_top_title1'");
    target.tv_top_title1 = finder.castView(view4, R.id.tv_top_title1, "field 'tv_top_title1'");
    // Field and id names differ here: the id swipeToLoadLayout fills mSwipeToLoadLayout, so
    // renaming either side means updating both strings and the constant.
    View view5 = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view5, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    View view6 = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view6, R.id.swipe_target, "field 'swipe_target'");
    // Likewise the net-error views use the ids linear_net_error_reload,
    // tv_net_error_go_net_setting and btn_net_error_reload but have camel-case field names.
    View view7 = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view7, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    View view8 = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view8, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    View view9 = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view9, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    View view10 = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
    target.linearLoading = finder.castView(view10, R.id.linear_loading, "field 'linearLoading'");
    View view11 = finder.findRequiredView(source, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
    target.relative_brand_detail_title_base = finder.castView(view11, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
  }

  @Override
  public void unbind(T target) {
    // This must list exactly the fields that bind assigns; a field missing here keeps its view
    // reachable after unbind.
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.linear_brand_change_title_base = null;
    target.linear_left_back1 = null;
    target.tv_top_title1 = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.relative_brand_detail_title_base = null;
  }
}
