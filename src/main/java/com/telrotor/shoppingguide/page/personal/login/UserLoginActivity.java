/* Stand-in for the sign-in service's screen (see the class comment). */
package com.telrotor.shoppingguide.page.personal.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.util.common.LoginChecker;

/**
 * Stand-in for the sign-in service's screen: its one button stores the signed-in state that
 * LoginChecker reads, with the demo user whom the stand-in server's data knows, and closes.
 */
public class UserLoginActivity extends BaseActivity {
    /**
     * The user id saved at sign-in, which refreshUserInfo later sends as user_id.
     */
    public static final String DEMO_USER_ID = "10001";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The activity itself is the listener, and onClick does not check the view id, so this
        // button is the only view it expects.
        findViewById(R.id.btn_user_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Writes the keys that LoginChecker reads, so the personal centre's next refreshUserInfo
        // finds a signed-in user. apply writes to disk in the background, but the in-memory
        // preferences already hold the new values.
        getSharedPreferences(LoginChecker.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(LoginChecker.KEY_LOGIN, true)
                .putString(LoginChecker.KEY_USER_ID, DEMO_USER_ID)
                .apply();
        // Closes at once, without setting a result for the opener.
        finish();
    }
}
