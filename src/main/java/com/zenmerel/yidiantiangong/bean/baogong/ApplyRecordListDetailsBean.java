/*
 * Groups three parts of one application's detail. contractorInfo describes the contract with its
 * codes, unit price, quantity and totals. settlementInfo records who applied and who audited, with
 * times, remarks and status. workersInfo lists per-worker workload, salary and payment status.
 * Every field in every nested type is getter-only, so values come from reflection or stay null or
 * 0, and the two objects and the list each need null checks.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class ApplyRecordListDetailsBean {
    private ContractorInfoBean contractorInfo;
    private SettlementInfoBean settlementInfo;
    private List<WorkersInfoBean> workersInfo;

    public ContractorInfoBean getContractorInfo() {
        return contractorInfo;
    }

    public SettlementInfoBean getSettlementInfo() {
        return settlementInfo;
    }

    public List<WorkersInfoBean> getWorkersInfo() {
        return workersInfo;
    }

    public static class ContractorInfoBean {
        private int id;
        private String name;
        private String projectName;
        /**
         * contractTypeCode, contractLeafTypeCode and unitCode are raw code strings; no lookup to
         * display names happens here.
         */
        private String contractTypeCode;
        private String contractLeafTypeCode;
        private String unitCode;
        /**
         * unitPrice, quantity and totalAmount are stored separately and nothing here checks them
         * against each other, so 12.5 times 8 gives a totalAmount of 100 only if the source sent
         * 100.
         */
        private double unitPrice;
        private double quantity;
        private double totalAmount;
        /**
         * Confirmed work and money, the amount received by workers, and the reward and reduce
         * totals are independent doubles, and this class enforces no relation among them.
         */
        private double confirmWork;
        private double confirmMoney;
        private double workerReceive;
        private double totalReward;
        private double totalReduce;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getContractTypeCode() {
            return contractTypeCode;
        }

        public String getContractLeafTypeCode() {
            return contractLeafTypeCode;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getConfirmWork() {
            return confirmWork;
        }

        public double getConfirmMoney() {
            return confirmMoney;
        }

        public double getWorkerReceive() {
            return workerReceive;
        }

        public double getTotalReward() {
            return totalReward;
        }

        public double getTotalReduce() {
            return totalReduce;
        }
    }

    public static class SettlementInfoBean {
        private int applyWorkerNum;
        private double applyAmount;
        private String applyUserName;
        /**
         * Apply and audit times are strings, so any date parsing or ordering is left to callers.
         */
        private String applyTime;
        private String applyRemark;
        private String auditRemark;
        private String auditUserName;
        private String auditTime;
        /**
         * int status code that reads 0 when never filled.
         */
        private int status;

        public int getApplyWorkerNum() {
            return applyWorkerNum;
        }

        public double getApplyAmount() {
            return applyAmount;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class WorkersInfoBean {
        private String workerName;
        private String workType;
        /**
         * accumSalary and accumWorkload sit beside the single-entry workload and salary; this
         * class never adds one into the other.
         */
        private double accumSalary;
        private double accumWorkload;
        private double workload;
        private double salary;
        /**
         * int payment status code that reads 0 when never filled.
         */
        private int paymentStatus;

        public String getWorkerName() {
            return workerName;
        }

        public String getWorkType() {
            return workType;
        }

        public double getAccumSalary() {
            return accumSalary;
        }

        public double getAccumWorkload() {
            return accumWorkload;
        }

        public double getWorkload() {
            return workload;
        }

        public double getSalary() {
            return salary;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }
    }
}
