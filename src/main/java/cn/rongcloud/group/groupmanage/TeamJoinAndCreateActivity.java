package cn.rongcloud.group.groupmanage;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * Opened from the contact list's create/join-team row.
 */
public class TeamJoinAndCreateActivity extends BaseNoActionbarActivity {
}
