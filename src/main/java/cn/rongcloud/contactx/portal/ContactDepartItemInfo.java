/*
 * Immutable id and name for a department-style row; tapping it passes both to onDepartItemClick.
 */
package cn.rongcloud.contactx.portal;

/**
 * A department row, or the whole-organization row that carries its company's id.
 */
public class ContactDepartItemInfo {
    private final String id;
    private final String name;

    public ContactDepartItemInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
