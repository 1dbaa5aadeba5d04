/*
 * Holds one page of team member rows and a PageBean whose pageCount tells a pager how many pages
 * exist.
 */
package com.zenmerel.yidiantiangong.bean.baogong.index;

import java.util.List;

public class IndexBgongTeamListBean {
    private PageBean page;
    /**
     * Null when not supplied.
     */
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
        private String cellPhone;
        private String name;
        private String officialHeadImage;
        /**
         * leader is an int flag, not a boolean; its values are set outside this class and not
         * defined here.
         */
        private int leader;

        public String getCellPhone() {
            return cellPhone;
        }

        public String getName() {
            return name;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public int getLeader() {
            return leader;
        }
    }
}
