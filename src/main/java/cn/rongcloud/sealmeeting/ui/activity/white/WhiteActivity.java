/*
 * The whiteboard screen: follows orientation, meeting resource, device-control and refused-share
 * events, and closes either on leaving the whiteboard room or when the meeting ends.
 */
package cn.rongcloud.sealmeeting.ui.activity.white;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeetinglib.event.LibEvent;

import org.greenrobot.eventbus.EventBus;

public class WhiteActivity extends BaseNoActionbarActivity {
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

    public void onOrientationChangeEvent(Event.OrientationChangeEvent event) {}
    public void onEventMeetingResource(LibEvent.MeetingResourceEvent event) {}
    public void onEventSetSelfDevice(LibEvent.RequestDeviceControlNtfyEvent event) {}
    public void onShareResourceRefusedEvent(LibEvent.ShareResourceRefused event) {}

    /**
     * Two separate exits: WhiteBroadRoomEvent closes only this screen, while EndMeetingEvent also
     * closes the settings and member screens.
     */
    public void onEventQuitWhiteRoom(Event.WhiteBroadRoomEvent event) {
        finish();
    }

    public void onEventRoom(Event.EndMeetingEvent event) {
        finish();
    }
}
