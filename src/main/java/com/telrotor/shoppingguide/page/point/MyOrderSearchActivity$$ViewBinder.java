/*
 * Fills the search screen's eleven bound fields from the layout and clears them again. bind looks
 * up each id in source, requires it to exist, and casts the view to the field's type. unbind nulls
 * the same eleven fields, so an id added to one method must also be added to the other.
 */
package com.telrotor.shoppingguide.page.point;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.ui.widget.CleanableEditText;

public class MyOrderSearchActivity$$ViewBinder<T extends MyOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If any id is missing, ButterKnife throws at that lookup and the quoted field description
        // names the field that failed. By then, the fields earlier in the list are already
        // assigned.
        View view;
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
        target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
        view = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'view_title_cut_line'");
        // No cast is needed here because the field is declared as a plain View.
        target.view_title_cut_line = view;
        view = finder.findRequiredView(source, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
        target.edt_order_search_order_no = finder.castView(view, R.id.edt_order_search_order_no, "field 'edt_order_search_order_no'");
        view = finder.findRequiredView(source, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
        target.linear_order_search_do_search = finder.castView(view, R.id.linear_order_search_do_search, "field 'linear_order_search_do_search'");
        // linearLoading, linearErrorReload, tvNetErrorGoNetSetting and btnErrorReload use the same
        // ids as in the order list fragment's binder, so both layouts must define them.
        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
        target.custom_dialog_progress_message = finder.castView(view, R.id.custom_dialog_progress_message, "field 'custom_dialog_progress_message'");
        view = finder.findRequiredView(source, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_net_error_reload, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_net_error_reload, "field 'btnErrorReload'");
        // The field layout_title is bound to the id layout_title_order_search. Renaming that id in
        // the layout means changing this lookup, not the field.
        view = finder.findRequiredView(source, R.id.layout_title_order_search, "field 'layout_title'");
        target.layout_title = finder.castView(view, R.id.layout_title_order_search, "field 'layout_title'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, every bound field is null, including layout_title and the progress
        // message view.
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.view_title_cut_line = null;
        target.edt_order_search_order_no = null;
        target.linear_order_search_do_search = null;
        target.linearLoading = null;
        target.custom_dialog_progress_message = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.layout_title = null;
    }
}
