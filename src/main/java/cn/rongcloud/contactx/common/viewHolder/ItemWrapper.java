/*
 * Adapters inflate the view type as a layout and cast the data to what that layout's binding
 * expects, so both must agree when a wrapper is made.
 */
package cn.rongcloud.contactx.common.viewHolder;

/**
 * One row of a contact list: the layout that shows it, which is also its view type, and its data.
 */
public class ItemWrapper {
    private final int layoutId;
    private final Object data;

    public ItemWrapper(int layoutId, Object data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getViewType() {
        return layoutId;
    }

    /**
     * Null for rows that carry no data, such as the my-team and other-companies rows.
     */
    public Object getData() {
        return data;
    }
}
