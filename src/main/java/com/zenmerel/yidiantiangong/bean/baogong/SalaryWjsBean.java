/*
 * Holds a worker's name and two separate int selection flags, each stored and returned unchanged
 * through plain getters and setters.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

public class SalaryWjsBean {
    /**
     * 选中状态
     */
    private  int selectStatus;

    /**
     * 选中状态
     * 0：未选中，1：选中
     */
    private int checkFlag;
    /*
    姓名
     */
    private String workerName;

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * selectStatus and checkFlag are read and written on their own, so changing one never changes
     * the other.
     */
    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }
}
