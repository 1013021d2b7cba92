/*
 * One step of a department path: an organization row's id, name and type, with the type parsed
 * from the stored enum name.
 */
package cn.rongcloud.rce.lib.model;

public class OrganizationPathInfo {
    private final String id;
    private final String name;
    private final OrganizationType type;

    public OrganizationPathInfo(String id, String name, OrganizationType type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OrganizationType getType() {
        return type;
    }
}
