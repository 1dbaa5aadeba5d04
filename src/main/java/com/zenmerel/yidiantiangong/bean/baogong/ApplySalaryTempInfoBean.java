/*
 * Holds one worker's draft salary entry as five Strings: worker id, work type code, level code,
 * workload text and salary text. Unlike the worker rows in ApplySalaryInfoBean, its getters return
 * null for unset values instead of substituting "0".
 */
package com.zenmerel.yidiantiangong.bean.baogong;

public class ApplySalaryTempInfoBean {
    private String workerId;//工人Id
    private String workType;//工种code
    private String workTypeLevel;//工等级code
    private String workloadStr;//工作量
    private String salaryStr;//工资

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getWorkTypeLevel() {
        return workTypeLevel;
    }

    public void setWorkTypeLevel(String workTypeLevel) {
        this.workTypeLevel = workTypeLevel;
    }

    /**
     * Returns the stored text as is, including null or an empty string.
     */
    public String getWorkloadStr() {
        return workloadStr;
    }

    public void setWorkloadStr(String workloadStr) {
        this.workloadStr = workloadStr;
    }

    public String getSalaryStr() {
        return salaryStr;
    }

    public void setSalaryStr(String salaryStr) {
        this.salaryStr = salaryStr;
    }
}
