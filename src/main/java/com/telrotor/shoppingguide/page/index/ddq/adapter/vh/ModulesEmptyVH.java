/*
 * A RecyclerView row holder for an empty module. Its constructor binds frame_empty_base from the
 * row view through ButterKnife, then keeps the passed Activity and that Activity's application
 * context, so a null Activity throws during construction.
 */
package com.telrotor.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1242673.R;

public class ModulesEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;
    private Activity activity;
    private Context appContext;

    public ModulesEmptyVH(View itemView, final Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }
}
