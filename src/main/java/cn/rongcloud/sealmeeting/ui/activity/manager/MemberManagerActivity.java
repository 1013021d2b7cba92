/*
 * The member-management screen's bus subscriber: it takes record, member, resource, user-info,
 * device-control and RTC room events while alive. The only handler with a body is the
 * end-of-meeting one, which closes the screen; all others are empty.
 */
package cn.rongcloud.sealmeeting.ui.activity.manager;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeetinglib.event.LibEvent;
import cn.rongcloud.sealmeetinglib.event.RTCEvent;

import org.greenrobot.eventbus.EventBus;

public class MemberManagerActivity extends BaseNoActionbarActivity {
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

    public void onReceiveRecordStatusChangeEvent(Event.OnReceiveMeetingRecordStatusChangeEvent event) {}
    public void onEventMeetingRecordMostTime(Event.MeetingRecordMostTimeEvent event) {}
    /**
     * A bus handler despite its name: its single MemberListUserInfoEvent parameter is what makes
     * EventBus call it.
     */
    public void initData(Event.MemberListUserInfoEvent event) {}
    public void onEventRoomResourceChangeEvent(Event.RoomResourceChangeEvent event) {}
    public void onEventSendMembers(Event.SendAllMemberNumEvent event) {}
    public void onEventMeetingMemberMessage(Event.OnReceiveMeetingMemberEvent event) {}
    public void onEventSetData(Event.UserInfoChangeEvent event) {}

    /**
     * Finishes this screen; SettingActivity and WhiteActivity do the same on this event, so one
     * post closes every one of them that is open.
     */
    public void onEventRoom(Event.EndMeetingEvent event) {
        finish();
    }

    /**
     * Takes LibEvent.MemberOperationEvent, which CallMeetingActivity also receives.
     */
    public void onEvent(LibEvent.MemberOperationEvent event) {}
    public void onEventSetSelfDevice(LibEvent.RequestDeviceControlNtfyEvent event) {}
    public void onEventResponse(LibEvent.DeviceControlResultNtfyEvent event) {}
    public void onEventRemoteUserPublishResource(RTCEvent.RemoteUserPublishResourceEvent event) {}
    public void onEventRemoteUserJoinRoom(RTCEvent.RemoteUserJoinRoomEvent event) {}
    public void onEventRemoteUserMuteVideo(RTCEvent.RemoteUserMuteVideoEvent event) {}
    public void onEventRemoteUserMuteAudio(RTCEvent.RemoteUserMuteAudioEvent event) {}
    public void onEventRemoteUserLeaveRoom(RTCEvent.RemoteUserLeaveRoomEvent event) {}
}
