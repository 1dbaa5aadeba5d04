/*
 * Carries one item's details: codes, names, price, quantity and money figures, the owning team and
 * the workers on it. Every field is exposed through a getter only, with no setters or constructor,
 * so values are set from outside this class, and absent ones stay 0 or null.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BgongProjectDetailsInfoBean {
    private int id;
    private int status;
    private String name;
    private String unitName;
    private String contractTypeCode;
    private String contractLeafTypeCode;
    private String workTypeName;
    /**
     * amount is stored as its own field; nothing here multiplies unitPrice by quantity, so the
     * three figures can disagree if the supplied data does.
     */
    private double unitPrice;
    private double quantity;
    private double amount;
    private double confirmWork;
    private double confirmMoney;
    private double workerReceive;
    private double totalReward;
    private double totalReduce;
    /**
     * team holds only an id; team and workerList may each be null when not supplied.
     */
    private TeamBean team;
    private List<WorkerListBean> workerList;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getContractTypeCode() {
        return contractTypeCode;
    }

    public String getContractLeafTypeCode() {
        return contractLeafTypeCode;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

    public double getConfirmWork() {
        return confirmWork;
    }

    public double getConfirmMoney() {
        return confirmMoney;
    }

    public double getWorkerReceive() {
        return workerReceive;
    }

    public double getTotalReward() {
        return totalReward;
    }

    public double getTotalReduce() {
        return totalReduce;
    }

    public TeamBean getTeam() {
        return team;
    }

    public List<WorkerListBean> getWorkerList() {
        return workerList;
    }

    public static class TeamBean {
        private int id;

        public int getId() {
            return id;
        }
    }

    public static class WorkerListBean {
        /**
         * leader is an int flag rather than a boolean, and its values are not defined here.
         */
        private int leader;
        private String name;
        private String officialHeadImage;

        public int getLeader() {
            return leader;
        }

        public String getName() {
            return name;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }
    }
}
