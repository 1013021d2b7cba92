/*
 * Builds the flat row list behind a contacts screen, where each ItemWrapper supplies its own view
 * type and data, and subclasses create and bind the holders. setData rebuilds the list in a fixed
 * order: the company header, one row per department, a whole-organization row, an optional
 * join-team block and a divider. It then calls setOtherData, which appends the friends row, the
 * optional groups row, the star header and the star contacts. contactDepartItemInfos and
 * starContacts hold the same wrapper objects that are in items, so subclasses can reach those rows
 * without scanning.
 */
package cn.rongcloud.contactx.portal;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.contact.R;
import cn.rongcloud.contactx.common.viewHolder.BaseItemViewHolder;
import cn.rongcloud.contactx.common.viewHolder.ItemWrapper;
import cn.rongcloud.rce.lib.config.FeatureConfigManager;
import cn.rongcloud.rce.lib.model.CompanyInfo;
import cn.rongcloud.rce.lib.model.CompanyType;
import cn.rongcloud.rce.lib.model.OrganizationMemberInfo;
import cn.rongcloud.rce.lib.model.OrganizationPathInfo;
import cn.rongcloud.rce.lib.model.OrganizationType;
import cn.rongcloud.rce.lib.model.StaffInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContactAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {

    protected Context context;
    /**
     * Display order and the row count both come from this list alone; the two lists below only
     * hold references into it.
     */
    protected List<ItemWrapper> items = new ArrayList<>();
    protected List<ItemWrapper> contactDepartItemInfos = new ArrayList<>();
    protected List<ItemWrapper> starContacts = new ArrayList<>();
    protected boolean enablePick;
    protected boolean showCreate = false;
    protected boolean isShowWaterMark;

    /**
     * When true, setData adds a join-team block and setOtherData adds a my-groups row, each
     * followed by a divider.
     */
    private boolean showMyGroupItem;

    /**
     * context is the fragment's activity, which is null if the fragment is not attached yet. The
     * watermark flag is read once here and not refreshed.
     */
    public BaseContactAdapter(Fragment fragment, boolean enablePick,boolean showMyGroupItem) {
        this.context = fragment.getActivity();
        this.enablePick = enablePick;
        this.showMyGroupItem = showMyGroupItem;
        isShowWaterMark = FeatureConfigManager
                .getInstance().getFeature(FeatureConfigManager.ConfigType.CONFIG_WATER_MARK_ENABLE);
    }
    public BaseContactAdapter(Fragment fragment, boolean enablePick,boolean showMyGroupItem,boolean showCreate) {
        this.context = fragment.getActivity();
        this.enablePick = enablePick;
        this.showCreate = showCreate;
        this.showMyGroupItem = showMyGroupItem;
        isShowWaterMark = FeatureConfigManager
                .getInstance().getFeature(FeatureConfigManager.ConfigType.CONFIG_WATER_MARK_ENABLE);
    }
    public void addItem(ItemWrapper item) {
        this.items.add(item);
    }

    @Override
    public abstract BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Empties all three lists and reseeds from init. It does not notify the view, so a caller must
     * call notifyDataSetChanged itself.
     */
    public void reset() {
        this.items.clear();
        this.contactDepartItemInfos.clear();
        this.starContacts.clear();
        List<ItemWrapper> initItems = init();
        if (initItems != null) {
            items.addAll(initItems);
        }
    }

    /**
     * Hook for rows that should survive every reset. The default of null adds nothing.
     */
    protected List<ItemWrapper> init() {
        return null;
    }

   /**
     *加载当前公司数据
     * @param companyInfo 公司信息
     * @param departPath 部门信息
     * @param starContacts 星标联系人
     */
    public void setData(final CompanyInfo companyInfo, List<OrganizationMemberInfo> departPath,final List<StaffInfo> starContacts, final int otherCompanyCount) {
        // Resetting first keeps repeated calls from duplicating rows. With a null company the
        // method returns with only the init rows and sends no notification.
        reset();
        if (companyInfo == null) {
            return;
        }
        ItemWrapper companyWrapper = new ItemWrapper(
                R.layout.rce_contactx_contact_company_category_item, companyInfo);
        items.add(companyWrapper);
        // 部门信息
        for (OrganizationMemberInfo organizationMemberInfo:departPath){
            List<OrganizationPathInfo> path = organizationMemberInfo.getPath();
                int size = path.size();
                OrganizationPathInfo organizationPathInfo = path.get(size - 1);
                ContactDepartItemInfo itemInfo;
                // A lone department is labelled with the generic my-department string instead of
                // its own name.
                if (departPath.size()==1){
                    itemInfo = new ContactDepartItemInfo(organizationPathInfo.getId(),
                            context.getString(R.string.rce_contact_my_department));
                }else if (companyInfo.getCompanyType()!= CompanyType.INDEPENDENT){
                    String name = organizationPathInfo.getName();
                    // A department nested under a normal sub-company gets that company's name as a
                    // prefix. For example, the path root, Sub Co, Sales has size 3, and the type
                    // at index 1 is checked, giving "Sub Co - Sales".
                    if (size > 2 && path.get(1).getType() == OrganizationType.NORMAL_COMPANY) {
                        name = path.get(1).getName() + " - " + organizationPathInfo.getName();
                    }
                    itemInfo = new ContactDepartItemInfo(organizationPathInfo.getId(),
                            name );
                }else{
                    itemInfo = new ContactDepartItemInfo(organizationPathInfo.getId(),
                            organizationPathInfo.getName());
                }
            ItemWrapper departItem = new ItemWrapper(R.layout.rce_contactx_contact_depart_item, itemInfo);
            items.add(departItem);
            contactDepartItemInfos.add(departItem);
        }



        // 添加一条组织架构
        ContactDepartItemInfo companyItem = new ContactDepartItemInfo(
                companyInfo.getId(), context.getString(R.string.rce_company_organization));
        // The whole-company row uses the department layout and the company id, so it is kept among
        // the department rows.
        ItemWrapper companyItemWrapper = new ItemWrapper(R.layout.rce_contactx_contact_depart_item,
                companyItem);
        items.add(companyItemWrapper);
        contactDepartItemInfos.add(companyItemWrapper);

        if (showMyGroupItem){
            ItemWrapper divider = new ItemWrapper(R.layout.rce_item_divider_20, null);
            items.add(divider);
            ItemWrapper item = new ItemWrapper(R.layout.rce_contactx_contact_join_team, "创建/加入团队");
            items.add(item);
        }
        ItemWrapper divider = new ItemWrapper(R.layout.rce_item_divider_20, null);
        items.add(divider);
        // setOtherData already calls notifyDataSetChanged, so the call that follows is a second
        // notification.
        setOtherData(starContacts);
        notifyDataSetChanged();
    }
    /**
     * Appends to the end of whatever is already in the list; calling it twice adds the rows twice.
     */
    public void addCreateView() {
        ItemWrapper item = new ItemWrapper(R.layout.rce_contactx_contact_join_team, "创建/加入团队");
        items.add(item);
        ItemWrapper itemWrapper = new ItemWrapper(R.layout.rce_item_divider_20, null);
        items.add(itemWrapper);
        notifyDataSetChanged();
    }
    /**
     *加载其他（我的朋友、我的群组、星标联系人）数据
     * @param starContacts 星标联系人
     */
    public void setOtherData( List<StaffInfo> starContacts) {


        // 我的朋友
        ItemWrapper myFriendItemWrapper = new ItemWrapper(R.layout.rce_contactx_contact_my_friend,
                null);
        // The friends row is always added and carries no data.
        items.add(myFriendItemWrapper);

        ItemWrapper divider = new ItemWrapper(R.layout.rce_item_divider_20, null);
        items.add(divider);
        // 我的群组
        if (showMyGroupItem){
            ItemWrapper myGroupItemWrapper = new ItemWrapper(R.layout.rce_contactx_contact_my_group, null);
            items.add(myGroupItemWrapper);
            ItemWrapper dividerItem = new ItemWrapper(R.layout.rce_item_divider_20, null);
            items.add(dividerItem);
        }
        // 星标联系人
        ItemWrapper starCategoryWrapper = new ItemWrapper(
                R.layout.rce_contactx_contact_star_contact_category_item,
                context.getString(R.string.rce_contact_star_contacts));
        items.add(starCategoryWrapper);

        // A null list still leaves the star header in place, just with no rows under it.
        if (starContacts != null) {
            for (StaffInfo starContact : starContacts) {
                ItemWrapper starStaffItemWrapper;
                // In pick mode each star contact uses the checkable layout.
                if (enablePick) {
                    starStaffItemWrapper = new ItemWrapper(
                            R.layout.rce_contactx_contact_check_star_staff_item, starContact);
                } else {
                    starStaffItemWrapper = new ItemWrapper(
                            R.layout.rce_contactx_contact_star_staff_item, starContact);
                }
                items.add(starStaffItemWrapper);
                // This adds to the field, not the parameter of the same name, so the star rows can
                // be found later.
                this.starContacts.add(starStaffItemWrapper);
            }
        }
        notifyDataSetChanged();
    }
}
