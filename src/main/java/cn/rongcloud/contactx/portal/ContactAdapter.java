/*
 * Turns the contact screen's rows into views and routes each tap to a listener set from outside.
 * Every row is an ItemWrapper whose view type is its layout id: onCreateViewHolder inflates that
 * layout, and onBindViewHolder switches on it and casts the data to the type that row carries.
 * Next to the base lists the adapter keeps two pieces of state. The other-company count decides
 * whether an other-companies row is added. The star-expanded flag is what the star category row
 * reports back, inverted, when tapped. Expanding and removing star contacts edit items and
 * starContacts together.
 */
package cn.rongcloud.contactx.portal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.rongcloud.contact.R;
import cn.rongcloud.contactx.common.OnCompanyCategoryItemClickListener;
import cn.rongcloud.contactx.common.OnOrganizationItemClickListener;
import cn.rongcloud.contactx.common.OnStaffItemClickListener;
import cn.rongcloud.contactx.common.viewHolder.BaseItemViewHolder;
import cn.rongcloud.contactx.common.viewHolder.ItemWrapper;
import cn.rongcloud.rce.lib.model.CompanyInfo;
import cn.rongcloud.rce.lib.model.OrganizationMemberInfo;
import cn.rongcloud.rce.lib.model.StaffInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Binds every kind of row and hands each tap to its listener. Star contacts are the last rows.
 */
public class ContactAdapter extends BaseContactAdapter {
    /**
     * Every listener is called on tap without a null check, so its setter must run before the
     * matching rows can be tapped.
     */
    private OnCompanyCategoryItemClickListener onCompanyCategoryItemClickListener;
    private OnOrganizationItemClickListener onOrganizationItemClickListener;
    private OnOtherCompanyItemClickListener onOtherCompanyItemClickListener;
    private OnMyFriendItemClickListener onMyFriendItemClickListener;
    private OnMyGroupItemClickListener onMyGroupItemClickListener;
    private OnMyTeamItemClickListener onMyTeamItemClickListener;
    private OnStarContactCategoryItemClickListener onStarContactCategoryItemClickListener;
    private OnStaffItemClickListener onStaffItemClickListener;
    private OnStarContactItemLongClickListener onStarContactItemLongClickListener;
    private OnJoinTeamItemClickListener onJoinTeamItemClickListener;
    /**
     * Number of root companies besides the user's own, as passed to setData.
     */
    private int otherCompanyCount;
    /**
     * Only changed by expandStarContact; the star category row asks for its opposite when tapped.
     */
    private boolean starContactExpanded = true;

    public ContactAdapter(Fragment fragment, boolean showMyGroupItem, boolean showCreate) {
        super(fragment, false, showMyGroupItem, showCreate);
    }

    /**
     * The my-team row leads the list when showCreate is set.
     */
    @Override
    protected List<ItemWrapper> init() {
        // With showCreate off there is no leading row and null is returned.
        return showCreate ? Collections.singletonList(new ItemWrapper(R.layout.rce_contactx_contact_my_team, null)) : null;
    }

    @Override
    public void setData(CompanyInfo companyInfo, List<OrganizationMemberInfo> departPath, List<StaffInfo> starContacts, int otherCompanyCount) {
        // Stored before the super call so that any setOtherData run from it already sees the new
        // count.
        this.otherCompanyCount = otherCompanyCount;
        super.setData(companyInfo, departPath, starContacts, otherCompanyCount);
    }

    /**
     * With other companies, their row comes before my friends.
     */
    @Override
    public void setOtherData(List<StaffInfo> starContacts) {
        // For example, a count of 2 adds one other-companies row and a count of 0 adds none.
        if (otherCompanyCount > 0) {
            items.add(new ItemWrapper(R.layout.rce_contactx_contact_other_company, null));
        }
        super.setOtherData(starContacts);
    }

