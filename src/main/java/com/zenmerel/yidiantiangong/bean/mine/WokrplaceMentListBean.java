/*
 * Holds one page of workplace rows and a PageBean with the total page count. Each DataBean is a
 * MultiItemEntity whose getItemType returns the type field itself, so unlike beans that keep a
 * separate itemType, the row kind comes straight from the supplied data and needs no setter call.
 */
package com.zenmerel.yidiantiangong.bean.mine;

import com.zenmerel.yidiantiangong.base.adapter.MultiItemEntity;

import java.util.List;

public class WokrplaceMentListBean {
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

    public static class DataBean implements MultiItemEntity {
        /**
         * Nothing here restricts type to the values named below; any other int is returned from
         * getItemType unchanged.
         */
        private int type;
        private int id;
        private String startDate;
        private String endDate;
        /**
         * days is stored, not computed from startDate and endDate, which stay strings.
         */
        private int days;
        private String recruitName;
        private String venue;
        private String remark;
        private String workTypeCodeName;

        // The row type is the work type: 1 day labour, 2 contract work (AtWorkingListAdapter).
        @Override
        public int getItemType() {
            return type;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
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

        public String getRecruitName() {
            return recruitName;
        }

        public String getVenue() {
            return venue;
        }

        public String getRemark() {
            return remark;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }
    }
}
