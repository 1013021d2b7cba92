/*
 * Callback for a tap on a staff row, given that member's user id.
 */
package cn.rongcloud.contactx.common;

public interface OnStaffItemClickListener {

    void onStaffItemClick(String userId);
}
