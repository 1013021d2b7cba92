/*
 * Callback for a tap on the other-companies row; no data is passed.
 */
package cn.rongcloud.contactx.portal;

public interface OnOtherCompanyItemClickListener {

    void onOtherCompanyItemClick();
}
