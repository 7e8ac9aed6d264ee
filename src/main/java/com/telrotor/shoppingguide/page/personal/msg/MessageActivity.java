/*
 * Shows the message page. When the opener passed an IntentDataBean under intentBean, its event
 * route is written into the route text view.
 */
package com.telrotor.shoppingguide.page.personal.msg;

import android.os.Bundle;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_base.entity.IntentDataBean;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;

/** The message page: a title and the event route of the page that opened it (extra "intentBean"). */
public class MessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // intent is inherited from BaseActivity; without the extra, the route view keeps its text
        // from the layout.
        IntentDataBean bean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_message_event_route)).setText(bean.getEventRoute());
        }
    }
}
