/*
 * Attaches the eight view fields of BrandPickListFragment to the views with matching ids inside
 * source, and clears them in unbind. Each lookup throws when the id is missing from the view tree,
 * and each cast throws when the view is not of the field's type. The inflated view must therefore
 * provide all eight views with those types.
 */
package com.telrotor.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;

public class BrandPickListFragment$$ViewBinder<T extends BrandPickListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.img_brand_bac, "field 'img_brand_bac'");
    target.img_brand_bac = finder.castView(view, R.id.img_brand_bac, "field 'img_brand_bac'");
    View view1 = finder.findRequiredView(source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    target.recycler_brand_bac = finder.castView(view1, R.id.recycler_brand_bac, "field 'recycler_brand_bac'");
    View view2 = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view2, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The list id swipe_target fills recyclerList, so the field and id names differ and both must
    // change together.
    View view3 = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerList'");
    target.recyclerList = finder.castView(view3, R.id.swipe_target, "field 'recyclerList'");
    // The three net-error views share their ids with BrandDetailActivity's binder, so both layouts
    // must define them.
    View view4 = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    target.linearErrorReload = finder.castView(view4, R.id.linear_net_error_reload, "field 'linearErrorReload'");
    View view5 = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    target.tvNetErrorGoNetSetting = finder.castView(view5, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
    View view6 = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    target.btnErrorReload = finder.castView(view6, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    // layout_root1 fills rootLayout; like the other lookups it is required, so a view tree without
    // it fails at bind time.
    View view7 = finder.findRequiredView(source, R.id.layout_root1, "field 'rootLayout'");
    target.rootLayout = finder.castView(view7, R.id.layout_root1, "field 'rootLayout'");
  }

  /**
   * Nulls every bound field. After ButterKnife.unbind runs in onDestroyView, the fragment's view getters
   * return null.
   */
  @Override
  public void unbind(T target) {
    target.img_brand_bac = null;
    target.recycler_brand_bac = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerList = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.rootLayout = null;
  }
}
