/*
 * Only the code is fixed at construction; the other fields are filled by setters as a given code
 * needs. Fields a code doesn't use stay null, or 0 for checkPosi.
 */
package com.zenmerel.yidiantiangong.base;

import com.zenmerel.yidiantiangong.bean.WorktypeListBean;

import java.util.List;

/**
 * An EventBus message: a code plus the values some codes carry.
 */
public class EventInfo {
    /**
     * Final, so the code a receiver switches on can't change after the event is built.
     */
    private final int code;
    private String assignInfo;
    private String remainInfo;
    /**
     * The setter stores the list by reference, so later changes by the sender show through to
     * receivers.
     */
    private List<WorktypeListBean> worktypeLists;
    private String teamCode;
    private String yuer;
    /**
     * Defaults to 0, which is also the first row, so an unset value can't be told from position 0.
     */
    private int checkPosi;

    public EventInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getAssignInfo() {
        return assignInfo;
    }

    public void setAssignInfo(String assignInfo) {
        this.assignInfo = assignInfo;
    }

    public String getRemainInfo() {
        return remainInfo;
    }

    public void setRemainInfo(String remainInfo) {
        this.remainInfo = remainInfo;
    }

    public List<WorktypeListBean> getWorktypeLists() {
        return worktypeLists;
    }

    public void setWorktypeLists(List<WorktypeListBean> worktypeLists) {
        this.worktypeLists = worktypeLists;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getYuer() {
        return yuer;
    }

    public void setYuer(String yuer) {
        this.yuer = yuer;
    }

    /**
     * The list position an accept (244) or refusal (245) refers to.
     */
    public int getCheckPosi() {
        return checkPosi;
    }

    public void setCheckPosi(int checkPosi) {
        this.checkPosi = checkPosi;
    }
}
