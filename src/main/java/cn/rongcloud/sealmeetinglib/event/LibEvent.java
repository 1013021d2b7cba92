/*
 * Marker classes posted on the shared bus. Subscribers are chosen purely by class, so each type is
 * a whole message and its name is its only content.
 */
package cn.rongcloud.sealmeetinglib.event;

/**
 * Events of the meeting library. None carries data here.
 */
public class LibEvent {
    public static class OnOffLineEvent {}
    public static class MeetingPingMessageEvent {}
    public static class MeetingResourceEvent {}
    public static class MemberOperationEvent {}
    public static class RequestDeviceControlNtfyEvent {}
    public static class DeviceControlResultNtfyEvent {}
    public static class SelfControlMic {}
    public static class SelfControlCamera {}
    public static class ShareResourceRefused {}
}
