/*
 * A read-only holder of a code, a project name, haveWork and faceAuth, and attendMap with am and
 * pm lists of records. The nested records repeat the four-field shape of
 * DayAttendanceDetailsBean's entries but are separate classes.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class ShangxiabanKaoqinBean {
    /**
     * A String here, unlike EventInfo's int code, so it is compared as text.
     */
    private String code;
    /**
     * haveWork and faceAuth are ints that read 0 when absent, so 0 can't be told from a missing
     * value.
     */
    private int haveWork;
    private String projectName;
    private int faceAuth;
    /**
     * Null when absent, and its am and pm lists may be null too, so two checks come before
     * iterating.
     */
    private AttendMapBean attendMap;

    public String getCode() {
        return code;
    }

    public int getHaveWork() {
        return haveWork;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getFaceAuth() {
        return faceAuth;
    }

    public AttendMapBean getAttendMap() {
        return attendMap;
    }

    public static class AttendMapBean {
        private List<AmBean> am;
        private List<PmBean> pm;

        public List<AmBean> getAm() {
            return am;
        }

        public List<PmBean> getPm() {
            return pm;
        }

        public static class AmBean {
            private String stationName;
            /**
             * Times are kept as Strings, left unparsed.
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
            /**
             * The same four String fields as AmBean, in a class of its own.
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
    }
}
