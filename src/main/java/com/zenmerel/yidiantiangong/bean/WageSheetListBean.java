/*
 * Models one page of wage-sheet rows: page holds only pageCount, and data holds one DataBean per
 * dated entry. Every field can only be read from outside, so values come from reflection or stay
 * null or 0. Each row carries base hours with their amount, a fine and a bonus with remarks, an
 * hour change with its amount and remark, and a payAmount.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class WageSheetListBean {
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

    public static class DataBean {
        private String date;
        /**
         * hours and changeHours are doubles, so part hours such as 7.5 fit, and changeHours can
         * hold a signed adjustment without any separate sign field.
         */
        private double hours;
        private double manHourAmount;
        private String leaderName;
        private String prjName;
        private String workerName;
        private String workTypeName;
        /**
         * Each fine and bonus amount pairs with a remark string, and the remark is null when never
         * filled, even if the amount is non-zero.
         */
        private double fineAmount;
        private String fineRemark;
        private double bonusAmount;
        private String bonusRemark;
        private double changeHours;
        private double changeHourAmount;
        private String hourChnageRemark;
        /**
         * payAmount is stored on its own; no method here adds hours, bonus, fine and change
         * amounts, so it is taken as given rather than recomputed.
         */
        private double payAmount;

        public String getDate() {
            return date;
        }

        public double getHours() {
            return hours;
        }

        public double getManHourAmount() {
            return manHourAmount;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getPrjName() {
            return prjName;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public double getFineAmount() {
            return fineAmount;
        }

        public String getFineRemark() {
            return fineRemark;
        }

        public double getBonusAmount() {
            return bonusAmount;
        }

        public String getBonusRemark() {
            return bonusRemark;
        }

        public double getChangeHours() {
            return changeHours;
        }

        public double getChangeHourAmount() {
            return changeHourAmount;
        }

        public String getHourChnageRemark() {
            return hourChnageRemark;
        }

        public double getPayAmount() {
            return payAmount;
        }
    }
}
