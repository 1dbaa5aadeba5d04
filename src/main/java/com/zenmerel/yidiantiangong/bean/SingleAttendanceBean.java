/*
 * Holds one attendance row as a multi-item list entity: getItemType returns the itemType field,
 * which reads 0 until setItemType is called. Only itemType, monthDate and recruitId have setters.
 * day, hours, statisticDate, hour and exceptionStatus have only getters, so they are filled by
 * reflection (for example a JSON library) or stay null or 0.
 */
package com.zenmerel.yidiantiangong.bean;

import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

public class SingleAttendanceBean implements MultiItemEntity {
    private int itemType;
    private String monthDate;
    private int recruitId;
    private String day;
    private String hours;
    private String statisticDate;
    private String hour;
    /**
     * exceptionStatus is a plain int code that this class never interprets, and it reads 0 when
     * never filled.
     */
    private int exceptionStatus;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public int getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(int recruitId) {
        this.recruitId = recruitId;
    }

    public String getDay() {
        return day;
    }

    public String getHours() {
        return hours;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    public String getHour() {
        return hour;
    }

    public int getExceptionStatus() {
        return exceptionStatus;
    }
}
