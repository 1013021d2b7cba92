/*
 * Callback for a tap on the join-team row; it carries no data.
 */
package cn.rongcloud.contactx.portal;

public interface OnJoinTeamItemClickListener {

    void onJoinTeamItemClick();
}
