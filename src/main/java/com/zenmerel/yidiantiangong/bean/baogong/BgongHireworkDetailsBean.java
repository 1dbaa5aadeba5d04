/*
 * Models a posting's details: map holds one description and data lists the people attached to it,
 * each with a leader int, name and head image. MapBean mixes strings for names, times, address,
 * distance and contact with doubles for prices, quantity, amount and coordinates, and ints for
 * sign-in status, team count and leader. All fields are getter-only, so values come from
 * reflection or stay null or 0.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BgongHireworkDetailsBean {
    private MapBean map;
    private List<DataBean> data;

    public MapBean getMap() {
        return map;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class MapBean {
        private String projectName;
        private String publishTime;
        private String contractType;
        private String contractLeafType;
        /**
         * unitPrice, quantity and amount are stored separately; no check ties amount to unitPrice
         * times quantity.
         */
        private double unitPrice;
        private String unitName;
        private double quantity;
        private double amount;
        private String workTypeName;
        private String specificAddress;
        /**
         * distance is a String, kept as given with no numeric form.
         */
        private String distance;
        /**
         * startDay and gatherTime are strings; no date or time parsing happens here.
         */
        private String startDay;
        private String gatherTime;
        private String linkMan;
        private String linkPhone;
        private String description;
        private String imageUrl;
        /**
         * signInStatus, signInTeamCount and leader are raw ints whose codes are not interpreted
         * here.
         */
        private int signInStatus;
        private int signInTeamCount;
        private int leader;
        /**
         * latitude and longitude default to 0.0 when never filled, and 0.0, 0.0 is a real
         * coordinate, so a missing location cannot be told apart from that point.
         */
        private double latitude;
        private double longitude;

        public String getProjectName() {
            return projectName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getContractType() {
            return contractType;
        }

        public String getContractLeafType() {
            return contractLeafType;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public double getQuantity() {
            return quantity;
        }

        public double getAmount() {
            return amount;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public String getSpecificAddress() {
            return specificAddress;
        }

        public String getDistance() {
            return distance;
        }

        public String getStartDay() {
            return startDay;
        }

        public String getGatherTime() {
            return gatherTime;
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

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSignInStatus() {
            return signInStatus;
        }

        public int getSignInTeamCount() {
            return signInTeamCount;
        }

        public int getLeader() {
            return leader;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public static class DataBean {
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
