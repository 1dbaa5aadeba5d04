/*
 * Mutable holder for a worker's leader flag, name and head image path, each with a getter and
 * setter; leader reads 0 and the strings null until set.
 */
package com.zenmerel.yidiantiangong.bean;

public class WorkerInfoTempBean {
    private int leader;
    private String name;
    private String officialHeadImage;

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialHeadImage() {
        return officialHeadImage;
    }

    public void setOfficialHeadImage(String officialHeadImage) {
        this.officialHeadImage = officialHeadImage;
    }
}
