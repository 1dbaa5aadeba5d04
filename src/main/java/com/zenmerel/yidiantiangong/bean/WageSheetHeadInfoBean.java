/*
 * Wraps one summary record in data, which callers must null-check because only reflection can set
 * it. DataBean exposes a project name, start and end dates as strings, a day count, and money
 * totals as doubles.
 */
package com.zenmerel.yidiantiangong.bean;

public class WageSheetHeadInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String projectName;
        private String startDate;
        private String endDate;
        private int days;
        /**
         * hasPay, unPay, totalSalary and adjustSalary are doubles, so sums of them can carry
         * binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double hasPay;
        private double unPay;
        private double totalSalary;
        private double adjustSalary;

        public String getProjectName() {
            return projectName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getDays() {
            return days;
        }

        public double getHasPay() {
            return hasPay;
        }

        public double getUnPay() {
            return unPay;
        }

        public double getTotalSalary() {
            return totalSalary;
        }

        public double getAdjustSalary() {
            return adjustSalary;
        }
    }
}
