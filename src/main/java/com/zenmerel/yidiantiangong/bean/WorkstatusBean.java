/*
 * Picker option that pairs a displayed statusName with an int statusType. Callers set both and
 * read the type back, and the picker reads the name, which stays null until set.
 */
package com.zenmerel.yidiantiangong.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class WorkstatusBean implements IPickerViewData {
    private String statusName;
    private int statusType;

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    @Override
    public String getPickerViewText() {
        return statusName;
    }
}
