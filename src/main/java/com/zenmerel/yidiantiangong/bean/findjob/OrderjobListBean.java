/*
 * Holds one page of order detail rows, a PageBean with the total page count, and a MapBean whose
 * acceptNums count sits beside the page rather than in any row. Each row carries a work type,
 * price, dates, two start and end time pairs, traffic and eat-sleep type names, a description, an
 * address and a minimum distance, all read through getters only.
 */
package com.zenmerel.yidiantiangong.bean.findjob;

import java.util.List;

public class OrderjobListBean {
    private PageBean page;
    private MapBean map;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
    }

    public MapBean getMap() {
        return map;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class PageBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    public static class MapBean {
        /**
         * Reads 0 if the map is present but the count is absent; if map itself is absent, getMap
         * returns null.
         */
        private int acceptNums;

        public int getAcceptNums() {
            return acceptNums;
        }
    }

    public static class DataBean {
        private int id;
        private String workTypeName;
        private String aliasName;
        private int workerPrice;
        /**
         * workTime is an int kept alongside the two time pairs; nothing here computes it from
         * them.
         */
        private int workTime;
        private String startDay;
        private String endDay;
        /**
         * totalDay is stored, not derived from startDay and endDay.
         */
        private int totalDay;
        /**
         * startTime and endTime, and startTime2 and endTime2, form two independent windows stored
         * as strings; this class does not check that either end follows its start or that the
         * windows do not overlap.
         */
        private String startTime;
        private String endTime;
        private String startTime2;
        private String endTime2;
        private String trafficTypeName;
        private String eatSleepTypeName;
        private String description;
        private String specificAddress;
        private double minDistance;

        public int getId() {
            return id;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public String getAliasName() {
            return aliasName;
        }

        public int getWorkerPrice() {
            return workerPrice;
        }

        public int getWorkTime() {
            return workTime;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getEndDay() {
            return endDay;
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

        public String getTrafficTypeName() {
            return trafficTypeName;
        }

        public String getEatSleepTypeName() {
            return eatSleepTypeName;
        }

        public String getDescription() {
            return description;
        }

        public String getSpecificAddress() {
            return specificAddress;
        }

        public double getMinDistance() {
            return minDistance;
        }
    }
}
