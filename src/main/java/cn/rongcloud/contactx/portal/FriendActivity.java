package cn.rongcloud.contactx.portal;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * Opened from the contact list's my-friends row.
 */
public class FriendActivity extends BaseNoActionbarActivity {
}
