/*
 * Shows ContactFragment as the whole content and listens on the default bus for IM connection
 * changes, order success and portrait changes.
 */
package cn.rongcloud.sealmeeting.ui.activity.main;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;
import cn.rongcloud.contactx.portal.ContactFragment;
import cn.rongcloud.sealmeeting.base.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * The launcher screen: the contact list.
 */
public class MainActivity extends BaseNoActionbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ContactFragment.newInstance(true)).commit();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onImConnectionOffLineEvent(cn.rongcloud.rce.lib.event.Event.IMConnectionStatusChangeEvent event) {}
    public void onEventOrderSuccess(Event.OrderSuccessEvent event) {}
    public void onEventUserPortraitChangeEvent(Event.ThumbUriEvent event) {}
}
