/*
 * Company kind, read with valueOf from the stored company_type name.
 */
package cn.rongcloud.rce.lib.model;

/**
 * An independent company has departments only; a group company also has sub-companies.
 */
public enum CompanyType {
    INDEPENDENT,
    GROUP
}
