/*
 * Holds summary totals inside a map object: hours, adjusted hours, payroll, deductions, amount and
 * adjusted money. Each is a separate double supplied from outside; nothing here derives one total
 * from the others. getMap may return null, leaving no totals at all.
 */
package com.zenmerel.yidiantiangong.bean.books;

public class JigongLiushuiHeadInfoBean {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private double sumHour;
        private double sumAdjustHour;
        private double sumPayRoll;
        private double sumDeductAmount;
        private double sumAmount;
        private double sumAdjustMoney;

        public double getSumHour() {
            return sumHour;
        }

        public double getSumAdjustHour() {
            return sumAdjustHour;
        }

        public double getSumPayRoll() {
            return sumPayRoll;
        }

        public double getSumDeductAmount() {
            return sumDeductAmount;
        }

        public double getSumAmount() {
            return sumAmount;
        }

        public double getSumAdjustMoney() {
            return sumAdjustMoney;
        }
    }
}
