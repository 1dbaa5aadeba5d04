/*
 * Combines many display fields into one multi-item list entity that also serves as a picker
 * option. getItemType returns itemType, which reads 0 until setItemType is called.
 * getPickerViewText renders feeMoney as text, so a feeMoney of 150 shows as "150". Nearly every
 * field has a getter and setter pair; attendanceState and imgUrl have only getters, so they come
 * from reflection or stay 0 and null.
 */
package com.zenmerel.yidiantiangong.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

import java.util.List;

public class TestBean implements MultiItemEntity, IPickerViewData {
    private int itemType;
    private String headName;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show up through getImgList.
     */
    private List<IndexInfoBean.BannerListBean> imgList;
    private int workId;
    private String workTypeName;
    /**
     * dayPrice, headAccountNum and amount are doubles, while feeMoney is an int, so the picker
     * text never shows a decimal part.
     */
    private double dayPrice;
    private String projectName;
    private String recruitName;
    private String leaderPhone;
    private String distance;
    /**
     * Plain int type code whose values this class never checks.
     */
    private int type;
    private String headTime;
    private double headAccountNum;
    private double amount;
    private String createTime;
    /**
     * attendanceState has no setter, so it stays 0 unless reflection fills it.
     */
    private int attendanceState;
    /**
     * Also the picker label: String.valueOf turns 0 into "0" and a negative value into text with a
     * leading minus sign.
     */
    private int feeMoney;
    private String imgUrl;
    private String shareUrl;
    private String shareTittle;
    /**
     * shareUrl, shareTittle and shareSubTittle are independent strings; nothing here ties them
     * together or checks them for null.
     */
    private String shareSubTittle;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public List<IndexInfoBean.BannerListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<IndexInfoBean.BannerListBean> imgList) {
        this.imgList = imgList;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public double getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(double dayPrice) {
        this.dayPrice = dayPrice;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRecruitName() {
        return recruitName;
    }

    public void setRecruitName(String recruitName) {
        this.recruitName = recruitName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadTime() {
        return headTime;
    }

    public void setHeadTime(String headTime) {
        this.headTime = headTime;
    }

    public double getHeadAccountNum() {
        return headAccountNum;
    }

    public void setHeadAccountNum(double headAccountNum) {
        this.headAccountNum = headAccountNum;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAttendanceState() {
        return attendanceState;
    }

    public int getFeeMoney() {
        return feeMoney;
    }

    public void setFeeMoney(int feeMoney) {
        this.feeMoney = feeMoney;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }

    public String getShareSubTittle() {
        return shareSubTittle;
    }

    public void setShareSubTittle(String shareSubTittle) {
        this.shareSubTittle = shareSubTittle;
    }

    @Override
    public String getPickerViewText() {
        // Converts the int directly, with no formatting, currency sign or padding added.
        return String.valueOf(feeMoney);
    }
}
