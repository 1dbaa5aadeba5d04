/*
 * A read-only holder: with no setters or constructor, its private fields get values only by
 * reflection or deserialization, and otherwise stay null or 0.
 */
package com.zenmerel.yidiantiangong.bean;

public class BankCardInfoBean {
    private String imgUrl;
    private String bankNumber;
    private String bank;
    private String bankName;
    private int status;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getBankName() {
        return bankName;
    }

    public int getStatus() {
        return status;
    }
}
