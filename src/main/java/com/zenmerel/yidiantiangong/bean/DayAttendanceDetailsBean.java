/*
 * A read-only holder of two lists, am and pm, whose entries each carry the same four String
 * fields.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class DayAttendanceDetailsBean {
    /**
     * Either list is null when absent, so check it before iterating.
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
     * AmBean and PmBean declare identical fields but are separate classes with no common type.
     * Code written for one can't take the other, and ShangxiabanKaoqinBean has its own pair of the
     * same shape.
     */
    public static class AmBean {
        private String stationName;
        /**
         * The time is kept as a String; any parsing or formatting is left to the caller.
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
