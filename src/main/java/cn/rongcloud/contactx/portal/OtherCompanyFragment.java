/*
 * Lists every root company except the user's own. onCreate builds the adapter, taking pick mode
 * from the arguments, and registers this fragment for organization and company-header events.
 * onCreateView attaches the adapter, applies the optional watermark and starts loading companies
 * from the local database. The load callback removes the company whose id matches the cached
 * staff's company id and passes the rest to the adapter. A header click toggles that company's
 * expansion, and a department click goes to an outside listener if one is set or opens the member
 * list.
 */
package cn.rongcloud.contactx.portal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.contact.R;
import cn.rongcloud.contactx.common.OnCompanyCategoryItemClickListener;
import cn.rongcloud.contactx.common.OnOrganizationItemClickListener;
import cn.rongcloud.contactx.organization.OrganizationMemberActivity;
import cn.rongcloud.rce.lib.CacheTask;
import cn.rongcloud.rce.lib.CompanyTask;
import cn.rongcloud.rce.lib.SimpleResultCallback;
import cn.rongcloud.rce.lib.config.FeatureConfigManager;
import cn.rongcloud.rce.lib.model.CompanyInfo;
import cn.rongcloud.widget.WaterMark;

import java.util.Iterator;
import java.util.List;

public class OtherCompanyFragment extends Fragment implements OnOrganizationItemClickListener, OnCompanyCategoryItemClickListener {

    /**
     * When set, this listener receives department clicks in place of the default member screen.
     */
    private OnOrganizationItemClickListener onOrganizationItemClickListener;
    protected RecyclerView recyclerView;
   protected OtherCompanyAdapter adapter;

    public static OtherCompanyFragment newInstance(boolean enablePick) {
        OtherCompanyFragment fragment = new OtherCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("enablePick", enablePick);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enablePick = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            enablePick = bundle.getBoolean("enablePick", false);
        }

        // The adapter is created once per fragment, not per view. Each onCreateView therefore
        // reattaches the same adapter and reloads its data.
        adapter = new OtherCompanyAdapter(this, enablePick);
        adapter.setOnOrganizationItemClickListener(this);
        adapter.setOnCompanyCategoryItemClickListener(this);

    }

    public void setOnOrganizationItemClickListener(OnOrganizationItemClickListener onOrganizationItemClickListener) {
        this.onOrganizationItemClickListener = onOrganizationItemClickListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rce_contactx_contact_fragment, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        setWaterMark(root);
        // The load starts only after the adapter is attached, so its result always has a view to
        // fill.
        loadData();
        return root;
    }

    private void loadData() {
        CompanyTask.getInstance().getAllRootCompaniesFromDb(new SimpleResultCallback<List<CompanyInfo>>() {
            @Override
            public void onSuccessOnUiThread(List<CompanyInfo> companyInfos) {
                // The callback can arrive after the fragment is detached; in that case the result
                // is dropped.
                if (!isAdded()) {
                    return;
                }
                // 从列表中删除掉本公司
                Iterator<CompanyInfo> iterator = companyInfos.iterator();
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                while (iterator.hasNext()) {
                    CompanyInfo next = iterator.next();
                    // The cached staff info is read again on each pass and must not be null. Every
                    // company whose id equals the user's company id is removed.
                    if (next.getId()
                            .equals(CacheTask.getInstance().getMyStaffInfo().getCompanyId())) {
                        iterator.remove();
                    }
                }
                adapter.setData(companyInfos);
            }
        });
    }

    private void setWaterMark(View root) {
        boolean enable = FeatureConfigManager
                .getInstance().getFeature(FeatureConfigManager.ConfigType.CONFIG_WATER_MARK_ENABLE);
        // The watermark is applied only when the feature flag is on; otherwise the layout's own
        // background stays.
        if (enable) {
            root.setBackground(new WaterMark.Builder(getActivity()).build().getBitmapDrawable());
        }
    }


    @Override
    public void onCompanyCategoryItemClick(String companyId, boolean expand) {
        // Expansion happens inside the adapter; no new screen is opened.
        adapter.expandCompany(companyId, expand);
    }

    @Override
    public void onDepartItemClick(String organizationId, String name) {
        // An outside listener takes the click entirely; without one, the member list opens for
        // that organization id.
        if (onOrganizationItemClickListener != null) {
            onOrganizationItemClickListener.onDepartItemClick(organizationId, name);
        } else {
            Intent intent = new Intent(getActivity(), OrganizationMemberActivity.class);
            intent.putExtra("organizationId",organizationId);
            startActivity(intent);
        }
    }

    @Override
    public void onCompanyCategoryItemInviteClick(String companyId) {

    }
    @Override
    public void onCompanyCategoryItemManageClick(String companyId) {

    }
}
