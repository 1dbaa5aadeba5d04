/*
 * Models one page of withdrawal records: page holds pageCount and data holds one DataBean per
 * record. Each record has int status and destination codes, amount and charge as doubles, and
 * strings for details, time, failure reason and audit remark. All fields are getter-only, so they
 * stay null or 0 unless reflection fills them.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class WithdrawalRecordListBean {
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
        private int status;
        private int destination;
        /**
         * amount and charge are kept apart; no net figure such as amount minus charge is computed
         * here.
         */
        private double amount;
        private double charge;
        private String withdrawInfo;
        private String createTime;
        private String failedReason;
        private String auditRemark;

        public int getStatus() {
            return status;
        }

        public int getDestination() {
            return destination;
        }

        public double getAmount() {
            return amount;
        }

        public double getCharge() {
            return charge;
        }

        public String getWithdrawInfo() {
            return withdrawInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFailedReason() {
            return failedReason;
        }

        public String getAuditRemark() {
            return auditRemark;
        }
    }
}
