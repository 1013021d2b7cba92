/*
 * Contacts portal screen. It builds a ContactAdapter, registers itself as the listener for each
 * row type, and turns every row event into an activity launch or an adapter change. Staff clicks
 * and star-contact long clicks can be taken over by listeners set from outside; when none is set,
 * built-in behaviour applies. Removing a star contact first calls UserTask.deleteStarContact, and
 * the adapter is updated only after that call succeeds.
 */
package cn.rongcloud.contactx.portal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.rongcloud.AddTeamActivity;
import cn.rongcloud.common.Const;
import cn.rongcloud.contact.MyGroupActivity;
import cn.rongcloud.contact.R;
import cn.rongcloud.contact.UserDetailActivity;
import cn.rongcloud.contactx.common.OnCompanyCategoryItemClickListener;
import cn.rongcloud.contactx.common.OnOrganizationItemClickListener;
import cn.rongcloud.contactx.common.OnStaffItemClickListener;
import cn.rongcloud.contactx.common.OnStaffItemLongClickListener;
import cn.rongcloud.contactx.organization.OrganizationMemberActivity;
import cn.rongcloud.group.TeamManageActivity;
import cn.rongcloud.group.groupmanage.TeamInfoActivity;
import cn.rongcloud.group.groupmanage.TeamJoinAndCreateActivity;
import cn.rongcloud.rce.lib.BooleanResultCallback;
import cn.rongcloud.rce.lib.RceErrorCode;
import cn.rongcloud.rce.lib.UserTask;

import io.rong.imkit.widget.dialog.OptionsPopupDialog;

/**
 * 联系人
 */

