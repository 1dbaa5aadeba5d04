/*
 * Combines a wallet summary with a list of balance entries: baseInfo holds balance, sumIncome and
 * newlyIncome as doubles, and balanceList holds entries with project name, time, type code and
 * amount. Only getters exist, so every value comes from reflection or stays null or 0, and both
 * top-level fields need null checks.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class WalletInfoBean {
    private BaseInfoBean baseInfo;
    private List<BalanceListBean> balanceList;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public List<BalanceListBean> getBalanceList() {
        return balanceList;
    }

    public static class BaseInfoBean {
        private double balance;
        private double sumIncome;
        private double newlyIncome;

        public double getBalance() {
            return balance;
        }

        public double getSumIncome() {
            return sumIncome;
        }

        public double getNewlyIncome() {
            return newlyIncome;
        }
    }

    public static class BalanceListBean {
        private String projectName;
        private String createTime;
        private int type;
        private double amount;

        public String getProjectName() {
            return projectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public double getAmount() {
            return amount;
        }
    }
}
