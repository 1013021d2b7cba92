/*
 * Empty marker classes for the app's bus traffic. EventBus routes each post by its class to every
 * live subscriber whose handler takes that type, so the type alone is the message and several
 * screens often receive one post.
 */
package cn.rongcloud.sealmeeting.base;

/**
 * The meeting app's own events. None carries data here.
 */
public class Event {
    /**
     * The two pager events go to both meeting fragments and to no activity.
     */
    public static class MeetingViewPagerStateChangeEvent {}
    public static class MeetingViewPagerCurrentPageEvent {}
    public static class OrientationChangeEvent {}
    public static class SendUserToTargetFragmentEvent {}
    public static class MeetingIdentityChangeEvent {}
    public static class OnReceiveMeetingMemberEvent {}
    public static class VideoSendToListFragmentEvent {}
    public static class MeetingSetTopEvent {}
    public static class RoomMemberChangeEvent {}
    public static class RoomResourceChangeEvent {}
    /**
     * Only MainActivity takes OrderSuccessEvent, while ThumbUriEvent reaches both MainActivity and
     * SettingActivity.
     */
    public static class OrderSuccessEvent {}
    public static class ThumbUriEvent {}
    public static class MeetingViewPagerLocatePageEvent {}
    public static class ControlNavigationEvent {}
    public static class CallMeetingJumpOtherEvent {}
    public static class OnReceiverMessageEvent {}
    public static class SendRCRTCRoomEvent {}
    public static class DoubleClickVideoEvent {}
    public static class SetFragmentEvent {}
    public static class MeetingReOrderMemberAndOperatorEvent {}
    public static class OnReceiveMeetingRecordStatusChangeEvent {}
    public static class MeetingRecordStatusChangeEvent {}
    public static class OperatorDeviceEvent {}
    public static class ChangeResolutionEvent {}
    public static class MeetingRecordMostTimeEvent {}
    public static class MemberListUserInfoEvent {}
    public static class SendAllMemberNumEvent {}
    public static class UserInfoChangeEvent {}
    /**
     * EndMeetingEvent is the one event here whose handlers do something: the member-manager,
     * settings and whiteboard screens each finish on it.
     */
    public static class EndMeetingEvent {}
    public static class SendJoinMeetingMicAndCameraStatusEvent {}
    public static class SendJoinMeetingLockStatusEvent {}
    public static class MeetingHostChangeToSelfEvent {}
    public static class WhiteBroadRoomEvent {}
    /**
     * ResultCodeSendEvent is taken by the detail, info-set and start-meeting screens, and the two
     * password events below only by detail and start-meeting.
     */
    public static class ResultCodeSendEvent {}
    public static class UserQuitSendVideoToScreenEvent {}
    public static class SendScreenShareResourceEvent {}
    public static class SendUserToScreenFragmentEvent {}
    public static class NotifyScreenJoinHereWhiteEvent {}
    public static class JoinMeetingNeedPasswordEvent {}
    public static class JoinMeetingPasswordErrorEvent {}
}
