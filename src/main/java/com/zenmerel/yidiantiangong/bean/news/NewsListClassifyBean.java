/*
 * Read-only holder for one page of news items: a page object with the total page count, plus a
 * list of item records. Each record carries a title, text, a send time kept as a string, a numeric
 * type and business id, a string map, coordinates, a link and a cover. No field has a setter, so
 * values arrive only by reflective filling, as a JSON mapper does.
 */
package com.zenmerel.yidiantiangong.bean.news;

import java.util.List;
import java.util.Map;

public class NewsListClassifyBean {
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

        /**
         * Reads 0 when the field was absent, since an unset int field defaults to 0.
         */
        public int getPageCount() {
            return pageCount;
        }
    }

    public static class DataBean {
        private String title;
        private String sendDateTime;
        private String text;
        private int msgType;
        private int businessId;
        /**
         * Null when absent, so a lookup needs a null check first.
         */
        private Map<String, String> contentMap;
        /**
         * Both coordinates read 0.0 when absent, which cannot be told apart from a real zero.
         */
        private double latitude;
        private double longitude;
        private String skipUrl;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getSendDateTime() {
            return sendDateTime;
        }

        public String getText() {
            return text;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getBusinessId() {
            return businessId;
        }

        public Map<String, String> getContentMap() {
            return contentMap;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public String getCover() {
            return cover;
        }
    }
}
