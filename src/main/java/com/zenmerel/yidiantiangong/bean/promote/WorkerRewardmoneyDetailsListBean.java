/*
 * One page of reward records for a worker: the data object wraps a list of entries, each with
 * project name, creation time string and amount. The shape matches a record in
 * AccountRecordListBean but without month grouping.
 */
package com.zenmerel.yidiantiangong.bean.promote;

import java.util.List;

public class WorkerRewardmoneyDetailsListBean {
    private PageBean page;
    private DataBean data;

    public PageBean getPage() {
        return page;
    }

    public DataBean getData() {
        return data;
    }

    public static class PageBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {
        /**
         * Null when the field is absent.
         */
        private List<BonusRecBean> bonusRec;

        public List<BonusRecBean> getBonusRec() {
            return bonusRec;
        }

        public static class BonusRecBean {
            private String projectName;
            private String createTime;
            private double amount;

            public String getProjectName() {
                return projectName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
