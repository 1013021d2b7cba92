/*
 * Reads companies and departments from the organization table on the lib's worker thread and hands
 * results to callbacks on the UI thread. Root companies are the rows without a parent. Department
 * paths are rebuilt by following parent_id links upward from each of a staff member's departments.
 */
package cn.rongcloud.rce.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.rongcloud.rce.lib.model.CompanyInfo;
import cn.rongcloud.rce.lib.model.CompanyType;
import cn.rongcloud.rce.lib.model.OrganizationMemberInfo;
import cn.rongcloud.rce.lib.model.OrganizationPathInfo;
import cn.rongcloud.rce.lib.model.OrganizationType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CompanyTask {
    private static final CompanyTask INSTANCE = new CompanyTask();

    public static CompanyTask getInstance() {
        return INSTANCE;
    }

    /**
     * Each root row becomes a CompanyInfo; CompanyType.valueOf throws on a null or unknown
     * company_type, and then the callback never runs.
     */
    public void getAllRootCompaniesFromDb(SimpleResultCallback<List<CompanyInfo>> callback) {
        RceDbHelper.runAsync(() -> {
            List<CompanyInfo> companies = new ArrayList<>();
            try (Cursor cursor = CacheTask.getInstance().getDatabase().rawQuery(
                    "SELECT id, name, company_type FROM organization WHERE parent_id IS NULL", null)) {
                while (cursor.moveToNext()) {
                    companies.add(new CompanyInfo(cursor.getString(0), cursor.getString(1),
                            CompanyType.valueOf(cursor.getString(2))));
                }
            }
            return companies;
        }, callback::onSuccessOnUiThread);
    }

    /**
     * The departments the staff member is in, each with its path from the root company down to
     * the department.
     */
    public void getDepartPathsFromDb(final String staffId,
            SimpleResultCallback<List<OrganizationMemberInfo>> callback) {
        RceDbHelper.runAsync(() -> {
            SQLiteDatabase db = CacheTask.getInstance().getDatabase();
            List<OrganizationMemberInfo> members = new ArrayList<>();
            // One path per staff_depart row, so a staff member in no department gets an empty
            // list.
            try (Cursor departs = db.rawQuery("SELECT depart_id FROM staff_depart WHERE staff_id = ?",
                    new String[] {staffId})) {
                while (departs.moveToNext()) {
                    LinkedList<OrganizationPathInfo> path = new LinkedList<>();
                    String id = departs.getString(0);
                    // Climbs one parent per query and prepends each row, so a department D under
                    // root C yields [C, D].
                    while (id != null) {
                        try (Cursor cursor = db.rawQuery("SELECT id, name, type, parent_id"
                                + " FROM organization WHERE id = ?", new String[] {id})) {
                            // Cleared first so the climb ends when a referenced row is missing,
                            // keeping the part already found.
                            id = null;
                            if (cursor.moveToFirst()) {
                                path.addFirst(new OrganizationPathInfo(cursor.getString(0),
                                        cursor.getString(1), OrganizationType.valueOf(cursor.getString(2))));
                                id = cursor.getString(3);
                            }
                        }
                    }
                    members.add(new OrganizationMemberInfo(path));
                }
            }
            return members;
        }, callback::onSuccessOnUiThread);
    }
}
