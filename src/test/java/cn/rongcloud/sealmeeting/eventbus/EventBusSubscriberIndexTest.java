/*
 * Checks the EventBus wiring of the meeting screens. The first test reads the index map by
 * reflection and builds each class in it as the app would: an activity through Robolectric setup,
 * a fragment added to a MainActivity host, and anything else stands as the application object. It
 * then asserts that the instance is registered on the default bus. The second test posts meeting
 * events and checks which screens finish.
 */
package cn.rongcloud.sealmeeting.eventbus;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.rongcloud.AppTestBase;
import cn.rongcloud.sealmeeting.base.Event;
import cn.rongcloud.sealmeeting.ui.activity.main.MainActivity;
import cn.rongcloud.sealmeeting.ui.activity.manager.MemberManagerActivity;
import cn.rongcloud.sealmeeting.ui.activity.setting.SettingActivity;
import cn.rongcloud.sealmeeting.ui.activity.white.WhiteActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EventBusSubscriberIndexTest extends AppTestBase {

    private static Activity open(Class<?> screen) {
        // setup() runs create, start and resume, so registration done in any of those callbacks
        // has happened. asSubclass throws for a class that is not an Activity.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    /** No handler carries @Subscribe, so each class registers only through the app's index. */
    @Test
    public void everyIndexedClassRegistersWhenCreated() throws Exception {
        Field index = EventBusSubscriberIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        // getDeclaredField with setAccessible reads the field whatever its access modifier.
        index.setAccessible(true);
        FragmentActivity host = (FragmentActivity) open(MainActivity.class);
        for (Class<?> type : ((Map<Class<?>, ?>) index.get(null)).keySet()) {
            // A type that is neither an activity nor a fragment is checked against the application
            // object, so isInstance fails unless the type is the application class itself.
            Object subscriber = RuntimeEnvironment.getApplication();
            if (Activity.class.isAssignableFrom(type)) {
                subscriber = open(type);
            } else if (Fragment.class.isAssignableFrom(type)) {
                // newInstance needs a no-argument constructor that it can reach.
                subscriber = type.newInstance();
                // commitNow runs the transaction at once, so the fragment's lifecycle callbacks,
                // and its registration, come before the assert.
                host.getSupportFragmentManager().beginTransaction().add((Fragment) subscriber, null).commitNow();
            }
            // The type name is the failure message, so it shows which indexed class did not
            // register.
            assertTrue(type.getName(), type.isInstance(subscriber) && EventBus.getDefault().isRegistered(subscriber));
        }
    }

    @Test
    public void endMeetingClosesItsScreensAndWhiteBoardEventClosesWhiteBoard() {
        Activity setting = open(SettingActivity.class);
        Activity members = open(MemberManagerActivity.class);
        Activity white = open(WhiteActivity.class);
        EventBus.getDefault().post(new Event.EndMeetingEvent());
        assertTrue(setting.isFinishing() && members.isFinishing() && white.isFinishing());
        // A fresh WhiteActivity is opened because the first one is already finishing, so this
        // check shows that WhiteBroadRoomEvent alone closes it.
        Activity otherWhite = open(WhiteActivity.class);
        EventBus.getDefault().post(new Event.WhiteBroadRoomEvent());
        assertTrue(otherWhite.isFinishing());
    }
}
