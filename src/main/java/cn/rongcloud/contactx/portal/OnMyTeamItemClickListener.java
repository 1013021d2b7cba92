/*
 * Callback for a tap on the my-team row, which carries no data.
 */
package cn.rongcloud.contactx.portal;

public interface OnMyTeamItemClickListener {

    void onMyTeamItemClick();
}
