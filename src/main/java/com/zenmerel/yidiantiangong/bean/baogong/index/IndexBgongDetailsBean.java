/*
 * Holds one detail record: names, a leader phone, an address and a latitude and longitude pair,
 * all read through getters only.
 */
package com.zenmerel.yidiantiangong.bean.baogong.index;

public class IndexBgongDetailsBean {
    private int id;
    private String projectName;
    private String contractorTypeName;
    private String leafName;
    private String leaderPhone;
    private String address;
    private String instance;
    /**
     * latitude and longitude are doubles that default to 0.0 when absent, which is also a valid
     * coordinate, so 0 cannot be told apart from a missing value.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContractorTypeName() {
        return contractorTypeName;
    }

    public String getLeafName() {
        return leafName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getInstance() {
        return instance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
