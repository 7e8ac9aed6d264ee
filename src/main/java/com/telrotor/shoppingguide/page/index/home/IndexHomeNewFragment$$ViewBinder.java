/*
 * Looks up the views of an IndexHomeNewFragment layout by id and stores them in the fragment's
 * fields, then clears those fields again. bind runs one find-then-cast step per field, reusing a
 * single local view variable. Each lookup is a required one, so a missing id or a view of the
 * wrong type stops binding with an error that names the field. unbind sets every field that bind
 * assigned back to null, so the fragment no longer holds the views after its view is torn down.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * T is bounded by IndexHomeNewFragment, so bind and unbind can assign the fragment's
 * package-private fields directly; this only compiles because both classes share a package.
 */
public class IndexHomeNewFragment$$ViewBinder<T extends IndexHomeNewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, because each found view is stored in its target
        // field before the next lookup.
        View view;
        // findRequiredView fails with an error built from the quoted description when source has
        // no view with this id, so a layout missing any of these ids cannot be bound.
        view = (View) finder.findRequiredView(source, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");
        // castView converts the found view to the field's declared type; if the layout declares a
        // different widget type under this id, it fails and names the field in the error.
        target.linear_index_home_search_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");

        view = (View) finder.findRequiredView(source, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");
        target.tv_index_home_search_recommend = (TextView) finder.castView(view, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");

        view = (View) finder.findRequiredView(source, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");
        target.relative_index_home_sign_base = (RelativeLayout) finder.castView(view, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");

        view = (View) finder.findRequiredView(source, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");
        target.linear_index_home_not_sign_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");

        view = (View) finder.findRequiredView(source, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");
        target.img_index_home_not_sign_pic = (ImageView) finder.castView(view, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");

        view = (View) finder.findRequiredView(source, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");
        target.tv_index_home_not_sign_remind = (TextView) finder.castView(view, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");

        view = (View) finder.findRequiredView(source, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");
        target.linear_index_home_sign_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");

        view = (View) finder.findRequiredView(source, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");
        target.gf_index_home_sign_pic = (GifView) finder.castView(view, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");

        // The field is a plain View, so the found view is stored without a castView step; this
        // placeholder is returned to the presenter through getHolderView.
        view = (View) finder.findRequiredView(source, R.id.v_p_holder, "field 'v_p_holder'");
        target.v_p_holder = view;

        view = (View) finder.findRequiredView(source, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");
        target.linear_index_home_msg_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");

        view = (View) finder.findRequiredView(source, R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'");
        // The message dot is also a plain View, so it is stored directly with no cast.
        target.v_index_home_msg_point = view;

        view = (View) finder.findRequiredView(source, R.id.index_home_strategy_base, "field 'index_home_strategy_base'");
        target.index_home_strategy_base = (LinearLayout) finder.castView(view, R.id.index_home_strategy_base, "field 'index_home_strategy_base'");

        view = (View) finder.findRequiredView(source, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");
        target.linear_index_home_strategy_btn = (LinearLayout) finder.castView(view, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");

        view = (View) finder.findRequiredView(source, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");
        target.frame_index_home_tab_base = (FrameLayout) finder.castView(view, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");

        view = (View) finder.findRequiredView(source, R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'");
        target.tv_index_home_pick_fixation1 = (TextView) finder.castView(view, R.id.tv_index_home_pick_fixation1, "field 'tv_index_home_pick_fixation1'");

        view = (View) finder.findRequiredView(source, R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'");
        target.tv_index_home_pick_fixation2 = (TextView) finder.castView(view, R.id.tv_index_home_pick_fixation2, "field 'tv_index_home_pick_fixation2'");

        view = (View) finder.findRequiredView(source, R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'");
        target.tv_index_home_pick_fixation = (TextView) finder.castView(view, R.id.tv_index_home_pick_fixation, "field 'tv_index_home_pick_fixation'");

        view = (View) finder.findRequiredView(source, R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'");
        target.linear_index_home_pick_fixation_base = (LinearLayout) finder.castView(view, R.id.linear_index_home_pick_fixation_base, "field 'linear_index_home_pick_fixation_base'");

        view = (View) finder.findRequiredView(source, R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'");
        target.linear_index_home_category_pick_open = (LinearLayout) finder.castView(view, R.id.linear_index_home_category_pick_open, "field 'linear_index_home_category_pick_open'");

        // From here the field names differ from the id names, and the description string uses the
        // field name, so an error message points at the Java field rather than the layout id.
        view = (View) finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'");
        target.linearFloatClose = (LinearLayout) finder.castView(view, R.id.linear_float_close, "field 'linearFloatClose'");

        view = (View) finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'");
        target.imageFloatContent = (SuperDraweeView) finder.castView(view, R.id.image_float_index_ad, "field 'imageFloatContent'");

        view = (View) finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");

        view = (View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");

        view = (View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
    }

    /**
     * Clears exactly the 24 fields assigned in bind, and no others; fields the fragment fills
     * itself with findViewById are not touched here.
     */
    @Override
    public void unbind(T target) {

        target.linear_index_home_search_base = null;
        target.tv_index_home_search_recommend = null;
        target.relative_index_home_sign_base = null;
        target.linear_index_home_not_sign_base = null;
        target.img_index_home_not_sign_pic = null;
        target.tv_index_home_not_sign_remind = null;
        target.linear_index_home_sign_base = null;
        target.gf_index_home_sign_pic = null;
        target.v_p_holder = null;
        target.linear_index_home_msg_base = null;
        target.v_index_home_msg_point = null;
        target.index_home_strategy_base = null;
        target.linear_index_home_strategy_btn = null;
        target.frame_index_home_tab_base = null;
        target.tv_index_home_pick_fixation1 = null;
        target.tv_index_home_pick_fixation2 = null;
        target.tv_index_home_pick_fixation = null;
        target.linear_index_home_pick_fixation_base = null;
        target.linear_index_home_category_pick_open = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
