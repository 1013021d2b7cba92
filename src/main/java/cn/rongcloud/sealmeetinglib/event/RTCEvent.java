/*
 * Empty marker classes. A handler gets one only because its parameter type matches, so
 * CallMeetingActivity and MemberManagerActivity both receive any remote join, leave or mute post.
 */
package cn.rongcloud.sealmeetinglib.event;

/**
 * Events of the meeting's audio and video rooms. None carries data here.
 */
public class RTCEvent {
    public static class NetStateChangeEvent {}
    public static class RoomAudioChangeEvent {}
    public static class RemoteUserPublishResourceEvent {}
    public static class RemoteUserUnPublishResourceEvent {}
    public static class RemoteUserJoinRoomEvent {}
    public static class RemoteUserMuteVideoEvent {}
    public static class RemoteUserMuteAudioEvent {}
    public static class SelfOffLineEvent {}
    public static class RemoteUserLeaveRoomEvent {}
}
