package cn.rongcloud.contactx.organization;

import cn.rongcloud.base.BaseNoActionbarActivity;

/**
 * An organization's members; the organizationId extra names it.
 */
public class OrganizationMemberActivity extends BaseNoActionbarActivity {
}
