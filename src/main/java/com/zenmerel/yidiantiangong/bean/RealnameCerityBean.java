/*
 * A read-only holder of a name, an ID number, an address, two int status values and two image
 * URLs; unset Strings are null and unset ints are 0.
 */
package com.zenmerel.yidiantiangong.bean;

public class RealnameCerityBean {
    private String name;
    /**
     * Spelled iDCardNumber with a lower-case i, while PresenterInfoBean.DataBean uses
     * IDCardNumber, so anything matching by field name looks for different keys in the two
     * classes.
     */
    private String iDCardNumber;
    private String address;
    private int authStatus;
    private int gender;
    private String positiveIDCardImageUrl;
    private String negativeIDCardImageUrl;

    public String getName() {
        return name;
    }

    public String getIDCardNumber() {
        return iDCardNumber;
    }

    public String getAddress() {
        return address;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getGender() {
        return gender;
    }

    public String getPositiveIDCardImageUrl() {
        return positiveIDCardImageUrl;
    }

    public String getNegativeIDCardImageUrl() {
        return negativeIDCardImageUrl;
    }
}
