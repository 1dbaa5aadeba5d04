/*
 * Totals for a promoter: bonus amount as a double, recommendation count as an int, and paid and
 * unpaid amounts kept as strings, so those two need parsing before any arithmetic.
 */
package com.zenmerel.yidiantiangong.bean.promote;

public class PromoteAchievementBean {
    private double totalBonusAmount;
    private int totalRecommendNum;
    private String payedAmount;
    private String unpayAmount;

    public double getTotalBonusAmount() {
        return totalBonusAmount;
    }

    public int getTotalRecommendNum() {
        return totalRecommendNum;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public String getUnpayAmount() {
        return unpayAmount;
    }
}
