/*
 * One page of workers with their rewards: a page count plus a list of records holding id, head
 * image link, name, phone, bonus amount, bank number and two int status codes. Phone and bank
 * number are strings, so leading zeros and formatting survive as delivered.
 */
package com.zenmerel.yidiantiangong.bean.promote;

import java.util.List;

public class PromoteWorkerRewardListBean {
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
        private int workerId;
        private String headImageUrl;
        private String name;
        private String cellPhone;
        /**
         * Reads 0.0 when absent, which cannot be told apart from a real zero bonus.
         */
        private double bonusAmount;
        private String bankNumber;
        private int wxaStatus;
        private int authStatus;

        public int getWorkerId() {
            return workerId;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public double getBonusAmount() {
            return bonusAmount;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public int getWxaStatus() {
            return wxaStatus;
        }

        public int getAuthStatus() {
            return authStatus;
        }
    }
}
