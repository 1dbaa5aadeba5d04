/*
 * Wraps a list of worker rows, each with identity, contact, work type and several int status
 * codes. Only leader and inOutApplyStatus have setters, so those two can be changed on a row in
 * place, while the other fields are read-only here.
 */
package com.zenmerel.yidiantiangong.bean.baogong;

import java.util.List;

public class BgongWorkerAuthorizeListBean {
    /**
     * May be null when not supplied, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String officialHeadImage;
        private String name;
        private String cellPhone;
        private String workTypeCodeName;
        /**
         * authStatus, faceAuthStatus and inOutApplyStatus are bare int codes whose values are not
         * defined in this class.
         */
        private int authStatus;
        private int faceAuthStatus;
        private String icCard;
        private int leader;
        private int inOutApplyStatus;

        public int getId() {
            return id;
        }

        public String getOfficialHeadImage() {
            return officialHeadImage;
        }

        public String getName() {
            return name;
        }

        public String getCellPhone() {
            return cellPhone;
        }

        public String getWorkTypeCodeName() {
            return workTypeCodeName;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getFaceAuthStatus() {
            return faceAuthStatus;
        }

        public String getIcCard() {
            return icCard;
        }

        public int getLeader() {
            return leader;
        }

        public void setLeader(int leader) {
            this.leader = leader;
        }

        public int getInOutApplyStatus() {
            return inOutApplyStatus;
        }

        public void setInOutApplyStatus(int inOutApplyStatus) {
            this.inOutApplyStatus = inOutApplyStatus;
        }
    }
}
