/*
 * Models one page of wallet entries: page holds pageCount and data holds DataBean rows with the
 * same four fields as WalletInfoBean.BalanceListBean. The two types are separate and not
 * interchangeable. All fields are getter-only.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class WalletInfoListBean {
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
        private String projectName;
        private String createTime;
        private int type;
        private double amount;

        public String getProjectName() {
            return projectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public double getAmount() {
            return amount;
        }
    }
}
