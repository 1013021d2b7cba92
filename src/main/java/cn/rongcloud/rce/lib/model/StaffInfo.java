/*
 * Immutable staff row as read by queryStaff; companyId links the member to a root company's id.
 */
package cn.rongcloud.rce.lib.model;

public class StaffInfo {
    private final String id;
    private final String name;
    private final String companyId;

    public StaffInfo(String id, String name, String companyId) {
        this.id = id;
        this.name = name;
        this.companyId = companyId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompanyId() {
        return companyId;
    }
}
