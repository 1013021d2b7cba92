/*
 * Marker event classes with no fields, so a receiver learns only which class arrived.
 */
package cn.rongcloud.common.net.event;

/**
 * Events of the network layer. None carries data here.
 */
public class NetEvent {
    public static class NetworkAbleEvent {}
    public static class NetErrorCodeEvent {}
    public static class LibNetErrorCodeEvent {}
}
