/*
 * Carries one work-log record as a MultiItemEntity: attendance, pay, fine and adjustment fields,
 * plus an item type that getItemType reports. Each value is set and read only through its own
 * accessor. No method checks input or derives one field from another. The nested RecListBean lets
 * the same object also carry a record of that type, and it stays null until setRecList is called.
 * Numbers default to 0 and strings to null when their setters are never called.
 */
package com.zenmerel.yidiantiangong.bean.books;

import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

/**
 * MultiItemEntity requires getItemType, and the answer comes only from the itemType field below,
 * so every instance reports 0 unless setItemType is called first.
 */
public class JigongliushuiTempBean  implements MultiItemEntity {
    private int itemType;
    /**
     * Holds the RecListBean by reference: the setter stores the given object itself, so later
     * changes made through another reference to it show up here too.
     */
    private JigongLiushuiListInfoBean.RecListBean recList;

    public JigongLiushuiListInfoBean.RecListBean getRecList() {
        return recList;
    }

    public void setRecList(JigongLiushuiListInfoBean.RecListBean recList) {
        this.recList = recList;
    }

    /**
     * onlyTime is declared further down; Java lets these accessors use it before its declaration,
     * so moving the field has no effect on them.
     */
    public String getOnlyTime() {
        return onlyTime;
    }

    public void setOnlyTime(String onlyTime) {
        this.onlyTime = onlyTime;
    }

    private int id;
    private String createTime;
    private int createUser;
    private String updateTime;
    private int updateUser;
    private String onlyTime;
    private String statisticDate;
    private int projectId;
    private int recruitId;
    private int teamId;
    private int userId;
    private String workTypeCode;
    private String workTypeCodeLevel;
    /**
     * price, hour, workTime and amount are separate stored values. Nothing here computes amount
     * from price and hour, so a caller that changes one has to update the others itself.
     */
    private double price;
    private double hour;
    private  int workTime;//上班分钟数
    private double amount;
    /**
     * deductAmount is an int while amount and fineFee are doubles, so a fractional deduction
     * cannot be stored here unless the caller converts it first.
     */
    private int deductAmount;
    /**
     * status, exceptionStatus and active are plain int codes with no range check; any int is
     * accepted and returned unchanged.
     */
    private int status;
    private int exceptionStatus;
    private int active;
    private String leaderName;
    private String leaderPhone;
    private String projectName;
    private String workerName;
    private String workTypeCodeName;

    /**
     * 罚款
     */
    private double fineFee;
    /**
     * 罚款时间
     */
    private String fineTime;
    /**
     * 罚款类型  0：迟到 1：早退
     */
    private int fineType;
    /**
     * 0：迟到 1：早退
     * 罚款类型String
     */
    private String remark;
    /*
    更改变量与更改时间
     */
    private double changeMoney;
    /**
     * changeDate and changeHour pair with changeMoney above. Each has its own setter, and none of
     * them alters hour, amount or the other change fields.
     */
    private String changeDate;
    private double changeHour;

    /**
     * teamLeaderName is separate from leaderName; neither is ever copied into the other.
     */
    private  String teamLeaderName;//负责人姓名
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(int recruitId) {
        this.recruitId = recruitId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getHour() {
        return hour;
    }

    public void setHour(double hour) {
        this.hour = hour;
    }

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int workTime) {
        this.workTime = workTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(int deductAmount) {
        this.deductAmount = deductAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getExceptionStatus() {
        return exceptionStatus;
    }

    public void setExceptionStatus(int exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public void setWorkTypeCodeName(String workTypeCodeName) {
        this.workTypeCodeName = workTypeCodeName;
    }

    public double getFineFee() {
        return fineFee;
    }

    public void setFineFee(double fineFee) {
        this.fineFee = fineFee;
    }

    public String getFineTime() {
        return fineTime;
    }

    public void setFineTime(String fineTime) {
        this.fineTime = fineTime;
    }

    /**
     * setFineType and setRemark are independent. Storing a fine type of 0 or 1 does not refill
     * remark, so the two stay consistent only if both are set together.
     */
    public int getFineType() {
        return fineType;
    }

    public void setFineType(int fineType) {
        this.fineType = fineType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public double getChangeHour() {
        return changeHour;
    }

    public void setChangeHour(double changeHour) {
        this.changeHour = changeHour;
    }

    public String getTeamLeaderName() {
        return teamLeaderName;
    }

    public void setTeamLeaderName(String teamLeaderName) {
        this.teamLeaderName = teamLeaderName;
    }

    /**
     * This is the only writer of itemType; call it when building the item, because getItemType has
     * no other source.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return this.itemType;
    }
}
