/*
 * One page of account records grouped by month. The data object holds a list of month groups, each
 * with a month label, a total and its own list of records carrying amount, creation time and
 * project name. Here data is a single object wrapping the list, so records are reached through
 * getData().getMonthBonusList() and then getRecList().
 */
package com.zenmerel.yidiantiangong.bean.promote;

import java.util.List;

public class AccountRecordListBean {
    private PageBean page;
    private DataBean data;

    public PageBean getPage() {
        return page;
    }

    public DataBean getData() {
        return data;
    }

    public static class PageBean {
        /**
         * Reads 0 when the field is absent.
         */
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {
        private List<MonthBonusListBean> monthBonusList;

        public List<MonthBonusListBean> getMonthBonusList() {
            return monthBonusList;
        }

        public static class MonthBonusListBean {
            private String monthStr;
            /**
             * Taken as delivered; nothing here derives it from the amounts in recList.
             */
            private double totalBonus;
            private List<RecListBean> recList;

            public String getMonthStr() {
                return monthStr;
            }

            public double getTotalBonus() {
                return totalBonus;
            }

            public List<RecListBean> getRecList() {
                return recList;
            }

            public static class RecListBean {
                private double amount;
                private String createTime;
                private String projectName;

                public double getAmount() {
                    return amount;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getProjectName() {
                    return projectName;
                }
            }
        }
    }
}
