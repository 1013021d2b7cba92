/*
 * Immutable root company read from an organization row without a parent; its id is matched against
 * StaffInfo's company id.
 */
package cn.rongcloud.rce.lib.model;

/**
 * A root company.
 */
public class CompanyInfo {
    private final String id;
    private final String name;
    private final CompanyType companyType;

    public CompanyInfo(String id, String name, CompanyType companyType) {
        this.id = id;
        this.name = name;
        this.companyType = companyType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CompanyType getCompanyType() {
        return companyType;
    }
}
