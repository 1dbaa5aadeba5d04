/*
 * Holds one worker's attendance detail under data: workerInfo repeats the team list's worker
 * fields without the id, and attendMap splits attendance entries into am and pm lists. AmBean and
 * PmBean declare the same four string fields but are separate classes, so code that handles both
 * lists must treat each type on its own. All fields are getter-only, so values come from
 * reflection or stay null or 0, and data, each nested object and each list need null checks.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BgongAttdenceTeamListDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WorkerInfoBean workerInfo;
        private AttendMapBean attendMap;

        public WorkerInfoBean getWorkerInfo() {
            return workerInfo;
        }

        public AttendMapBean getAttendMap() {
            return attendMap;
        }

        public static class WorkerInfoBean {
            private String officialHeadImage;
            private String name;
            private String cellPhone;
            private String workTypeCodeName;
            private String manHour;

            public String getOfficialHeadImage() {
                return officialHeadImage;
            }

            public String getName() {
                return name;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public String getWorkTypeCodeName() {
                return workTypeCodeName;
            }

            public String getManHour() {
                return manHour;
            }
        }

        public static class AttendMapBean {
            /**
             * Either list is null if it was never filled, so callers check and iterate am and pm
             * separately.
             */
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
                 * attendDateTime and attendType are strings, so times are not parsed and type
                 * codes are not checked here.
                 */
                private String attendDateTime;
                private String projecetName;
                private String attendType;

                public String getStationName() {
                    return stationName;
                }

                public String getAttendDateTime() {
                    return attendDateTime;
                }

                public String getProjecetName() {
                    return projecetName;
                }

                public String getAttendType() {
                    return attendType;
                }
            }

            public static class PmBean {
                private String stationName;
                private String attendDateTime;
                private String projecetName;
                private String attendType;

                public String getStationName() {
                    return stationName;
                }

                public String getAttendDateTime() {
                    return attendDateTime;
                }

                public String getProjecetName() {
                    return projecetName;
                }

                public String getAttendType() {
                    return attendType;
                }
            }
        }
    }
}
