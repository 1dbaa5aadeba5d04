/*
 * Write-mostly holder for one worker entry: id, leader, fee, salary and workerId can only be set,
 * and name alone can be read back.
 */
package com.zenmerel.yidiantiangong.bean;

/**
 * One signed-up worker, sent as JSON in workerListJsonStr; a null id is left out.
 */
public class TeamSigninTempBean {
    /**
     * Boxed Integer so id can stay null, unlike the int fields, which default to 0.
     */
    private Integer id;
    private int leader;
    private int fee;
    private int salary;
    private int workerId;
    private String name;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
