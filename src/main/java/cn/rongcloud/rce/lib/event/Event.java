/*
 * Marker event class with no fields; its type is its whole message.
 */
package cn.rongcloud.rce.lib.event;

public class Event {
    public static class IMConnectionStatusChangeEvent {}
}
