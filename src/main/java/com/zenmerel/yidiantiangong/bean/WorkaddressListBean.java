/*
 * Forms a two-level picker tree: each outer entry shows its name and holds a cityList of
 * CityListBean entries, each of which also shows its name. adcode can only be read on the outer
 * type but can be set on cities, as can the city name, so city entries can be built in code.
 */
package com.zenmerel.yidiantiangong.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class WorkaddressListBean implements IPickerViewData {
    private String name;
    private String adcode;
    private List<CityListBean> cityList;

    public String getAdcode() {
        return adcode;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        // Returns null when name was never filled, and the picker then receives null as its text.
        return name;
    }

    public static class CityListBean implements IPickerViewData {
        private String name;
        private String adcode;

        public void setName(String name) {
            this.name = name;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
