/*
 * A read-only holder of one set of work details: names, price, dates, two start/end time pairs,
 * contact fields, coordinates and int type codes. Strings read null and numbers 0 when absent.
 */
package com.zenmerel.yidiantiangong.bean;

public class LaborDetailsInfoBean {
    private int id;
    private int type;
    private int recruitId;
    private String projectName;
    private String workTypeCodeName;
    /**
     * A double, so fractional amounts are kept.
     */
    private double price;
    private int workingTime;
    private String venue;
    /**
     * Dates and times stay Strings, so comparing them needs parsing first.
     */
    private String startDate;
    private String endDate;
    private int days;
    private String startTime;
    private String endTime;
    /**
     * startTime2 and endTime2 sit beside the first pair as independent fields and may each be
     * null.
     */
    private String startTime2;
    private String endTime2;
    private String instance;
    /**
     * trafficType and eatSleepType are int codes here, while HireworkInfoBean carries Strings
     * named trafficTypeStr and eatSleepTypeStr.
     */
    private int trafficType;
    private int eatSleepType;
    private String leaderName;
    private String leaderPhone;
    private String remark;
    /**
     * Primitive coordinates read 0.0 when absent, so a missing location can't be told from one at
     * 0,0.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getRecruitId() {
        return recruitId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public double getPrice() {
        return price;
    }

    public int getWorkingTime() {
        return workingTime;
    }

    public String getVenue() {
        return venue;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getDays() {
        return days;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime2() {
        return startTime2;
    }

    public String getEndTime2() {
        return endTime2;
    }

    public String getInstance() {
        return instance;
    }

    public int getTrafficType() {
        return trafficType;
    }

    public int getEatSleepType() {
        return eatSleepType;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public String getRemark() {
        return remark;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
