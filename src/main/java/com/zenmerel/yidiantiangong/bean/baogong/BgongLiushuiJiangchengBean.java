/*
 * Holds one reward-or-fine entry: an int amount and type, the names in currUserName, leaderName
 * and fineUser, the time as text, a remark, the project name and an image string. Each getter
 * returns the stored value unchanged; amount and type read 0 and the Strings read null until set.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

public class BgongLiushuiJiangchengBean {
    private int amount;
    private String currUserName;
    private String leaderName;
    private String fineTime;
    private String fineUser;
    private String remark;
    private String projectName;
    private String imgs;
    /**
     * type is an int with no allowed values enforced here. This class does not tie it to the sign
     * or size of amount.
     */
    private int type;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCurrUserName() {
        return currUserName;
    }

    public void setCurrUserName(String currUserName) {
        this.currUserName = currUserName;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getFineTime() {
        return fineTime;
    }

    public void setFineTime(String fineTime) {
        this.fineTime = fineTime;
    }

    public String getFineUser() {
        return fineUser;
    }

    public void setFineUser(String fineUser) {
        this.fineUser = fineUser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
