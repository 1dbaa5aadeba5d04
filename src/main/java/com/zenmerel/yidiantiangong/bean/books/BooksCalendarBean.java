/*
 * Holds one calendar day: the day string, a status code, hours and adjusted hours as separate
 * doubles, a label and an exception status code, all read through getters only.
 */
package com.zenmerel.yidiantiangong.bean.books;

public class BooksCalendarBean {
    private String day;
    private int status;
    private double hour;
    private double adjustHour;
    private String lable;
    private int exceptionStatus;

    public String getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }

    public double getHour() {
        return hour;
    }

    public double getAdjustHour() {
        return adjustHour;
    }

    public String getLable() {
        return lable;
    }

    public int getExceptionStatus() {
        return exceptionStatus;
    }
}
