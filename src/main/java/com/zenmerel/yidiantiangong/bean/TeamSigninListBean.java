/*
 * Models a paged list of team sign-ins: page gives counts, map carries team-wide totals and data
 * holds one DataBean per worker. The top level, PageBean and MapBean expose only getters, so their
 * values arrive by reflection or stay null or 0, and callers must null-check page, map and data
 * before use. DataBean alone lets callers overwrite signId, fee, salary and totalSalary in place,
 * so an edited row reads back its new values.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class TeamSigninListBean {
    private PageBean page;
    private MapBean map;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public MapBean getMap() {
        return map;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * pageCount and totalCount both read 0 when never filled, so an absent page object and an
     * empty result look alike only after a null check on page.
     */
    public static class PageBean {
        private int pageCount;
        private int totalCount;

        public int getPageCount() {
            return pageCount;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class MapBean {
        private int totalSalary;
        private int groupId;

        public int getTotalSalary() {
            return totalSalary;
        }

        public int getGroupId() {
            return groupId;
        }
    }

    /**
     * leader, sendStatus, workingStatus and authStatus are plain int codes that nothing here
     * interprets or validates.
     */
    public static class DataBean {
        private int signId;
        private int authStatus;
        /**
         * fee, salary and totalSalary are ints, so a value such as 150.5 cannot be held and only
         * whole amounts round-trip through the setters.
         */
        private int fee;
        private int salary;
        private int totalSalary;
        private int workerId;
        private String name;
        private String officialHeadImage;
        private String workType;
        private String cellPhone;
        private int leader;
        private int sendStatus;
        private int workingStatus;

        public int getSignId() {
            return signId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }

        public int getTotalSalary() {
            return totalSalary;
        }

        public void setTotalSalary(int totalSalary) {
            this.totalSalary = totalSalary;
        }

        public int getWorkerId() {
            return workerId;
        }

        public String getName() {
            return name;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public String getWorkType() {
            return workType;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public int getLeader() {
            return leader;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public int getWorkingStatus() {
            return workingStatus;
        }
    }
}
