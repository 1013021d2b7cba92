/*
 * Kind of an organization row, parsed from its type column's name.
 */
package cn.rongcloud.rce.lib.model;

public enum OrganizationType {
    NORMAL_COMPANY,
    DEPARTMENT
}
