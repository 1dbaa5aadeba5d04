/*
 * Holds a record made of attendance entries split into morning and afternoon lists, an hour count
 * and an amount, names, and four lists of fines, hour adjustments, man-hour adjustments and
 * payroll entries. All members are read through getters only, so values come from outside this
 * class. Any list may be null when not supplied, so callers should check each one before
 * iterating.
 */
package com.zenmerel.yidiantiangong.bean.books;

import java.util.List;

public class JigongLiushuiListInfoBean {
    private RecListBean recList;
    /**
     * hour is an int while changeHour in the adjustment lists is a double, so any fractional part
     * can only come from adjustments; combining them yields a double.
     */
    private int hour;
    private double amount;
    private String leaderName;
    private String projectName;
    private String workerName;
    private String workTypeCodeName;
    /**
     * fineList, adjustHourList, adjustManHourList and payRollList are independent; nothing in this
     * class checks that their sums match amount.
     */
    private List<FineListBean> fineList;
    private List<AdjustHourListBean> adjustHourList;
    private List<AdjustManHourListBean> adjustManHourList;
    private List<PayRollListBean> payRollList;

    public RecListBean getRecList() {
        return recList;
    }

    public int getHour() {
        return hour;
    }

    public double getAmount() {
        return amount;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public List<FineListBean> getFineList() {
        return fineList;
    }

    public List<AdjustHourListBean> getAdjustHourList() {
        return adjustHourList;
    }

    public List<AdjustManHourListBean> getAdjustManHourList() {
        return adjustManHourList;
    }

    public List<PayRollListBean> getPayRollList() {
        return payRollList;
    }

    public static class RecListBean {
        /**
         * am and pm are separate lists of separate types; a caller that wants one time-ordered
         * list must merge them itself.
         */
        private List<AmBean> am;
        private List<PmBean> pm;

        public List<AmBean> getAm() {
            return am;
        }

        public List<PmBean> getPm() {
            return pm;
        }

        /**
         * AmBean and PmBean declare the same four fields, but as distinct classes neither can
         * stand in for the other, so code handling both needs two overloads or duplicated logic.
         */
        public static class AmBean {
            private String stationName;
            /**
             * attendDateTime and attendType are kept as strings; no parsing happens here.
             */
            private String attendDateTime;
            private String name;
            private String attendType;

            public String getStationName() {
                return stationName;
            }

            public String getAttendDateTime() {
                return attendDateTime;
            }

            public String getName() {
                return name;
            }

            public String getAttendType() {
                return attendType;
            }
        }

        public static class PmBean {
            private String stationName;
            private String attendDateTime;
            private String name;
            private String attendType;

            public String getStationName() {
                return stationName;
            }

            public String getAttendDateTime() {
                return attendDateTime;
            }

            public String getName() {
                return name;
            }

            public String getAttendType() {
                return attendType;
            }
        }
    }

    public static class FineListBean {
        /**
         * fineType is an int code and fineFee is a double amount; neither the meaning nor a sign
         * convention is fixed in this class.
         */
        private int fineType;
        private double fineFee;
        private String projectName;
        private String leaderName;
        private String remark;

        public int getFineType() {
            return fineType;
        }

        public double getFineFee() {
            return fineFee;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Nothing here restricts the sign of changeMoney or changeHour, and this class neither
     * validates nor totals them.
     */
    public static class AdjustHourListBean {
        private double changeMoney;
        private double changeHour;
        private String leaderName;
        private String remark;
        private String workTypeCodeName;
        private String workerName;
        private String projectName;

        public double getChangeMoney() {
            return changeMoney;
        }

        public double getChangeHour() {
            return changeHour;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getRemark() {
            return remark;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getProjectName() {
            return projectName;
        }
    }

    /**
     * Same fields as AdjustHourListBean but a separate type, so the two lists cannot be joined
     * into one typed list without conversion.
     */
    public static class AdjustManHourListBean {
        private double changeMoney;
        private double changeHour;
        private String leaderName;
        private String remark;
        private String workTypeCodeName;
        private String workerName;
        private String projectName;

        public double getChangeMoney() {
            return changeMoney;
        }

        public double getChangeHour() {
            return changeHour;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getRemark() {
            return remark;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getProjectName() {
            return projectName;
        }
    }

    public static class PayRollListBean {
        private double amount;
        /**
         * Named teamLeaderName here while the other entry types use leaderName, so shared display
         * code must read a different getter for payroll rows.
         */
        private String teamLeaderName;
        private String workerName;
        private String projectName;

        public double getAmount() {
            return amount;
        }

        public String getTeamLeaderName() {
            return teamLeaderName;
        }

        public String getWorkerName() {
            return workerName;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
