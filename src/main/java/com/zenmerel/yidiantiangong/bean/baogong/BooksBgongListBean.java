/*
 * Holds one page of list rows plus a PageBean whose pageCount gives the total number of pages, so
 * a caller paging through results can compare it with the page it last requested.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BooksBgongListBean {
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
        private int id;
        private String name;
        private String projectName;
        /**
         * workerNums is a count delivered with the row, not computed here.
         */
        private int workerNums;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getWorkerNums() {
            return workerNums;
        }
    }
}
