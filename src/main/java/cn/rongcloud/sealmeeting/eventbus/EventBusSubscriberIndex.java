/*
 * Gives EventBus a ready-made table of subscriber handler methods for the listed activities,
 * fragments and the application object, so registering them needs no annotation scan by
 * reflection. A static initializer builds one SimpleSubscriberInfo per subscriber class and stores
 * it in a shared map keyed by that class. Each SimpleSubscriberInfo lists the handler name, event
 * type, delivery thread and, for some entries, a priority and sticky flag. EventBus calls
 * getSubscriberInfo for each class it registers and gets that class's handlers, or null for a
 * class not listed. Each entry must match a real method with that name and single parameter type,
 * or registering that class fails.
 */
package cn.rongcloud.sealmeeting.eventbus;

import cn.rongcloud.common.net.event.NetEvent;
import cn.rongcloud.sealmeeting.MeetingApp;
import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeeting.ui.activity.call.CallMeetingActivity;
import cn.rongcloud.sealmeeting.ui.activity.detail.DetailActivity;
import cn.rongcloud.sealmeeting.ui.activity.info.InfoSetActivity;
import cn.rongcloud.sealmeeting.ui.activity.main.MainActivity;
import cn.rongcloud.sealmeeting.ui.activity.manager.MemberManagerActivity;
import cn.rongcloud.sealmeeting.ui.activity.setting.SettingActivity;
import cn.rongcloud.sealmeeting.ui.activity.start.StartMeetingActivity;
import cn.rongcloud.sealmeeting.ui.activity.white.WhiteActivity;
import cn.rongcloud.sealmeeting.ui.fragment.MeetingListFragment;
import cn.rongcloud.sealmeeting.ui.fragment.MeetingScreenFragment;
import cn.rongcloud.sealmeetinglib.event.LibEvent;
import cn.rongcloud.sealmeetinglib.event.RTCEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements the EventBus index contract with one lookup method; instances hold no state of their
 * own, so every instance answers from the same static table.
 */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by exact subscriber class, filled only during class initialization and only read
     * afterwards, so lookups on any thread see the completed map once the class has loaded.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must be created before the first putIndex call, because putIndex writes straight into
        // this map.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Entries with no priority or sticky argument get priority 0 and are not sticky. The
        // view-pager state change uses ThreadMode.BACKGROUND, which EventBus runs on a background
        // thread when posted from the main thread and on the posting thread otherwise. Two
        // handlers are sticky, so registering replays the last RoomResourceChangeEvent or
        // SendUserToTargetFragmentEvent posted with postSticky. Priority 900 puts this fragment
        // after MeetingScreenFragment, which uses 1000 for the same event.
        putIndex(new SimpleSubscriberInfo(MeetingListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventViewPagerStateChange", Event.MeetingViewPagerStateChangeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEventViewPagerCurrentPageChange", Event.MeetingViewPagerCurrentPageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOrientationChangeEvent", Event.OrientationChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSendUserToTarget", Event.SendUserToTargetFragmentEvent.class, ThreadMode.MAIN, 900, true),
            new SubscriberMethodInfo("onEventIdentityChange", Event.MeetingIdentityChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingMemberMessage", Event.OnReceiveMeetingMemberEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventVideoSendToListFragment", Event.VideoSendToListFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetUserTop", Event.MeetingSetTopEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomMemberChange", Event.RoomMemberChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomResourceChange", Event.RoomResourceChangeEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Priority 100 for IMConnectionStatusChangeEvent makes MainActivity receive it before
        // CallMeetingActivity, which handles the same type at priority 0, when both are
        // registered. That event type lives in another package's Event class and is written fully
        // qualified because the imported Event is the app's own.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImConnectionOffLineEvent", cn.rongcloud.rce.lib.event.Event.IMConnectionStatusChangeEvent.class, ThreadMode.MAIN, 100, false),
            new SubscriberMethodInfo("onEventOrderSuccess", Event.OrderSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventUserPortraitChangeEvent", Event.ThumbUriEvent.class, ThreadMode.MAIN),
        }));

        // Almost every handler here is MAIN, so it runs on the UI thread whatever thread posted
        // the event. SendRCRTCRoomEvent is sticky, so the activity gets the last room posted with
        // postSticky even if it registers after the post. MemberOperationEvent at priority 100
        // reaches this activity before MemberManagerActivity's onEvent at 0. DoubleClickVideoEvent
        // is at 0 here but 100 in MeetingScreenFragment, so that fragment handles it first.
        putIndex(new SimpleSubscriberInfo(CallMeetingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onImConnectionOffLineEvent", cn.rongcloud.rce.lib.event.Event.IMConnectionStatusChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkAbleEvent", NetEvent.NetworkAbleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOffLineEvent", LibEvent.OnOffLineEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventViewPagerLocate", Event.MeetingViewPagerLocatePageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventClickVideoItem", Event.ControlNavigationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSetOrientationEvent", Event.CallMeetingJumpOtherEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveMessage", Event.OnReceiverMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventReceiveRCRTCRoom", Event.SendRCRTCRoomEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventVideoSendTarget", Event.DoubleClickVideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetFragment", Event.SetFragmentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingReOrder", Event.MeetingReOrderMemberAndOperatorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingPingMessage", LibEvent.MeetingPingMessageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingMemberMessage", Event.OnReceiveMeetingMemberEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventNetStateChange", RTCEvent.NetStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingResource", LibEvent.MeetingResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetUserTop", Event.MeetingSetTopEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventOperationChanged", LibEvent.MemberOperationEvent.class, ThreadMode.MAIN, 100, false),
            new SubscriberMethodInfo("onReceiveRecordStatusChangeEvent", Event.OnReceiveMeetingRecordStatusChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingRecordStatusChange", Event.MeetingRecordStatusChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetSelfDevice", LibEvent.RequestDeviceControlNtfyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventResponse", LibEvent.DeviceControlResultNtfyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventOperatorDevice", Event.OperatorDeviceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSelfControlMic", LibEvent.SelfControlMic.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSelfControlCamera", LibEvent.SelfControlCamera.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventChangeResolution", Event.ChangeResolutionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomAudioChange", RTCEvent.RoomAudioChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserPublishResource", RTCEvent.RemoteUserPublishResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserUnPublishResource", RTCEvent.RemoteUserUnPublishResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserJoinRoom", RTCEvent.RemoteUserJoinRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserMuteVideo", RTCEvent.RemoteUserMuteVideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserMuteAudio", RTCEvent.RemoteUserMuteAudioEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSelfOffLine", RTCEvent.SelfOffLineEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserLeaveRoom", RTCEvent.RemoteUserLeaveRoomEvent.class, ThreadMode.MAIN),
        }));

        // Two handlers are sticky, initData for MemberListUserInfoEvent and onEventSetData for
        // UserInfoChangeEvent, so opening this screen after those events were posted with
        // postSticky still delivers their latest instances. Its RoomResourceChangeEvent handler is
        // not sticky, unlike MeetingListFragment's. Entries are matched by exact method name, so a
        // name such as initData works as well as an onEvent-style one.
        putIndex(new SimpleSubscriberInfo(MemberManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveRecordStatusChangeEvent", Event.OnReceiveMeetingRecordStatusChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingRecordMostTime", Event.MeetingRecordMostTimeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("initData", Event.MemberListUserInfoEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventRoomResourceChangeEvent", Event.RoomResourceChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSendMembers", Event.SendAllMemberNumEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingMemberMessage", Event.OnReceiveMeetingMemberEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetData", Event.UserInfoChangeEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEventRoom", Event.EndMeetingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LibEvent.MemberOperationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetSelfDevice", LibEvent.RequestDeviceControlNtfyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventResponse", LibEvent.DeviceControlResultNtfyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserPublishResource", RTCEvent.RemoteUserPublishResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserJoinRoom", RTCEvent.RemoteUserJoinRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserMuteVideo", RTCEvent.RemoteUserMuteVideoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserMuteAudio", RTCEvent.RemoteUserMuteAudioEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRemoteUserLeaveRoom", RTCEvent.RemoteUserLeaveRoomEvent.class, ThreadMode.MAIN),
        }));

        // All handlers use MAIN at priority 0. EndMeetingEvent is also handled by
        // MemberManagerActivity and WhiteActivity; EventBus appends an equal-priority subscription
        // after existing ones, so registered instances receive it in registration order.
        putIndex(new SimpleSubscriberInfo(SettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRoom", Event.EndMeetingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveHostChangeMicAndCamera", Event.SendJoinMeetingMicAndCameraStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveHostChangeMeetingLockStatus", Event.SendJoinMeetingLockStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveMeetingHostChangeToSelf", Event.MeetingHostChangeToSelfEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetSelfDevice", LibEvent.RequestDeviceControlNtfyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventUserPortraitChangeEvent", Event.ThumbUriEvent.class, ThreadMode.MAIN),
        }));

        // Both entries name the overloaded onEventMainThread. Each entry is resolved by name plus
        // parameter type, so the overloads register separately: NetErrorCodeEvent goes to one and
        // LibNetErrorCodeEvent to the other.
        putIndex(new SimpleSubscriberInfo(MeetingApp.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMainThread", NetEvent.NetErrorCodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMainThread", NetEvent.LibNetErrorCodeEvent.class, ThreadMode.MAIN),
        }));

        // MeetingResourceEvent is also handled by CallMeetingActivity and MeetingScreenFragment,
        // all at priority 0, so delivery among them follows the order they registered.
        putIndex(new SimpleSubscriberInfo(WhiteActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOrientationChangeEvent", Event.OrientationChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingResource", LibEvent.MeetingResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetSelfDevice", LibEvent.RequestDeviceControlNtfyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareResourceRefusedEvent", LibEvent.ShareResourceRefused.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventQuitWhiteRoom", Event.WhiteBroadRoomEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoom", Event.EndMeetingEvent.class, ThreadMode.MAIN),
        }));

        // ResultCodeSendEvent is the same type StartMeetingActivity and DetailActivity handle, so
        // one post reaches every registered instance among these three.
        putIndex(new SimpleSubscriberInfo(InfoSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventRequestError", Event.ResultCodeSendEvent.class, ThreadMode.MAIN),
        }));

        // The thread modes for the two view-pager events are the reverse of MeetingListFragment's:
        // state change on MAIN, current page on BACKGROUND. SendUserToTargetFragmentEvent has the
        // table's highest priority, 1000. With both fragments registered, one post calls this
        // handler before the list fragment's at 900. SendUserToScreenFragmentEvent is sticky at
        // 200, and DoubleClickVideoEvent at 100 precedes CallMeetingActivity's handler at 0.
        putIndex(new SimpleSubscriberInfo(MeetingScreenFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventViewPagerStateChange", Event.MeetingViewPagerStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventViewPagerCurrentPageChange", Event.MeetingViewPagerCurrentPageEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEventUserQuitSendVideoToThis", Event.UserQuitSendVideoToScreenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventVideoSendTarget", Event.DoubleClickVideoEvent.class, ThreadMode.MAIN, 100, false),
            new SubscriberMethodInfo("onEventIdentityChange", Event.MeetingIdentityChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSetUserTop", Event.MeetingSetTopEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingMemberMessage", Event.OnReceiveMeetingMemberEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventScreenResource", Event.SendScreenShareResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventSendUserToScreen", Event.SendUserToScreenFragmentEvent.class, ThreadMode.MAIN, 200, true),
            new SubscriberMethodInfo("onEventSendUserToTarget", Event.SendUserToTargetFragmentEvent.class, ThreadMode.MAIN, 1000, true),
            new SubscriberMethodInfo("onEventRoomMemberChange", Event.RoomMemberChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRoomResourceChange", Event.RoomResourceChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventMeetingResource", LibEvent.MeetingResourceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventReJoinHereWhite", Event.NotifyScreenJoinHereWhiteEvent.class, ThreadMode.MAIN),
        }));

        // Holds the same three join-flow handlers as DetailActivity; the entries are independent,
        // so renaming a handler in one class means changing only that class's entry here.
        putIndex(new SimpleSubscriberInfo(StartMeetingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventJoinMeetingNeedPassword", Event.JoinMeetingNeedPasswordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventJoinMeetingPasswordError", Event.JoinMeetingPasswordErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRequestError", Event.ResultCodeSendEvent.class, ThreadMode.MAIN),
        }));

        // Duplicates StartMeetingActivity's list exactly; each class still needs its own entry
        // because lookup is by exact class.
        putIndex(new SimpleSubscriberInfo(DetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventJoinMeetingNeedPassword", Event.JoinMeetingNeedPasswordEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventJoinMeetingPasswordError", Event.JoinMeetingPasswordErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventRequestError", Event.ResultCodeSendEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Stores the info under its own subscriber class; a second entry for the same class replaces
     * the first instead of merging their method lists.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not in the table, including subclasses of listed classes
        // because the key must match exactly; EventBus then finds that class's handlers by
        // reflection instead.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
