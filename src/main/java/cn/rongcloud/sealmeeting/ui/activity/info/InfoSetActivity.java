/*
 * Holds a default-bus subscription from onCreate to onDestroy only to receive ResultCodeSendEvent,
 * the same error event the detail and start-meeting screens take.
 */
package cn.rongcloud.sealmeeting.ui.activity.info;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.sealmeeting.base.Event;

import org.greenrobot.eventbus.EventBus;

public class InfoSetActivity extends BaseNoActionbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventRequestError(Event.ResultCodeSendEvent event) {}
}
