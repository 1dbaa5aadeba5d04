/*
 * A read-only holder in two nested parts, each possibly null, so check the part before reading it.
 * data holds price, schedule, address, contact and coordinate fields. map holds signIn, authStatus
 * and a list of signed workers. Primitive fields read 0 or 0.0 when absent.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class HireworkInfoBean {
    private DataBean data;
    private MapBean map;

    public DataBean getData() {
        return data;
    }

    public MapBean getMap() {
        return map;
    }

    public static class DataBean {
        /**
         * pubId and type are ints and read 0 when absent.
         */
        private int pubId;
        private int type;
        private String aliasName;
        private String specificAddress;
        /**
         * Kept as a String rather than a number, so comparing or sorting by it needs parsing
         * first.
         */
        private String distance;
        /**
         * An int here, while LaborDetailsInfoBean and IndexInfoBean keep price as double, so this
         * class holds whole numbers only.
         */
        private int workerPrice;
        private int workTime;
        private String workerTypeName;
        private int totalUserNum;
        /**
         * gatherTime and startDay are Strings, left unparsed.
         */
        private String gatherTime;
        private String startDay;
        private int totalDay;
        private String startTime;
        private String endTime;
        /**
         * startTime2 and endTime2 are a second, independent start/end pair; each of the four time
         * fields may be null on its own.
         */
        private String startTime2;
        private String endTime2;
        /**
         * trafficTypeStr and eatSleepTypeStr are Strings here, while LaborDetailsInfoBean carries
         * int trafficType and eatSleepType.
         */
        private String trafficTypeStr;
        private String eatSleepTypeStr;
        private String linkMan;
        private String linkPhone;
        private String description;
        /**
         * Primitive doubles read 0.0 when absent, which is a real point, so a missing coordinate
         * can't be told from one at 0,0.
         */
        private double latitude;
        private double longitude;

        public int getPubId() {
            return pubId;
        }

        public int getType() {
            return type;
        }

        public String getAliasName() {
            return aliasName;
        }

        public String getSpecificAddress() {
            return specificAddress;
        }

        public String getDistance() {
            return distance;
        }

        public int getWorkerPrice() {
            return workerPrice;
        }

        public int getWorkTime() {
            return workTime;
        }

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public int getTotalUserNum() {
            return totalUserNum;
        }

        public String getGatherTime() {
            return gatherTime;
        }

        public String getStartDay() {
            return startDay;
        }

        public int getTotalDay() {
            return totalDay;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime2() {
            return startTime2;
        }

        public String getEndTime2() {
            return endTime2;
        }

        public String getTrafficTypeStr() {
            return trafficTypeStr;
        }

        public String getEatSleepTypeStr() {
            return eatSleepTypeStr;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getDescription() {
            return description;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public static class MapBean {
        /**
         * signIn and authStatus are ints that default to 0 when absent.
         */
        private int signIn;
        private int authStatus;
        /**
         * Null when absent; each entry holds leader as an int plus a name and an image URL.
         */
        private List<SignWorkerListBean> signWorkerList;

        public int getSignIn() {
            return signIn;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public List<SignWorkerListBean> getSignWorkerList() {
            return signWorkerList;
        }

        public static class SignWorkerListBean {
            /**
             * An int rather than a boolean, read as a number by callers.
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
}
