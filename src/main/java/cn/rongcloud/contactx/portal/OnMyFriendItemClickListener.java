/*
 * Callback for a tap on the my-friends row, which carries no data.
 */
package cn.rongcloud.contactx.portal;

public interface OnMyFriendItemClickListener {

    void onMyFriendItemClick();
}
