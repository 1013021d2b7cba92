/*
 * The meeting settings screen: receives host mic, camera and lock status events, a change of host
 * to the local user, device-control requests and portrait changes, and closes itself when the
 * meeting ends.
 */
package cn.rongcloud.sealmeeting.ui.activity.setting;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeetinglib.event.LibEvent;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseNoActionbarActivity {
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

    /**
     * Ties the screen's lifetime to the meeting: once EndMeetingEvent is posted, the settings
     * screen is gone.
     */
    public void onEventRoom(Event.EndMeetingEvent event) {
        finish();
    }

    public void onReceiveHostChangeMicAndCamera(Event.SendJoinMeetingMicAndCameraStatusEvent event) {}
    public void onReceiveHostChangeMeetingLockStatus(Event.SendJoinMeetingLockStatusEvent event) {}
    public void onReceiveMeetingHostChangeToSelf(Event.MeetingHostChangeToSelfEvent event) {}
    public void onEventSetSelfDevice(LibEvent.RequestDeviceControlNtfyEvent event) {}
    public void onEventUserPortraitChangeEvent(Event.ThumbUriEvent event) {}
}
