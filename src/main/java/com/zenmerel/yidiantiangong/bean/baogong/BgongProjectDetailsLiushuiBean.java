/*
 * Models one row of a mixed list: itemType, returned through the MultiItemEntity getItemType hook,
 * picks the row's kind, and the other fields hold that row's data. Seven fields (itemType,
 * dateTittle, needsId, unitText, projectName, workerName, leaderName) have setters, so code
 * elsewhere can fill them. The rest have getters only and must be set from outside this class.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

public class BgongProjectDetailsLiushuiBean implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called, so a row built without that call reports item
     * type 0.
     */
    private int itemType;
    /**
     * Nothing in this class ties fields to item types, so a row of any type can carry a date title
     * or leave it null.
     */
    private String dateTittle;
    private int needsId;
    private String unitText;
    private String projectName;
    private String workerName;
    private String leaderName;
    /**
     * From here down the fields have no setters; unset ones read as 0 or null.
     */
    private int id;
    private int type;
    private String name;
    private double money;
    private int status;
    private double salary;
    private double workLoad;
    private int paymentStatus;
    private int applyId;
    private int businessType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDateTittle() {
        return dateTittle;
    }

    public void setDateTittle(String dateTittle) {
        this.dateTittle = dateTittle;
    }

    public int getNeedsId() {
        return needsId;
    }

    public void setNeedsId(int needsId) {
        this.needsId = needsId;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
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

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public double getSalary() {
        return salary;
    }

    public double getWorkLoad() {
        return workLoad;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getApplyId() {
        return applyId;
    }

    public int getBusinessType() {
        return businessType;
    }
}
