/*
 * A read-only holder of a time String, a weather object, a banner list and three work lists. The
 * work lists share one element shape: TomorrowWorkBean and DayAfterWorkBean extend TodayWorkBean
 * and add nothing. Any element of the three lists can therefore go where a TodayWorkBean is
 * expected, though the lists themselves are distinct generic types.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class IndexInfoBean {
    private String time;
    /**
     * Null when absent, so check it before reading tmp or cond_txt.
     */
    private WeatherBean weather;
    private List<BannerListBean> bannerList;
    private List<TodayWorkBean> todayWork;
    private List<TomorrowWorkBean> tomorrowWork;
    private List<DayAfterWorkBean> dayAfterWork;

    public String getTime() {
        return time;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<TodayWorkBean> getTodayWork() {
        return todayWork;
    }

    public List<TomorrowWorkBean> getTomorrowWork() {
        return tomorrowWork;
    }

    public List<DayAfterWorkBean> getDayAfterWork() {
        return dayAfterWork;
    }

    public static class WeatherBean {
        private String tmp;
        /**
         * The underscored name is kept as is, and the getter is getCond_txt.
         */
        private String cond_txt;

        public String getTmp() {
            return tmp;
        }

        public String getCond_txt() {
            return cond_txt;
        }
    }

    public static class BannerListBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        /**
         * The only setter in this class, so banner URLs can be replaced after the object is
         * filled.
         */
        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    public static class TodayWorkBean {
        private int id;
        private int type;
        private String workTypeCodeName;
        /**
         * A double, unlike HireworkInfoBean's int workerPrice, so fractions are kept.
         */
        private double price;
        private String projectName;
        private String recruitName;
        private String leaderPhone;
        /**
         * Kept as a String; numeric use needs parsing.
         */
        private String instance;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public double getPrice() {
            return price;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRecruitName() {
            return recruitName;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public String getInstance() {
            return instance;
        }
    }

    /** The same fields as today's work. */
    public static class TomorrowWorkBean extends TodayWorkBean {
    }

    /** The same fields as today's work. */
    public static class DayAfterWorkBean extends TodayWorkBean {
    }
}
