/*
 * Holds one confirmation record for contracted work. It covers the current and confirmed workload
 * and cost, who confirmed it and when, the work description and an image string, and the project,
 * contractor, unit and type codes with their display names. It is a flat holder in which no value
 * is derived from another; for example, confirmPrice is not computed from confirmWorkload and
 * unitPrice. Int fields read 0 and String fields read null until set.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

public class BgongLiushuiConfirmBean {
    private int id;//流水id
    private int nowWorkload;//当前工程量
    private int confirmWorkload;//确认工程量
    private int confirmPrice;//确认费用
    private int nowPrice;//本次费用
    private String leaderName;//组长名称
    private String workerContent;//施工内容
    /**
     * Kept as a single String; this class does not split it into separate images.
     */
    private String workImgs;//施工图片
    /**
     * Typed as Object, so it carries whatever value is assigned, with no conversion. Callers must
     * check its runtime type before using it as a number or as text.
     */
    private Object status;
    private String confirmUserName;//确认人名称
    private String confirmTime;//确认时间
    private String contractorTypeCodeName;//承包工名称
    private String contractorLeafTypeCodeName;//承包工叶节点名称
    /**
     * unitCodeName and unitCode are separate fields, and setting one leaves the other unchanged.
     */
    private String unitCodeName;
    private int confirmUser;//确认人id
    /**
     * contractLeafTypeCode and contractTypeCode hold codes, while contractorLeafTypeCodeName and
     * contractorTypeCodeName hold names. The two pairs are set independently, and nothing here
     * keeps them in step.
     */
    private String contractLeafTypeCode;
    private String contractTypeCode;
    private String unitCode;

    private String projectName;//项目名称
    private int quantity;//项目工程量
    /**
     * amount, unitPrice and quantity are independent ints. amount is not recomputed when quantity
     * or unitPrice changes, so a caller that updates one must update the others itself.
     */
    private int amount;
    private int unitPrice;
    private String contractorName;
    /**
     * contractorCode is an int while contractorName is a String, and each is set on its own.
     */
    private int contractorCode;

    public String getContractorName() {
        return contractorName;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public int getContractorCode() {
        return contractorCode;
    }

    public void setContractorCode(int contractorCode) {
        this.contractorCode = contractorCode;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getContractTypeCode() {
        return contractTypeCode;
    }

    public void setContractTypeCode(String contractTypeCode) {
        this.contractTypeCode = contractTypeCode;
    }

    public String getContractLeafTypeCode() {
        return contractLeafTypeCode;
    }

    public void setContractLeafTypeCode(String contractLeafTypeCode) {
        this.contractLeafTypeCode = contractLeafTypeCode;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getConfirmWorkload() {
        return confirmWorkload;
    }

    public void setConfirmWorkload(int confirmWorkload) {
        this.confirmWorkload = confirmWorkload;
    }

    public int getConfirmPrice() {
        return confirmPrice;
    }

    public void setConfirmPrice(int confirmPrice) {
        this.confirmPrice = confirmPrice;
    }

    public int getNowWorkload() {
        return nowWorkload;
    }

    public void setNowWorkload(int nowWorkload) {
        this.nowWorkload = nowWorkload;
    }

    public int getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(int nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getWorkerContent() {
        return workerContent;
    }

    public void setWorkerContent(String workerContent) {
        this.workerContent = workerContent;
    }

    public String getWorkImgs() {
        return workImgs;
    }

    public void setWorkImgs(String workImgs) {
        this.workImgs = workImgs;
    }

    /**
     * Returns the same object that setStatus stored, or null if it was never set.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getContractorTypeCodeName() {
        return contractorTypeCodeName;
    }

    public void setContractorTypeCodeName(String contractorTypeCodeName) {
        this.contractorTypeCodeName = contractorTypeCodeName;
    }

    public String getContractorLeafTypeCodeName() {
        return contractorLeafTypeCodeName;
    }

    public void setContractorLeafTypeCodeName(String contractorLeafTypeCodeName) {
        this.contractorLeafTypeCodeName = contractorLeafTypeCodeName;
    }

    public String getUnitCodeName() {
        return unitCodeName;
    }

    public void setUnitCodeName(String unitCodeName) {
        this.unitCodeName = unitCodeName;
    }

    public int getConfirmUser() {
        return confirmUser;
    }

    public void setConfirmUser(int confirmUser) {
        this.confirmUser = confirmUser;
    }
}
