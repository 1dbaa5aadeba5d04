/*
 * Carries the data for one salary application: a ContractorInfoBean summary and a list of
 * WorkerListBean rows. It also carries an itemType, so it can serve as a MultiItemEntity. The item
 * type is not derived from the content; it is whatever setItemType last stored, or 0 if that was
 * never called. Worker rows hold each worker's workload and salary text, and their getters replace
 * missing text with "0".
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import android.text.TextUtils;

import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

import java.util.List;

public class ApplySalaryInfoBean implements MultiItemEntity {
    /**
     * getItemType, which overrides the MultiItemEntity method, returns this field. It is never
     * computed from contractorInfo or workerList, so it has to be set explicitly.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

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
     * Contractor summary with no cross-checks. For example, mayApplyAmount is not limited by
     * maxApplyAmount or hasPayAmount inside this class, and code is an int here.
     */
    public static class ContractorInfoBean {
        private int maxApplyAmount;
        private String unitCodeName;
        private String applyUserName;
        private String name;
        private int hasPayAmount;
        private String leaderName;
        private int unitPrice;
        private String applyDateTime;
        private int code;
        private int mayApplyAmount;

        public int getHasPayAmount() {
            return hasPayAmount;
        }

        public void setHasPayAmount(int hasPayAmount) {
            this.hasPayAmount = hasPayAmount;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApplyDateTime() {
            return applyDateTime;
        }

        public void setApplyDateTime(String applyDateTime) {
            this.applyDateTime = applyDateTime;
        }

        public int getMayApplyAmount() {
            return mayApplyAmount;
        }

        public void setMayApplyAmount(int mayApplyAmount) {
            this.mayApplyAmount = mayApplyAmount;
        }

        public String getUnitCodeName() {
            return unitCodeName;
        }

        public void setUnitCodeName(String unitCodeName) {
            this.unitCodeName = unitCodeName;
        }

        public int getMaxApplyAmount() {
            return maxApplyAmount;
        }

        public void setMaxApplyAmount(int maxApplyAmount) {
            this.maxApplyAmount = maxApplyAmount;
        }
    }

    /**
     * One worker row; selectStatus is a plain int with no fixed set of values enforced here.
     */
    public static class WorkerListBean {
        private String salaryStr;
        /**
         * The field name is capitalised. Its setter parameter has the same spelling, which is why
         * the setter writes through this.
         */
        private String WorkTypeCodeName;
        private String workTypeCodeLevel;
        private String workloadStr;
        private String name;
        private int id;
        private int selectStatus;
        /**
         * accumWorkload and accumSalary are ints held apart from the String fields workloadStr and
         * salaryStr. Neither pair is computed from the other.
         */
        private int accumWorkload;
        private int accumSalary;
        private String workTypeCode;

        /**
         * Returns "0" when workloadStr is null or empty, because TextUtils.isEmpty treats both
         * alike. After setWorkloadStr("") this gives "0", and after setWorkloadStr("3.5") it gives
         * "3.5". A blank " " is not empty and is returned as is. The stored field itself keeps the
         * null or empty value.
         */
        public String getWorkloadStr() {
            return TextUtils.isEmpty(workloadStr) ? "0" : workloadStr;
        }

        public void setWorkloadStr(String workloadStr) {
            this.workloadStr = workloadStr;
        }

        /**
         * Uses the same rule as getWorkloadStr: null or "" reads back as "0". This getter
         * therefore never returns null, even though setSalaryStr accepts null.
         */
        public String getSalaryStr() {
            return TextUtils.isEmpty(salaryStr) ? "0" : salaryStr;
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

        public void setWorkTypeCodeName(String WorkTypeCodeName) {
            this.WorkTypeCodeName = WorkTypeCodeName;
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
