/*
 * Callback for a tap on a department row, given its id and name.
 */
package cn.rongcloud.contactx.common;

public interface OnOrganizationItemClickListener {

    void onDepartItemClick(String organizationId, String name);
}
