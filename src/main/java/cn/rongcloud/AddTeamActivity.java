package cn.rongcloud;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * Opened from the contact list's my-team row.
 */
public class AddTeamActivity extends BaseNoActionbarActivity {
}
