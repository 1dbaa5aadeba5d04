/*
 * A holder with many unrelated getters: whichever fields a response fills are set. The rest stay
 * null for Strings and 0 for ints, so a 0 can't be told from a missing value.
 */
package com.zenmerel.yidiantiangong.bean;

public class CommonBean {
    private int status;
    private int acceptNums;
    private String name;
    private String num;
    private String address;
    private String sex;
    /**
     * Upper-case and underscore names are kept as they are, and the getters mirror them, as
     * getBANK_NAME, getBANK_CARD_ID and getCustom_msg.
     */
    private String BANK_NAME;
    private String BANK_CARD_ID;
    private int groupId;
    private int id;
    private int processSalaryApplyNum;
    /**
     * A plain String with a getter and no setter; this class never changes it once filled.
     */
    private String session;
    private String custom_msg;

    public int getStatus() {
        return status;
    }

    public int getAcceptNums() {
        return acceptNums;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getSex() {
        return sex;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public String getBANK_CARD_ID() {
        return BANK_CARD_ID;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getProcessSalaryApplyNum() {
        return processSalaryApplyNum;
    }

    public String getSession() {
        return session;
    }

    public String getCustom_msg() {
        return custom_msg;
    }
}
