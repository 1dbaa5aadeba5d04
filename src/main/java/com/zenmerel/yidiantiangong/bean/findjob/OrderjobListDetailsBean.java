/*
 * Holds the details of one job posting as flat fields, each stored and returned unchanged through
 * its own getter and setter. Several facts appear twice, once as an id or code and once as display
 * text: workerType with workerTypeName, trafficType with trafficTypeName, eatSleepType with
 * eatSleepTypeName, and districtAddress with district. No method keeps such a pair in step.
 * Nothing checks ranges or nulls; ints and doubles default to 0, while strings and the Object
 * field default to null.
 */
package com.zenmerel.yidiantiangong.bean.findjob;

/**
 * 找零活，详情信息
 */
public class OrderjobListDetailsBean {

    /**
     * id and pubId are separate ints with no link enforced here; both stay 0 when unset.
     */
    private int id;
    private int pubId;
    /**
     * Although it holds an id, its type is String, so compare it with equals rather than against
     * the int-valued fields.
     */
    private String workerType;        //工种id
    /**
     * Stored as an int, so only whole price units fit; workTime and totalUserNum are ints as well.
     */
    private int workerPrice;        //工人价格
    private int workTime;
    private int totalUserNum;        //总人数
    private String aliasName;
    private String publishTime;
    private String startDay;        //进场时间
    /**
     * totalDay is stored on its own; setting startDay, endDay or totalDay never recomputes the
     * other two.
     */
    private int totalDay;
    /**
     * Typed as Object, so any value is accepted and getOfficialPhone returns it uncast; a caller
     * has to check its runtime type before using it as text or a number.
     */
    private Object officialPhone;
    /**
     * Two independent start/end pairs: the second pair is not derived from the first, and either
     * may be null.
     */
    private String startTime;
    private String endTime;
    private String startTime2;
    private String endTime2;
    private int trafficType;        //交通方式
    private int eatSleepType;        //吃住类型
    /**
     * LinkMan and LinkPhone are the only fields whose names start with a capital letter, yet their
     * accessors are still getLinkMan/setLinkMan and getLinkPhone/setLinkPhone.
     */
    private String LinkMan;            //联系人
    private String LinkPhone;        //联系电话
    private String specificAddress;    //具体地址
    private int districtAddress;
    /**
     * Coordinates default to 0.0 when never set, and here that cannot be told apart from a real
     * zero value.
     */
    private double longitude;
    private double latitude;
    private String description;        //描述
    private String gatherTime;          //集合时间
    private String district;            //区县
    private String city;                 //市
    private String province;            //省
    private String workerTypeName;        //工种
    /**
     * type is an int code, and the setter enforces no set of allowed values.
     */
    private int type;                    //临时/长期
    private String trafficTypeName;        //交通方式
    private String eatSleepTypeName;    //吃住类型
    /**
     * minDistance is stored as given; no method here computes it from longitude and latitude.
     */
    private double minDistance;
    /**
     * surplusNum is not checked against totalUserNum, so it can exceed it or go negative if a
     * caller sets it that way.
     */
    private int surplusNum;        //剩余人数
    /**
     * acceptStatus is a raw int flag: any value is kept, and none is mapped to a meaning here.
     */
    private int acceptStatus;      //指示是否已接
    private String endDay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPubId() {
        return pubId;
    }

    public void setPubId(int pubId) {
        this.pubId = pubId;
    }

    public String getWorkerType() {
        return workerType;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public int getWorkerPrice() {
        return workerPrice;
    }

    public void setWorkerPrice(int workerPrice) {
        this.workerPrice = workerPrice;
    }

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int workTime) {
        this.workTime = workTime;
    }

    public int getTotalUserNum() {
        return totalUserNum;
    }

    public void setTotalUserNum(int totalUserNum) {
        this.totalUserNum = totalUserNum;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public Object getOfficialPhone() {
        return officialPhone;
    }

    public void setOfficialPhone(Object officialPhone) {
        this.officialPhone = officialPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime2() {
        return startTime2;
    }

    public void setStartTime2(String startTime2) {
        this.startTime2 = startTime2;
    }

    public String getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(String endTime2) {
        this.endTime2 = endTime2;
    }

    public int getTrafficType() {
        return trafficType;
    }

    public void setTrafficType(int trafficType) {
        this.trafficType = trafficType;
    }

    public int getEatSleepType() {
        return eatSleepType;
    }

    public void setEatSleepType(int eatSleepType) {
        this.eatSleepType = eatSleepType;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    /**
     * The parameter shares the capitalized field name, so this.LinkMan is needed to reach the
     * field.
     */
    public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String LinkPhone) {
        this.LinkPhone = LinkPhone;
    }

    public String getSpecificAddress() {
        return specificAddress;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }

    public int getDistrictAddress() {
        return districtAddress;
    }

    public void setDistrictAddress(int districtAddress) {
        this.districtAddress = districtAddress;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGatherTime() {
        return gatherTime;
    }

    public void setGatherTime(String gatherTime) {
        this.gatherTime = gatherTime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTrafficTypeName() {
        return trafficTypeName;
    }

    public void setTrafficTypeName(String trafficTypeName) {
        this.trafficTypeName = trafficTypeName;
    }

    public String getEatSleepTypeName() {
        return eatSleepTypeName;
    }

    public void setEatSleepTypeName(String eatSleepTypeName) {
        this.eatSleepTypeName = eatSleepTypeName;
    }

    public double getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        this.surplusNum = surplusNum;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }
}
