/*
 * Holds a settlement detail as a two-part tree. contractorInfo holds a baseInfo summary and a
 * recList of dated amount records, and workerList holds one row per worker. Reading a figure means
 * walking from contractorInfo to baseInfo or recList. Each step can be null if that part was never
 * set, since no field is initialised here. Worker rows have the same fields as those in
 * ApplySalaryInfoBean, including the getters that turn missing workload or salary text into "0".
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import android.text.TextUtils;

import java.util.List;

public class BgongSettlementDetailsBean {
    /**
     * This stays null until setContractorInfo is called. Callers that go on to getBaseInfo or
     * getRecList need to check it first.
     */
    private ContractorInfoBean contractorInfo;
    private List<WorkerListBean> workerList;

    public ContractorInfoBean getContractorInfo() {
        return contractorInfo;
    }

    public void setContractorInfo(ContractorInfoBean contractorInfo) {
        this.contractorInfo = contractorInfo;
    }

    public List<WorkerListBean> getWorkerList() {
        return workerList;
    }

    public void setWorkerList(List<WorkerListBean> workerList) {
        this.workerList = workerList;
    }

    /**
     * Groups the summary for one contract with its list of records. The two members are set
     * independently.
     */
    public static class ContractorInfoBean {
        private BaseInfoBean baseInfo;
        /**
         * getRecList returns the stored reference itself. It may be null or empty, and nothing
         * here sorts it by occTime.
         */
        private List<RecListBean> recList;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public List<RecListBean> getRecList() {
            return recList;
        }

        public void setRecList(List<RecListBean> recList) {
            this.recList = recList;
        }

        /**
         * One dated record: amount and type as ints and occTime as text. type is not limited to
         * any set of values here.
         */
        public static class RecListBean {
            private int amount;
            private String occTime;
            private int type;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getOccTime() {
                return occTime;
            }

            public void setOccTime(String occTime) {
                this.occTime = occTime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Settlement summary with no derived values. unSettlementAmount, applySettlementAmount,
         * applyAmount, totalReward, totalReduce and budGet are each stored separately, so none is
         * recomputed when another changes. For example, setting totalReward to 200 leaves
         * unSettlementAmount as it was.
         */
        public static class BaseInfoBean {
            private int unSettlementAmount;
            private int unitPrice;
            private int applySettlementAmount;
            private String unitName;
            private int totalReward;
            private int budGet;
            private int applyAmount;
            /**
             * workType and workTypes are two separate Strings, and each keeps only what its own
             * setter stored.
             */
            private String workType;
            /**
             * confirmWork is an int separate from quantity, and neither bounds the other here.
             */
            private int confirmWork;
            private String contractorType;
            private int id;
            private String applyUserName;
            private int quantity;
            private String contractorLeafType;
            private String projectName;
            private int totalReduce;
            private String leaderName;
            private String workTypes;

            public int getConfirmWork() {
                return confirmWork;
            }

            public void setConfirmWork(int confirmWork) {
                this.confirmWork = confirmWork;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getContractorType() {
                return contractorType;
            }

            public void setContractorType(String contractorType) {
                this.contractorType = contractorType;
            }

            public String getContractorLeafType() {
                return contractorLeafType;
            }

            public void setContractorLeafType(String contractorLeafType) {
                this.contractorLeafType = contractorLeafType;
            }

            public int getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(int unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getBudGet() {
                return budGet;
            }

            public void setBudGet(int budGet) {
                this.budGet = budGet;
            }

            public int getApplyAmount() {
                return applyAmount;
            }

            public void setApplyAmount(int applyAmount) {
                this.applyAmount = applyAmount;
            }

            public int getApplySettlementAmount() {
                return applySettlementAmount;
            }

            public void setApplySettlementAmount(int applySettlementAmount) {
                this.applySettlementAmount = applySettlementAmount;
            }

            public int getTotalReduce() {
                return totalReduce;
            }

            public void setTotalReduce(int totalReduce) {
                this.totalReduce = totalReduce;
            }

            public int getTotalReward() {
                return totalReward;
            }

            public void setTotalReward(int totalReward) {
                this.totalReward = totalReward;
            }

            public String getWorkType() {
                return workType;
            }

            public void setWorkType(String workType) {
                this.workType = workType;
            }

            public int getUnSettlementAmount() {
                return unSettlementAmount;
            }

            public void setUnSettlementAmount(int unSettlementAmount) {
                this.unSettlementAmount = unSettlementAmount;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public void setLeaderName(String leaderName) {
                this.leaderName = leaderName;
            }

            public String getApplyUserName() {
                return applyUserName;
            }

            public void setApplyUserName(String applyUserName) {
                this.applyUserName = applyUserName;
            }

            public String getWorkTypes() {
                return workTypes;
            }

            public void setWorkTypes(String workTypes) {
                this.workTypes = workTypes;
            }
        }
    }

    /**
     * Has the same fields as the worker row in ApplySalaryInfoBean but is a distinct class. An
     * object of one cannot be passed where the other is expected, and values set on one are not
     * copied to the other.
     */
    public static class WorkerListBean {
        private String salaryStr;
        /**
         * The field name is capitalised. setWorkTypeCodeName can assign it without this because
         * its parameter is spelled in lower case and so does not shadow it.
         */
        private String WorkTypeCodeName;
        private String workTypeCodeLevel;
        private String workloadStr;
        private String name;
        private int id;
        /**
         * selectStatus is a plain int with no fixed values enforced here, and it reads 0 until
         * set.
         */
        private int selectStatus;
        /**
         * accumWorkload and accumSalary are ints held apart from the String fields workloadStr and
         * salaryStr. Neither pair is derived from the other.
         */
        private int accumWorkload;
        private int accumSalary;
        private String workTypeCode;

        /**
         * Returns "0" when workloadStr is null or "". Any other text, even " ", is returned
         * unchanged; for example, "12" stays "12".
         */
        public String getWorkloadStr() {
            return TextUtils.isEmpty(workloadStr)?"0":workloadStr;
        }

        public void setWorkloadStr(String workloadStr) {
            this.workloadStr = workloadStr;
        }

        /**
         * Applies the same null-or-empty rule to salaryStr, so a row with no salary text reads "0"
         * rather than null.
         */
        public String getSalaryStr() {
            return TextUtils.isEmpty(salaryStr)?"0":salaryStr;
        }

        public void setSalaryStr(String salaryStr) {
            this.salaryStr = salaryStr;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkTypeCodeName() {
            return WorkTypeCodeName;
        }

        public void setWorkTypeCodeName(String workTypeCodeName) {
            WorkTypeCodeName = workTypeCodeName;
        }

        public String getWorkTypeCode() {
            return workTypeCode;
        }

        public void setWorkTypeCode(String workTypeCode) {
            this.workTypeCode = workTypeCode;
        }

        public String getWorkTypeCodeLevel() {
            return workTypeCodeLevel;
        }

        public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
            this.workTypeCodeLevel = workTypeCodeLevel;
        }

        public int getAccumWorkload() {
            return accumWorkload;
        }

        public void setAccumWorkload(int accumWorkload) {
            this.accumWorkload = accumWorkload;
        }

        public int getAccumSalary() {
            return accumSalary;
        }

        public void setAccumSalary(int accumSalary) {
            this.accumSalary = accumSalary;
        }
    }
}
