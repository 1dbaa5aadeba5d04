/*
 * Picker option that shows name and also offers code and bak3 strings through getters. It has a
 * getItemType and setItemType pair but does not implement MultiItemEntity, so those methods are
 * reachable only through this class's own type.
 */
package com.zenmerel.yidiantiangong.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class WorktypeListBean implements IPickerViewData {
    private int itemType;
    private String name;
    private String code;
    private String bak3;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBak3() {
        return bak3;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
