/*
 * Shows the daily sign-in layout, and initView leaves every view unwired. The personal centre
 * opens this screen from its sign-in block.
 */
package com.telrotor.shoppingguide.page.point;

import android.os.Bundle;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;

/** The daily sign-in page (a title only). */
public class SignInActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
