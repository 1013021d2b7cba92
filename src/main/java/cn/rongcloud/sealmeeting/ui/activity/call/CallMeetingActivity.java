/*
 * Listens on the shared default bus for the meeting call's traffic: the app's own Event types, the
 * lib's LibEvent and RTCEvent types, IM connection changes and network availability. Registration
 * spans onCreate to onDestroy, so handlers only see events posted while the screen exists. Every
 * handler body here is empty, so receiving an event changes nothing in this class.
 */
package cn.rongcloud.sealmeeting.ui.activity.call;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.common.net.event.NetEvent;
import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeetinglib.event.LibEvent;
import cn.rongcloud.sealmeetinglib.event.RTCEvent;

import org.greenrobot.eventbus.EventBus;

public class CallMeetingActivity extends BaseNoActionbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate so the base activity is set up before any event can
        // arrive. EventBus matches handlers by their single parameter's class, and none here
        // carries @Subscribe, so they are reached only through the index the application
        // installed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so nothing is delivered to a screen being torn down;
        // without this the bus would keep a reference to the dead activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fully qualified because the app's own Event class is imported under the same simple name.
     */
    public void onImConnectionOffLineEvent(cn.rongcloud.rce.lib.event.Event.IMConnectionStatusChangeEvent event) {}
    public void onNetworkAbleEvent(NetEvent.NetworkAbleEvent event) {}
    public void onOffLineEvent(LibEvent.OnOffLineEvent event) {}
    public void onEventViewPagerLocate(Event.MeetingViewPagerLocatePageEvent event) {}
    public void onEventClickVideoItem(Event.ControlNavigationEvent event) {}
    public void onSetOrientationEvent(Event.CallMeetingJumpOtherEvent event) {}
    public void onReceiveMessage(Event.OnReceiverMessageEvent event) {}
    public void onEventReceiveRCRTCRoom(Event.SendRCRTCRoomEvent event) {}
    public void onEventVideoSendTarget(Event.DoubleClickVideoEvent event) {}
    public void onEventSetFragment(Event.SetFragmentEvent event) {}
    public void onEventMeetingReOrder(Event.MeetingReOrderMemberAndOperatorEvent event) {}
    public void onEventMeetingPingMessage(LibEvent.MeetingPingMessageEvent event) {}
    public void onEventMeetingMemberMessage(Event.OnReceiveMeetingMemberEvent event) {}
    public void onEventNetStateChange(RTCEvent.NetStateChangeEvent event) {}
    public void onEventMeetingResource(LibEvent.MeetingResourceEvent event) {}
    public void onEventSetUserTop(Event.MeetingSetTopEvent event) {}
    public void onEventOperationChanged(LibEvent.MemberOperationEvent event) {}
    /**
     * The received record-status event also reaches MemberManagerActivity, so one post runs both
     * screens' handlers.
     */
    public void onReceiveRecordStatusChangeEvent(Event.OnReceiveMeetingRecordStatusChangeEvent event) {}
    public void onEventMeetingRecordStatusChange(Event.MeetingRecordStatusChangeEvent event) {}
    public void onEventSetSelfDevice(LibEvent.RequestDeviceControlNtfyEvent event) {}
    public void onEventResponse(LibEvent.DeviceControlResultNtfyEvent event) {}
    public void onEventOperatorDevice(Event.OperatorDeviceEvent event) {}
    public void onEventSelfControlMic(LibEvent.SelfControlMic event) {}
    public void onEventSelfControlCamera(LibEvent.SelfControlCamera event) {}
    public void onEventChangeResolution(Event.ChangeResolutionEvent event) {}
    public void onEventRoomAudioChange(RTCEvent.RoomAudioChangeEvent event) {}
    public void onEventRemoteUserPublishResource(RTCEvent.RemoteUserPublishResourceEvent event) {}
    public void onEventRemoteUserUnPublishResource(RTCEvent.RemoteUserUnPublishResourceEvent event) {}
    public void onEventRemoteUserJoinRoom(RTCEvent.RemoteUserJoinRoomEvent event) {}
    public void onEventRemoteUserMuteVideo(RTCEvent.RemoteUserMuteVideoEvent event) {}
    public void onEventRemoteUserMuteAudio(RTCEvent.RemoteUserMuteAudioEvent event) {}
    public void onEventSelfOffLine(RTCEvent.SelfOffLineEvent event) {}
    public void onEventRemoteUserLeaveRoom(RTCEvent.RemoteUserLeaveRoomEvent event) {}
}
