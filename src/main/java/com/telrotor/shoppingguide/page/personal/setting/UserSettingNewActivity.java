/*
 * Shows the settings layout through BaseActivity's getLayoutId; initView is empty, so no view gets
 * a listener or data.
 */
package com.telrotor.shoppingguide.page.personal.setting;

import android.os.Bundle;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;

/** The settings screen: its title only. */
public class UserSettingNewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
