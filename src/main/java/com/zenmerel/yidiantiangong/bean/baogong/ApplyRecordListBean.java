/*
 * Models one page of application records: page holds pageCount and data holds one DataBean per
 * application. Each record has an int id, type and status, an applyWorkerNum count, an applyAmount
 * double, and strings for name, creator and creation time. All fields are getter-only, so values
 * come from reflection or stay null or 0.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class ApplyRecordListBean {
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
        /**
         * id is a plain int and reads 0 when never filled, so a 0 cannot be told apart from a
         * missing id.
         */
        private int id;
        private int type;
        private int applyWorkerNum;
        private double applyAmount;
        private String name;
        private String createUserName;
        private String createTime;
        private int status;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        public double getApplyAmount() {
            return applyAmount;
        }

        public String getName() {
            return name;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
