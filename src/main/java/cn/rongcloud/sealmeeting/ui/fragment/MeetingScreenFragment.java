/*
 * A meeting pager fragment: hears the pager and member events it shares with MeetingListFragment,
 * plus video routed to it, screen-share resources, the lib's meeting-resource event and rejoining
 * the whiteboard. The subscription lasts from onCreate to onDestroy, so it spans view recreation
 * and handlers run even when no view exists.
 */
package cn.rongcloud.sealmeeting.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeetinglib.event.LibEvent;

import org.greenrobot.eventbus.EventBus;

public class MeetingScreenFragment extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventViewPagerStateChange(Event.MeetingViewPagerStateChangeEvent event) {}
    public void onEventViewPagerCurrentPageChange(Event.MeetingViewPagerCurrentPageEvent event) {}
    public void onEventUserQuitSendVideoToThis(Event.UserQuitSendVideoToScreenEvent event) {}
    /**
     * DoubleClickVideoEvent also goes to CallMeetingActivity, so one post reaches both the
     * activity and this fragment.
     */
    public void onEventVideoSendTarget(Event.DoubleClickVideoEvent event) {}
    public void onEventIdentityChange(Event.MeetingIdentityChangeEvent event) {}
    public void onEventSetUserTop(Event.MeetingSetTopEvent event) {}
    public void onEventMeetingMemberMessage(Event.OnReceiveMeetingMemberEvent event) {}
    public void onEventScreenResource(Event.SendScreenShareResourceEvent event) {}
    public void onEventSendUserToScreen(Event.SendUserToScreenFragmentEvent event) {}
    /**
     * SendUserToTargetFragmentEvent and SendUserToScreenFragmentEvent are distinct types, and only
     * the first also reaches MeetingListFragment.
     */
    public void onEventSendUserToTarget(Event.SendUserToTargetFragmentEvent event) {}
    public void onEventRoomMemberChange(Event.RoomMemberChangeEvent event) {}
    public void onEventRoomResourceChange(Event.RoomResourceChangeEvent event) {}
    public void onEventMeetingResource(LibEvent.MeetingResourceEvent event) {}
    public void onEventReJoinHereWhite(Event.NotifyScreenJoinHereWhiteEvent event) {}
}
