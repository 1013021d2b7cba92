/*
 * Sets up, once per process, the event bus every screen shares and the lib's cache singleton.
 * Screens later reach the same bus through EventBus.getDefault().
 */
package cn.rongcloud.sealmeeting;

import android.app.Application;

import cn.rongcloud.common.net.event.NetEvent;
import cn.rongcloud.rce.lib.CacheTask;
import cn.rongcloud.sealmeeting.eventbus.EventBusSubscriberIndex;

import org.greenrobot.eventbus.EventBus;

/**
 * Installs the app's EventBus, built with the subscriber index, and hands the lib the application
 * context.
 */
public class MeetingApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any getDefault() call. installDefaultEventBus throws if a default bus
        // already exists, so a second Application start in the same process cannot install it
        // again.
        EventBus.builder().addIndex(new EventBusSubscriberIndex()).installDefaultEventBus().register(this);
        CacheTask.getInstance().init(this);
    }

    public void onEventMainThread(NetEvent.NetErrorCodeEvent event) {}
    public void onEventMainThread(NetEvent.LibNetErrorCodeEvent event) {}
}
