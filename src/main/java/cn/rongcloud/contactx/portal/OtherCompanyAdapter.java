/*
 * Lists root companies as header rows using ContactAdapter's binding. It inserts or removes a
 * whole-organization row under a header to show that header expanded or collapsed.
 */
package cn.rongcloud.contactx.portal;

import androidx.fragment.app.Fragment;

import cn.rongcloud.contact.R;
import cn.rongcloud.contactx.common.viewHolder.ItemWrapper;
import cn.rongcloud.rce.lib.model.CompanyInfo;

import java.util.List;

/**
 * A header row for each company; an expanded one has its whole-organization row below it.
 */
public class OtherCompanyAdapter extends ContactAdapter {

    public OtherCompanyAdapter(Fragment fragment, boolean enablePick) {
        // Passing false for showCreate means init adds no my-team row.
        super(fragment, false, false);
        this.enablePick = enablePick;
    }

    public void setData(List<CompanyInfo> companyInfos) {
        // Starts again from what reset leaves, then adds one header per company in the given
        // order.
        reset();
        for (CompanyInfo companyInfo : companyInfos) {
            items.add(new ItemWrapper(R.layout.rce_contactx_contact_company_category_item, companyInfo));
        }
        notifyDataSetChanged();
    }

    /**
     * For example, [A, B] with expandCompany(A, true) becomes [A, A's row, B]; each call first
     * removes any existing row, so there is never more than one under a header.
     */
    public void expandCompany(String companyId, boolean expand) {
        for (int i = 0; i < items.size(); i++) {
            Object data = items.get(i).getData();
            if (data instanceof CompanyInfo && ((CompanyInfo) data).getId().equals(companyId)) {
                if (i + 1 < items.size() && getItemViewType(i + 1) == R.layout.rce_contactx_contact_depart_item) {
                    items.remove(i + 1);
                }
                if (expand) {
                    // The row carries the company id, so a tap reports the company as the
                    // department clicked.
                    items.add(i + 1, new ItemWrapper(R.layout.rce_contactx_contact_depart_item,
                            new ContactDepartItemInfo(companyId, context.getString(R.string.rce_company_organization))));
                }
            }
        }
        notifyDataSetChanged();
    }
}
