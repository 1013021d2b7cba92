/*
 * Base of the screens that have no title bar; it only adds the window feature request to onCreate.
 */
package cn.rongcloud.base;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: a window without an action bar.
 */
public class BaseNoActionbarActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any content is set, so subclasses set their layout after super.onCreate
        // returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
