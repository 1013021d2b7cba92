package cn.rongcloud.contact;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * Opened from the contact list's my-groups row.
 */
public class MyGroupActivity extends BaseNoActionbarActivity {
}
