/*
 * Callbacks for a company category row, each given the company id; only the click also carries the
 * expand state.
 */
package cn.rongcloud.contactx.common;

public interface OnCompanyCategoryItemClickListener {

    void onCompanyCategoryItemClick(String companyId, boolean expand);

    void onCompanyCategoryItemInviteClick(String companyId);

    void onCompanyCategoryItemManageClick(String companyId);
}
