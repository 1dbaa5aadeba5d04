/*
 * Holds one page of order rows, each with a work type, headline, day count, price, project,
 * publish time and minimum distance, plus a PageBean giving the total page count.
 */
package com.zenmerel.yidiantiangong.bean.findjob;

import java.util.List;

public class AcceptOrderjobListBean {
    private PageBean page;
    private List<DataBean> data;

    public PageBean getPage() {
        return page;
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

    public static class DataBean {
        private String workTypeName;
        private String headLine;
        private int totalDay;
        /**
         * workerPrice is an int, so it holds whole units only, whereas minDistance is a double.
         */
        private int workerPrice;
        private String projectName;
        /**
         * publishTime stays a string; this class does no date parsing.
         */
        private String publishTime;
        private double minDistance;

        public String getWorkTypeName() {
            return workTypeName;
        }

        public String getHeadLine() {
            return headLine;
        }

        public int getTotalDay() {
            return totalDay;
        }

        public int getWorkerPrice() {
            return workerPrice;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public double getMinDistance() {
            return minDistance;
        }
    }
}
