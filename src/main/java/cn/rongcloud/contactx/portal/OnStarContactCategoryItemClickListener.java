/*
 * Callback for a tap on the star category row, given the requested state.
 */
package cn.rongcloud.contactx.portal;

public interface OnStarContactCategoryItemClickListener {

    void onStarContactCategoryItemClick(boolean expand);
}
