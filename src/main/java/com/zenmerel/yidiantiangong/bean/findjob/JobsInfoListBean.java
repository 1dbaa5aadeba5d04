/*
 * Holds one page of job rows and a PageBean with the total page count. Each DataBean is a
 * MultiItemEntity whose getItemType returns the itemType field, the only field with a setter, so
 * code building the list must set it on each row, or every row reports 0. The remaining fields,
 * including the nested SignMapBean, are read-only here.
 */
package com.zenmerel.yidiantiangong.bean.findjob;

import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

import java.util.List;

public class JobsInfoListBean {
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean implements MultiItemEntity {
        private int itemType;
        private int id;
        private String headLine;
        /**
         * signMap may be null; check it before calling getSignIn.
         */
        private SignMapBean signMap;
        private String workTypeName;
        private int workerPrice;
        private int totalDay;
        /**
         * type is separate from itemType: setItemType neither reads nor changes it, so if the row
         * kind should follow type, the caller has to copy it across.
         */
        private int type;
        private String startDay;
        private String publishTime;
        /**
         * distance is a String here, unlike the double minDistance in the other job list beans, so
         * it is shown as supplied.
         */
        private String distance;
        private String name;
        private double amount;
        private String projectName;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getId() {
            return id;
        }

        public String getHeadLine() {
            return headLine;
        }

        public SignMapBean getSignMap() {
            return signMap;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public int getWorkerPrice() {
            return workerPrice;
        }

        public int getTotalDay() {
            return totalDay;
        }

        public int getType() {
            return type;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }

        public double getAmount() {
            return amount;
        }

        public String getProjectName() {
            return projectName;
        }

        public static class SignMapBean {
            private int signIn;

            public int getSignIn() {
                return signIn;
            }
        }
    }
}
