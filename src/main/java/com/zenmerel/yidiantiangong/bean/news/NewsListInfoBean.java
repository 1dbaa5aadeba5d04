/*
 * Holds the newest message and the newest notice under a map object, each as a title plus a
 * creation time kept as an unparsed string. The two inner classes have the same shape but are
 * separate types, so each must be read through its own getter.
 */
package com.zenmerel.yidiantiangong.bean.news;

public class NewsListInfoBean {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        /**
         * Either of these is null when that part of the response is absent.
         */
        private LastedMessageBean lastedMessage;
        private LastedNoticeBean lastedNotice;

        public LastedMessageBean getLastedMessage() {
            return lastedMessage;
        }

        public LastedNoticeBean getLastedNotice() {
            return lastedNotice;
        }

        public static class LastedMessageBean {
            private String title;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        public static class LastedNoticeBean {
            private String title;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
