/*
 * Builds the contact screen. The view is inflated, the subclass supplies the adapter, and loadData
 * chains three background reads (root companies, the user's department paths, star contacts) whose
 * results arrive on the UI thread. If the user belongs to no root company, the adapter is reset to
 * the create view; otherwise it gets the full data.
 */
package cn.rongcloud.contactx.portal;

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
import cn.rongcloud.rce.lib.CacheTask;
import cn.rongcloud.rce.lib.CompanyTask;
import cn.rongcloud.rce.lib.UserTask;
import cn.rongcloud.rce.lib.model.CompanyInfo;
import cn.rongcloud.rce.lib.model.StaffInfo;

/**
 * Shows the signed-in user's company, departments and star contacts; without a company only the
 * init() rows and the create view.
 */
public abstract class BaseContactFragment extends Fragment {
    protected RecyclerView recyclerView;
    protected BaseContactAdapter adapter;

    /**
     * Called once per view creation; the adapter must exist before loadData, whose callbacks write
     * to it.
     */
    protected abstract BaseContactAdapter onResolveAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rce_contactx_contact_fragment, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = onResolveAdapter();
        recyclerView.setAdapter(adapter);
        loadData();
        return root;
    }

    private void loadData() {
        final StaffInfo myStaffInfo = CacheTask.getInstance().getMyStaffInfo();
        // myStaffInfo is read synchronously on the calling thread; the loop keeps the last company
        // whose id matches the user's company id, and finds none when nobody is signed in.
        CompanyTask.getInstance().getAllRootCompaniesFromDb(companyInfos -> {
            CompanyInfo myCompany = null;
            for (CompanyInfo companyInfo : companyInfos) {
                if (myStaffInfo != null && companyInfo.getId().equals(myStaffInfo.getCompanyId())) {
                    myCompany = companyInfo;
                }
            }
            // Callbacks arrive after the reads finish; if the fragment was detached meanwhile, the
            // adapter is left alone.
            if (!isAdded()) {
                return;
            }
            if (myCompany == null) {
                adapter.reset();
                adapter.addCreateView();
                return;
            }
            final CompanyInfo company = myCompany;
            // myStaffInfo is non-null here, since a company is only matched when it is.
            CompanyTask.getInstance().getDepartPathsFromDb(myStaffInfo.getId(), departPath ->
                    UserTask.getInstance().getStarContactsFromDb(starContacts -> {
                        if (isAdded()) {
                            // companyInfos includes the user's own company, so 3 roots give an
                            // other-company count of 2.
                            adapter.setData(company, departPath, starContacts, companyInfos.size() - 1);
                        }
                    }));
        });
    }
}
