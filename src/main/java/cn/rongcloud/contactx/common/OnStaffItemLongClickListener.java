/*
 * Callback for a long press on a staff row, given the user id.
 */
package cn.rongcloud.contactx.common;

public interface OnStaffItemLongClickListener {

    void onStaffItemLongClick(String userId);
}
