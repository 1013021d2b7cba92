package cn.rongcloud.group;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * Invites to a company, or manages it with the manage extra; the companyId extra names it.
 */
public class TeamManageActivity extends BaseNoActionbarActivity {
}
