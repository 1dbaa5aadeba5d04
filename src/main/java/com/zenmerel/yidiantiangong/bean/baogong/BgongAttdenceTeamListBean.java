/*
 * Lists team attendance: map holds the group name and an attendCount, and data holds one DataBean
 * per worker with id, head image, name, phone, work type name and manHour. All fields are
 * getter-only, so values come from reflection or stay null or 0.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BgongAttdenceTeamListBean {
    private MapBean map;
    private List<DataBean> data;

    public MapBean getMap() {
        return map;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class MapBean {
        private String groupName;
        /**
         * attendCount is stored on its own and is never derived from the size of data.
         */
        private int attendCount;

        public String getGroupName() {
            return groupName;
        }

        public int getAttendCount() {
            return attendCount;
        }
    }

    public static class DataBean {
        private int id;
        private String officialHeadImage;
        private String name;
        private String cellPhone;
        private String workTypeCodeName;
        /**
         * manHour is a String, not a number, so sums or comparisons need parsing first.
         */
        private String manHour;

        public int getId() {
            return id;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public String getName() {
            return name;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public String getManHour() {
            return manHour;
        }
    }
}
