/*
 * The start-meeting screen's subscriptions, held from onCreate to onDestroy: a password is needed,
 * the password was wrong, or a request returned an error code. DetailActivity subscribes to the
 * same three events.
 */
package cn.rongcloud.sealmeeting.ui.activity.start;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.sealmeeting.base.Event;

import org.greenrobot.eventbus.EventBus;

public class StartMeetingActivity extends BaseNoActionbarActivity {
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

    public void onEventJoinMeetingNeedPassword(Event.JoinMeetingNeedPasswordEvent event) {}
    public void onEventJoinMeetingPasswordError(Event.JoinMeetingPasswordErrorEvent event) {}
    public void onEventRequestError(Event.ResultCodeSendEvent event) {}
}