    /**
     * The star rows are taken out and, when expanding, appended again, so they end up as the
     * list's last rows.
     */
    public void expandStarContact(boolean expand) {
        starContactExpanded = expand;
        // ItemWrapper has no equals override, so this removes only the very wrapper objects held
        // in starContacts; nothing happens if they are already out.
        items.removeAll(starContacts);
        if (expand) {
            items.addAll(starContacts);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops every star wrapper whose staff id equals userId from both lists; an unknown id changes
     * nothing but still refreshes the list.
     */
    public void removeStarContact(String userId) {
        Iterator<ItemWrapper> iterator = starContacts.iterator();
        while (iterator.hasNext()) {
            ItemWrapper item = iterator.next();
            // Wrappers in starContacts carry StaffInfo data, so the cast holds there.
            if (((StaffInfo) item.getData()).getId().equals(userId)) {
                iterator.remove();
                items.remove(item);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is a layout resource id, so it is inflated directly.
        return new BaseItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position) {
        final Object data = items.get(position).getData();
        View view = holder.itemView;
        // Rows that show text all look up a view with the name id.
        TextView name = view.findViewById(R.id.name);
        switch (getItemViewType(position)) {
            case R.layout.rce_contactx_contact_company_category_item:
                final String companyId = ((CompanyInfo) data).getId();
                // The company is expanded while its department rows follow it.
                final boolean expanded = position + 1 < items.size()
                        && getItemViewType(position + 1) == R.layout.rce_contactx_contact_depart_item;
                name.setText(((CompanyInfo) data).getName());
                view.setOnClickListener(v -> onCompanyCategoryItemClickListener.onCompanyCategoryItemClick(companyId, !expanded));
                view.findViewById(R.id.invite).setOnClickListener(v -> onCompanyCategoryItemClickListener.onCompanyCategoryItemInviteClick(companyId));
                view.findViewById(R.id.manage).setOnClickListener(v -> onCompanyCategoryItemClickListener.onCompanyCategoryItemManageClick(companyId));
                break;
            case R.layout.rce_contactx_contact_depart_item:
                // This type also covers the whole-organization row, whose id is a company id.
                final ContactDepartItemInfo depart = (ContactDepartItemInfo) data;
                name.setText(depart.getName());
                view.setOnClickListener(v -> onOrganizationItemClickListener.onDepartItemClick(depart.getId(), depart.getName()));
                break;
            case R.layout.rce_contactx_contact_star_contact_category_item:
                name.setText((String) data);
                // Passes the opposite of the current state; nothing changes here until
                // expandStarContact is called.
                view.setOnClickListener(v -> onStarContactCategoryItemClickListener.onStarContactCategoryItemClick(!starContactExpanded));
                break;
            case R.layout.rce_contactx_contact_star_staff_item:
            // Both star row layouts bind the same way, so a tap and a long press act alike in
            // either.
            case R.layout.rce_contactx_contact_check_star_staff_item:
                final String userId = ((StaffInfo) data).getId();
                name.setText(((StaffInfo) data).getName());
                view.setOnClickListener(v -> onStaffItemClickListener.onStaffItemClick(userId));
                // Returning true consumes the long press, so no click follows it.
                view.setOnLongClickListener(v -> {
                    onStarContactItemLongClickListener.onStarContactLongClick(userId);
                    return true;
                });
                break;
            case R.layout.rce_contactx_contact_join_team:
                name.setText((String) data);
                view.setOnClickListener(v -> onJoinTeamItemClickListener.onJoinTeamItemClick());
                break;
            case R.layout.rce_contactx_contact_other_company:
                view.setOnClickListener(v -> onOtherCompanyItemClickListener.onOtherCompanyItemClick());
                break;
            case R.layout.rce_contactx_contact_my_friend:
                view.setOnClickListener(v -> onMyFriendItemClickListener.onMyFriendItemClick());
                break;
            case R.layout.rce_contactx_contact_my_group:
                view.setOnClickListener(v -> onMyGroupItemClickListener.onMyGroupItemClick());
                break;
            case R.layout.rce_contactx_contact_my_team:
                view.setOnClickListener(v -> onMyTeamItemClickListener.onMyTeamItemClick());
                break;
            // Any other view type binds nothing.
            default:
                break;
        }
    }

    public void setOnCompanyCategoryItemClickListener(OnCompanyCategoryItemClickListener listener) {
        onCompanyCategoryItemClickListener = listener;
    }

    public void setOnOrganizationItemClickListener(OnOrganizationItemClickListener listener) {
        onOrganizationItemClickListener = listener;
    }

    public void setOnOtherCompanyItemClickListener(OnOtherCompanyItemClickListener listener) {
        onOtherCompanyItemClickListener = listener;
    }

    public void setOnMyFriendItemClickListener(OnMyFriendItemClickListener listener) {
        onMyFriendItemClickListener = listener;
    }

    public void setOnMyGroupItemClickListener(OnMyGroupItemClickListener listener) {
        onMyGroupItemClickListener = listener;
    }

    public void setOnMyTeamItemClickListener(OnMyTeamItemClickListener listener) {
        onMyTeamItemClickListener = listener;
    }

    public void setOnStarContactCategoryItemClickListener(OnStarContactCategoryItemClickListener listener) {
        onStarContactCategoryItemClickListener = listener;
    }

    public void setOnStaffItemClickListener(OnStaffItemClickListener listener) {
        onStaffItemClickListener = listener;
    }

    public void setOnStarContactItemLongClickListener(OnStarContactItemLongClickListener listener) {
        onStarContactItemLongClickListener = listener;
    }

    public void setOnJoinTeamItemClickListener(OnJoinTeamItemClickListener listener) {
        onJoinTeamItemClickListener = listener;
    }
}
