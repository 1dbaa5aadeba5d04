/*
 * Holds totals for unpaid and paid amounts plus a list of individual payment rows. The totals are
 * separate fields; nothing here sums payList to produce them, so they reflect whatever was
 * supplied.
 */
package com.zenmerel.yidiantiangong.bean.baogong.index;

import java.util.List;

public class IndexBgongSalaryDetailsBean {
    private double unpay;
    private double payed;
    private List<PayListBean> payList;

    public double getUnpay() {
        return unpay;
    }

    public double getPayed() {
        return payed;
    }

    public List<PayListBean> getPayList() {
        return payList;
    }

    public static class PayListBean {
        private String workerName;
        /**
         * status and paymentType are int codes and msg is free text; their meanings are not
         * defined in this class.
         */
        private double fsalary;
        private int status;
        private String msg;
        private int paymentType;
        private String bankCardNo;
        private String paidTime;

        public String getWorkerName() {
            return workerName;
        }

        public double getFsalary() {
            return fsalary;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public String getPaidTime() {
            return paidTime;
        }
    }
}
