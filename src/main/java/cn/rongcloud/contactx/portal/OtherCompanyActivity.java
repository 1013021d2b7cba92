/*
 * Hosts the other-companies fragment as the whole content of a screen without a title bar.
 */
package cn.rongcloud.contactx.portal;

import android.os.Bundle;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * Opened from the contact list's other-companies row.
 */
public class OtherCompanyActivity extends BaseNoActionbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it had, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, OtherCompanyFragment.newInstance(false)).commit();
        }
    }
}
