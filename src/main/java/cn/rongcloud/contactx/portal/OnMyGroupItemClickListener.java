/*
 * Callback for a tap on the my-groups row, which carries no data.
 */
package cn.rongcloud.contactx.portal;

public interface OnMyGroupItemClickListener {

    void onMyGroupItemClick();
}
