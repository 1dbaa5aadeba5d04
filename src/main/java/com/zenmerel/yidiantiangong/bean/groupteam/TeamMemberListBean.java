/*
 * Holds one team member's ids, contact, avatar, leader flag, status codes and work type. It
 * implements Serializable so instances can go through Java serialization, and every field is a
 * primitive or a String, both of which serialize without extra work.
 */
package com.zenmerel.yidiantiangong.bean.groupteam;

import java.io.Serializable;

public class TeamMemberListBean implements Serializable {
    private int workerId;
    /**
     * groupId is a String while workerId is an int.
     */
    private String groupId;
    private String name;
    private String cellPhone;
    private String officialHeadImage;
    private int leader;
    private int authStatus;
    private int bindStatus;
    private String workTypeCodeName;

    public int getWorkerId() {
        return workerId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public int getLeader() {
        return leader;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }
}
