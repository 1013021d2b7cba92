package cn.rongcloud.group.groupmanage;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * A company's information; the companyId extra names it.
 */
public class TeamInfoActivity extends BaseNoActionbarActivity {
}
