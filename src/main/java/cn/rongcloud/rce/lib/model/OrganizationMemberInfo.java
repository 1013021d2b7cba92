/*
 * Holds the path list as given, root first as CompanyTask builds it; no copy is made.
 */
package cn.rongcloud.rce.lib.model;

import java.util.List;

/**
 * A staff member's place in one department: the path from the root company down to it.
 */
public class OrganizationMemberInfo {
    private final List<OrganizationPathInfo> path;

    public OrganizationMemberInfo(List<OrganizationPathInfo> path) {
        this.path = path;
    }

    public List<OrganizationPathInfo> getPath() {
        return path;
    }
}
