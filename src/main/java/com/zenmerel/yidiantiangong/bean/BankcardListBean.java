/*
 * A paged list result: page holds the counts and data holds the rows of the current page, each
 * read through getters only.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class BankcardListBean {
    /**
     * Null when absent, so check it before reading pageCount or totalCount.
     */
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean {
        /**
         * Both counts are stored values; neither is computed from data.size() here.
         */
        private int pageCount;
        private int totalCount;

        public int getPageCount() {
            return pageCount;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class DataBean {
        /**
         * Numeric fields read 0 when absent, so an id or status of 0 can't be told from a missing
         * one.
         */
        private int id;
        private int status;
        private String bank;
        private String bankNumber;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getBank() {
            return bank;
        }

        public String getBankNumber() {
            return bankNumber;
        }
    }
}
