/*
 * Holds one apply record (ApplyInfoBean) together with a list of per-worker rows (WorkerListBean),
 * all read through getters only. No field has a setter or constructor here, so values come from
 * outside this class. Until they are filled, numbers read as 0 and strings and the list read as
 * null, so callers should null-check getWorkerList before iterating.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BgongLiushuiJiesuanBean {
    private ApplyInfoBean applyInfo;
    private List<WorkerListBean> workerList;

    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public List<WorkerListBean> getWorkerList() {
        return workerList;
    }

    public static class ApplyInfoBean {
        private String contractorName;
        private String contractorCode;
        private double applyAmount;
        private int applyWorkerNum;
        private String applyUserName;
        private String applyTime;

        public String getContractorName() {
            return contractorName;
        }

        public String getContractorCode() {
            return contractorCode;
        }

        public double getApplyAmount() {
            return applyAmount;
        }

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }

    public static class WorkerListBean {
        private String workerName;
        private String workType;
        /**
         * accumWorkload, accumSalary and salary are separate fields; none of them is computed from
         * the others in this class.
         */
        private double accumWorkload;
        private double accumSalary;
        private double salary;
        /**
         * paymentStatus is a bare int code whose values are not defined here.
         */
        private int paymentStatus;

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkType() {
            return workType;
        }

        public double getAccumWorkload() {
            return accumWorkload;
        }

        public double getAccumSalary() {
            return accumSalary;
        }

        public double getSalary() {
            return salary;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }
    }
}