public class ContactFragment extends BaseContactFragment implements OnCompanyCategoryItemClickListener, OnOrganizationItemClickListener,
        OnOtherCompanyItemClickListener, OnMyFriendItemClickListener, OnMyGroupItemClickListener,
        OnStarContactCategoryItemClickListener, OnStaffItemClickListener, OnStaffItemLongClickListener, OnJoinTeamItemClickListener, OnStarContactItemLongClickListener,OnMyTeamItemClickListener {

    /**
     * These outside handlers are optional; a null field means the built-in behaviour is used.
     */
    private OnStaffItemClickListener onStaffItemClickListener;
    private OnStaffItemLongClickListener onStaffItemLongClickListener;
    private OnStarContactItemLongClickListener onStarContactItemLongClickListener;
    /**
     * Stays true when no arguments are present. With arguments present but the key missing,
     * getBoolean yields false.
     */
    private boolean showMyGroupItem = true;
    public static ContactFragment newInstance(boolean showMyGroupItem) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showMyGroupItem",showMyGroupItem);
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
             showMyGroupItem = bundle.getBoolean("showMyGroupItem");
        }

    }
    @Override
    protected BaseContactAdapter onResolveAdapter() {
        // The adapter's staff long-click setter is not called here, so onStaffItemLongClick is not
        // wired to the adapter.
        ContactAdapter adapter = new ContactAdapter(this,showMyGroupItem,true);
        adapter.setOnCompanyCategoryItemClickListener(this);
        adapter.setOnOrganizationItemClickListener(this);
        adapter.setOnOtherCompanyItemClickListener(this);
        adapter.setOnMyFriendItemClickListener(this);
        adapter.setOnMyGroupItemClickListener(this);
        adapter.setOnMyTeamItemClickListener(this);
        adapter.setOnStarContactCategoryItemClickListener(this);
        adapter.setOnStaffItemClickListener(this);
        adapter.setOnStarContactItemLongClickListener(this);
        adapter.setOnJoinTeamItemClickListener(this);
        return adapter;
    }

    @Override
    public void onCompanyCategoryItemClick(String companyId, boolean expand) {
        // A header click opens team info instead of toggling, so expand is ignored.
        Intent intent = new Intent(getActivity(), TeamInfoActivity.class);
        intent.putExtra("companyId",companyId);
        startActivity(intent);
    }
    @Override
    public void onCompanyCategoryItemInviteClick(String companyId) {
        // Invite and manage open the same activity; only the manage extra, added below, tells them
        // apart.
        Intent intent = new Intent(getActivity(), TeamManageActivity.class);
        intent.putExtra("companyId",companyId);
        startActivity(intent);

    }
    @Override
    public void onCompanyCategoryItemManageClick(String companyId) {
        Intent intent = new Intent(getActivity(), TeamManageActivity.class);
        intent.putExtra("companyId",companyId);
        intent.putExtra("manage",true);
        startActivity(intent);
    }
    @Override
    public void onDepartItemClick(String organizationId, String name) {
        // Only the id is passed on; the name is ignored.
        Intent intent = new Intent(getActivity(), OrganizationMemberActivity.class);
        intent.putExtra("organizationId",organizationId);
        startActivity(intent);
    }

    @Override
    public void onOtherCompanyItemClick() {
        startActivity(new Intent(getActivity(), OtherCompanyActivity.class));
    }

    @Override
    public void onJoinTeamItemClick() {
        startActivity(new Intent(getActivity(), TeamJoinAndCreateActivity.class));
    }
    @Override
    public void onMyFriendItemClick() {
        startActivity(new Intent(getContext(), FriendActivity.class));
    }

    @Override
    public void onMyGroupItemClick() {
        startActivity(new Intent(getContext(), MyGroupActivity.class));
    }

    /**
     * adapter is the base-class field, and the cast assumes it holds the ContactAdapter built in
     * onResolveAdapter.
     */
    @Override
    public void onStarContactCategoryItemClick(boolean expand) {
        ((ContactAdapter) adapter).expandStarContact(expand);
    }

    /**
     * Lets callers outside this class drop a star row, for example after removing the contact
     * elsewhere.
     */
    public void removeStarContact(String userId) {
        ((ContactAdapter) adapter).removeStarContact(userId);
    }


    public void setOnStaffItemClickListener(OnStaffItemClickListener onStaffItemClickListener) {
        this.onStaffItemClickListener = onStaffItemClickListener;
    }

    public void setOnStarContactItemLongClickListener(OnStarContactItemLongClickListener onStarContactItemLongClickListener) {
        this.onStarContactItemLongClickListener = onStarContactItemLongClickListener;
    }

    public void setOnStaffItemLongClickListener(OnStaffItemLongClickListener onStaffItemLongClickListener) {
        this.onStaffItemLongClickListener = onStaffItemLongClickListener;
    }

    @Override
    public void onStaffItemClick(String userId) {
        // An outside listener replaces the detail screen entirely; otherwise the detail screen
        // opens with request code 43.
        if (onStaffItemClickListener != null) {
            onStaffItemClickListener.onStaffItemClick(userId);
        } else {
            Intent intent = new Intent(getActivity(), UserDetailActivity.class);
            intent.putExtra(Const.USER_ID, userId);
            startActivityForResult(intent, 43);
        }
    }

    @Override
    public void onStaffItemLongClick(String userId) {

    }
    /**
     * An outside star-contact, else staff, long-click listener takes over completely, and no menu
     * is shown. Otherwise a one-item menu offers removal, so any clicked index means remove.
     */
    @Override
    public void onStarContactLongClick(final String userId) {

        if (onStarContactItemLongClickListener != null) {
            onStarContactItemLongClickListener.onStarContactLongClick(userId);
            return;
        }
        if (onStaffItemLongClickListener != null) {
            onStaffItemLongClickListener.onStaffItemLongClick(userId);
            return;
        }
        // The menu has exactly one entry, so which is never read.
        String[] menuList = new String[]{getString(R.string.rce_options_remove_from_contacts_list)};
        OptionsPopupDialog.newInstance(getActivity(), menuList).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                // The list changes only in the success callback; a failure leaves the row in place
                // and shows an error toast.
                UserTask.getInstance().deleteStarContact(userId, new BooleanResultCallback() {
                    @Override
                    public void onTrueOnUiThread() {
                        ((ContactAdapter) adapter).removeStarContact(userId);
                        Toast.makeText(getActivity(), getString(R.string.rce_delete_fav_contact_success), Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onFalseOnUiThread(RceErrorCode errorCode) {
                        Toast.makeText(getActivity(), getString(R.string.rce_delete_fav_contact_fail), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).show();
    }

    @Override
    public void onMyTeamItemClick() {
        // The my-team row opens AddTeamActivity.
        startActivity(new Intent(getActivity(), AddTeamActivity.class));
    }
}
