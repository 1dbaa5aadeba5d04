/*
 * Holds one work-team response as plain mutable objects: an outer envelope with status fields, an
 * optional page descriptor and a data section that nests one leader record and a list of member
 * records. No method computes, checks or converts anything. Each getter returns its field as last
 * stored, and each setter overwrites it. Unset references read as null and unset int or boolean
 * fields read as 0 or false, so the absence of a number cannot be told from a real zero. Fields
 * typed Object take any value and need a runtime type check before a caller can use them as text
 * or numbers.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

/**
 * Outer envelope of the response. status and statusCode are kept as text, while message,
 * messageType, map and queryBean are typed Object so any shape can be stored in them. The payload
 * sits in data and the paging details sit in page, and both are null until they are set.
 */
public class WorkTeamListBean {

    /**
     * Kept as a String rather than a boolean or a number, so callers compare it as text, and a
     * null here means setStatus was never called or was given null.
     */
    private String status;
    /**
     * Typed Object, so a caller who wants text must check the runtime type or call toString;
     * getMessage hands back exactly the object that setMessage stored.
     */
    private Object message;
    /**
     * Same treatment as message: any value or null is stored unchanged, and no code here reads it.
     */
    private Object messageType;
    /**
     * Stored separately from status, and nothing in this class relates the two, so setting one
     * leaves the other as it was.
     */
    private String statusCode;
    /**
     * Typed Object with no structure assumed; a caller must inspect the runtime type before
     * treating it as a map or as anything else.
     */
    private Object map;
    /**
     * Null until setPage is called, so code that reads paging details must test for null before
     * calling any PageBean getter on it.
     */
    private PageBean page;

    /**
     * The single payload section. Like page it starts as null, so a chain such as
     * getData().getMemberList() needs a null check at each step.
     */
    private DataBean data;
    /**
     * Any value or null is stored as given; no method in this class reads it apart from its own
     * getter.
     */
    private Object queryBean;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by every later caller of getData.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference. The previous DataBean is no longer reachable from this
     * envelope, and passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the stored text unchanged; no default code is supplied when none was set, so the
     * result may be null.
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Overwrites the code with any text, including null or an empty string; no format or allowed
     * set of codes is checked.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns whatever text setStatus last stored, or null if it was never called.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Accepts any text without checking it against statusCode or any fixed set of values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returned as Object; callers that display it must handle null and values that are not
     * strings.
     */
    public Object getMessage() {
        return message;
    }

    /**
     * Stores the reference as given; a later call replaces it, and no history is kept.
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns the stored object untouched, or null when it was never set.
     */
    public Object getMessageType() {
        return messageType;
    }

    /**
     * No relation to message is enforced; the two can be set in either order or not at all.
     */
    public void setMessageType(Object messageType) {
        this.messageType = messageType;
    }

    /**
     * Returns the same reference that setMap stored, so changes to a mutable object reached
     * through it are shared with every other holder.
     */
    public Object getMap() {
        return map;
    }

    /**
     * Overwrites the field; passing null is allowed and makes getMap return null.
     */
    public void setMap(Object map) {
        this.map = map;
    }

    /**
     * Returns the stored PageBean reference, or null; nothing here builds a default descriptor
     * when none was set.
     */
    public PageBean getPage() {
        return page;
    }

    /**
     * Stores the descriptor as given, without checking that its flags and counts agree with one
     * another.
     */
    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored object unchanged.
     */
    public Object getQueryBean() {
        return queryBean;
    }

    /**
     * Any value is accepted and stored without inspection.
     */
    public void setQueryBean(Object queryBean) {
        this.queryBean = queryBean;
    }


    /**
     * Paging descriptor whose thirteen fields are all independent. No method derives pageCount
     * from totalCount and pageSize, or the firstPage, hasPrev, hasNext, lastPage and empty flags
     * from the index, so the descriptor is consistent only when whoever fills it sets those values
     * together.
     */
    public static class PageBean {

        /**
         * Zero by default. This class does not fix whether the first page is numbered 0 or 1, so
         * the flag fields have to be read to learn where the index stands.
         */
        private int pageIndex;
        /**
         * Zero by default, and no minimum is enforced, so code that divides by this value must
         * guard against 0 itself.
         */
        private int pageSize;
        /**
         * Worked example: with totalCount 45 and pageSize 20, ceiling division gives 3 pages, but
         * pageCount holds 3 only if setPageCount(3) is called; otherwise it stays 0.
         */
        private int totalCount;
        /**
         * A plain stored count. It is not recomputed when totalCount or pageSize changes.
         */
        private int pageCount;
        /**
         * Free text with no allowed set of values; it is stored independently of order.
         */
        private String sort;
        private String order;
        /**
         * Stored flag only. It does not follow pageIndex, so a descriptor whose pageIndex is 5
         * still reports firstPage as false or true according to whatever was set last.
         */
        private boolean firstPage;
        /**
         * Not linked to firstPage: a descriptor can say firstPage true and hasPrev true at once if
         * both were set that way.
         */
        private boolean hasPrev;
        /**
         * Not computed from pageIndex and pageCount. For pageIndex 3 with pageCount 3 it stays
         * false only because false is the default, not because the last page was detected.
         */
        private boolean hasNext;
        /**
         * Set directly, like the other flags; nothing keeps it the opposite of hasNext.
         */
        private boolean lastPage;
        /**
         * Stored flag that no other field of this class reacts to.
         */
        private boolean selectpagecount;
        /**
         * An offset that is stored, not derived. With pageSize 20, moving to another page leaves
         * firstResult unchanged until setFirstResult is called.
         */
        private int firstResult;
        /**
         * Independent of totalCount: a descriptor whose totalCount is 0 still reports empty as
         * false unless setEmpty(true) was called.
         */
        private boolean empty;

        /**
         * Returns the raw index exactly as stored, with no offset applied.
         */
        public int getPageIndex() {
            return pageIndex;
        }

        /**
         * Stores the index without clamping. Setting it past pageCount or below zero leaves
         * hasNext, hasPrev and lastPage as they were.
         */
        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        /**
         * Returns the stored size, which is 0 when unset.
         */
        public int getPageSize() {
            return pageSize;
        }

        /**
         * No check for zero or negative sizes is made here, so whoever later divides totalCount by
         * this value has to make that check.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored total; nothing sums member lists to produce it.
         */
        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Accepts any int, including negative values; the other counts are not updated in
         * response.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored count, which may disagree with totalCount divided by pageSize if the
         * two were set separately.
         */
        public int getPageCount() {
            return pageCount;
        }

        /**
         * Accepts any int, including zero or a value smaller than pageIndex; no range check is
         * made.
         */
        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        /**
         * Returns the stored text, or null when unset.
         */
        public String getSort() {
            return sort;
        }

        /**
         * Free text. No allowed set of values or column check is applied here.
         */
        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Returns the stored text; it has no effect on sort.
         */
        public String getOrder() {
            return order;
        }

        /**
         * Stored as given, so case and spelling are the caller's responsibility.
         */
        public void setOrder(String order) {
            this.order = order;
        }

        /**
         * Reports the stored flag only, not a comparison of pageIndex with any start value.
         */
        public boolean isFirstPage() {
            return firstPage;
        }

        /**
         * Overwrites the flag without touching hasPrev.
         */
        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        /**
         * Returns the stored flag as set, with no check against pageIndex.
         */
        public boolean isHasPrev() {
            return hasPrev;
        }

        /**
         * Stored independently; setting it to true does not change firstPage.
         */
        public void setHasPrev(boolean hasPrev) {
            this.hasPrev = hasPrev;
        }

        /**
         * Reports the stored flag, not the comparison pageIndex < pageCount.
         */
        public boolean isHasNext() {
            return hasNext;
        }

        /**
         * Stored independently; setting it does not change lastPage.
         */
        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns the stored flag only.
         */
        public boolean isLastPage() {
            return lastPage;
        }

        /**
         * No link to hasNext is kept; both can be true at once.
         */
        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        /**
         * Returns the stored flag; nothing in this class reads it.
         */
        public boolean isSelectpagecount() {
            return selectpagecount;
        }

        /**
         * Overwrites the flag, and no other field changes as a result.
         */
        public void setSelectpagecount(boolean selectpagecount) {
            this.selectpagecount = selectpagecount;
        }

        /**
         * Returns the stored offset, which is 0 when unset.
         */
        public int getFirstResult() {
            return firstResult;
        }

        /**
         * Any int is accepted; it is not checked against pageIndex times pageSize.
         */
        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        /**
         * Returns the stored flag, not a test of totalCount or of any member list size.
         */
        public boolean isEmpty() {
            return empty;
        }

        /**
         * Overwrites the flag. Setting it to true while totalCount is positive is not rejected.
         */
        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }

    /**
     * Payload section holding one leader, a list of members and a few scalar details. days is a
     * stored int that is not computed from startDate and endDate, which are kept as unparsed
     * strings.
     */
    public static class DataBean {

        /**
         * Null until setLeader is called; a DataBean can exist with members but no leader.
         */
        private LeaderBean leader;
        /**
         * Free text, stored as given.
         */
        private String recruitName;
        /**
         * Kept as a String, so no date format is checked and comparisons with startDate are
         * textual unless the caller parses both.
         */
        private String endDate;
        /**
         * Worked example: startDate and endDate a week apart do not make days 7; it stays 0 until
         * setDays is called with a value.
         */
        private int days;
        private String projectName;
        /**
         * Unparsed text like endDate; an ordering between the two is not enforced.
         */
        private String startDate;
        /**
         * Null until set, so an empty list and a missing list are distinct states, and code that
         * iterates it must handle null first.
         */
        private List<MemberListBean> memberList;

        /**
         * Returns the stored reference, so edits made through the returned LeaderBean change this
         * DataBean's leader.
         */
        public LeaderBean getLeader() {
            return leader;
        }

        /**
         * Replaces the leader reference. It does not add the leader to memberList or take it out.
         */
        public void setLeader(LeaderBean leader) {
            this.leader = leader;
        }

        /**
         * Returns the stored text, or null.
         */
        public String getRecruitName() {
            return recruitName;
        }

        /**
         * No trimming or validation is applied.
         */
        public void setRecruitName(String recruitName) {
            this.recruitName = recruitName;
        }

        /**
         * Returns the raw text exactly as stored.
         */
        public String getEndDate() {
            return endDate;
        }

        /**
         * Any text is accepted, including text that is not a date; it is not compared with
         * startDate.
         */
        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Returns the stored count, which is 0 when unset.
         */
        public int getDays() {
            return days;
        }

        /**
         * Accepts any int, including negative values, and does not touch the date fields.
         */
        public void setDays(int days) {
            this.days = days;
        }

        /**
         * Returns the stored text, or null.
         */
        public String getProjectName() {
            return projectName;
        }

        /**
         * Overwrites the field with the given text.
         */
        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * Returns the raw text exactly as stored.
         */
        public String getStartDate() {
            return startDate;
        }

        /**
         * No parsing takes place, so an invalid date goes unnoticed until a caller parses it.
         */
        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Returns the same List instance that was passed to setMemberList, so adding or removing
         * elements through either reference changes what this DataBean holds.
         */
        public List<MemberListBean> getMemberList() {
            return memberList;
        }

        /**
         * Stores the caller's list without copying it. Passing null makes getMemberList return
         * null again, and duplicates in the list are kept as they are.
         */
        public void setMemberList(List<MemberListBean> memberList) {
            this.memberList = memberList;
        }

        /**
         * One member record. Most fields are Object, so they take any value and usually need a
         * runtime type check before use; the int fields default to 0 and the String fields to
         * null. LeaderBean uses the same field names, but several types differ, so a value cannot
         * always be moved between the two without conversion.
         */
        public static class MemberListBean {

            /**
             * Typed Object, so its shape is not fixed here; it is null when unset.
             */
            private Object account;
            /**
             * Primitive, so an unset value and an explicit 0 read the same.
             */
            private int active;
            /**
             * Object here, but String in LeaderBean, so copying a member's address into a leader
             * needs a type check or conversion.
             */
            private Object address;
            private Object agentId;
            private Object agentName;
            /**
             * A raw int code with no mapping here; 0 is both the default and a value that can be
             * stored.
             */
            private int authStatus;
            /**
             * String here but Object in LeaderBean, and no date parsing happens in either.
             */
            private String authTime;
            private Object bank;
            private Object bankName;
            private Object bankNumber;
            private Object bankShortName;
            /**
             * Primitive int here, while LeaderBean types the same name as Object, so a member
             * reads 0 where a leader would read null.
             */
            private int belongUserId;
            private Object belongUserName;
            private String birthPlaceCode;
            private String birthday;
            private String cellPhone;
            private Object cityCode;
            private Object cityName;
            /**
             * Unparsed text; no time zone or format is applied.
             */
            private String createTime;
            /**
             * Primitive int, so 0 stands for both unset and a real value of 0.
             */
            private int createUser;
            private String cultureLevelType;
            private Object degree;
            private Object eduLevel;
            private Object expectPrice;
            private Object expiryDate;
            private String ext;
            private Object faceNo;
            private Object fee;
            private Object frameTableAlias;
            /**
             * Raw int code with no mapping defined in this class; 0 is the default.
             */
            private int gender;
            private Object grantOrg;
            private Object hasBadMedicalHistory;
            private Object headImageUrl;
            /**
             * String here but Object in LeaderBean.
             */
            private String icCard;
            /**
             * Primitive int here but Object in LeaderBean, so an unset member value reads 0 rather
             * than null.
             */
            private int icCardProjectId;
            /**
             * Primitive, so a record whose id was never set reads 0. Uniqueness is not checked,
             * and since equals is not overridden, two records with the same id are still different
             * objects to list and set operations.
             */
            private int id;
            private Object idIcCard;
            /**
             * Stored as plain text with no format or length check.
             */
            private String idcardNumber;
            private String idcardType;
            private Object isJoined;
            private Object joinedTime;
            private Object lastLoginTime;
            private Object leaderFlag;
            private Object maritalStatus;
            private String name;
            private Object nation;
            private String negativeIDCardImageUrl;
            private String officialHeadImage;
            private Object overTime;
            private Object politicsType;
            private String positiveIDCardImageUrl;
            private Object price;
            private Object projectTeamId;
            private Object provinceCode;
            private Object provinceName;
            private Object remark;
            private Object specialty;
            private int stableFlag;
            private Object startDate;
            private Object syncUserId;
            private Object teamId;
            private Object unionId;
            private String updateTime;
            /**
             * Object here but int in LeaderBean.
             */
            private Object updateUser;
            private Object urgentLinkMan;
            private Object urgentLinkManPhone;
            private Object userSn;
            private String workNo;
            private Object workPlaceList;
            private Object workPlaceListStr;
            private String workTypeCode;
            /**
             * Object here, while LeaderBean types the same name as String.
             */
            private Object workTypeCode1;
            private Object workTypeCode1Level;
            private Object workTypeCode1Name;
            private Object workTypeCode2;
            private Object workTypeCode2Level;
            private Object workTypeCode2Name;
            private String workTypeCodeLevel;
            private Object workTypeCodeName;
            private Object workerBankCardList;
            private Object workerBankCardListStr;
            private String workerType;
            private Object workertypeList;
            private Object workertypeListStr;
            /**
             * Raw int code; 0 is both the default and a storable value.
             */
            private int workingStatus;
            private Object workingTime;

            /**
             * Returns the stored object, or null.
             */
            public Object getFrameTableAlias() {
                return frameTableAlias;
            }

            public void setFrameTableAlias(Object frameTableAlias) {
                this.frameTableAlias = frameTableAlias;
            }

            /**
             * Returns the stored text unchanged.
             */
            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            /**
             * Returns 0 for a record that was never given an id, which cannot be told from a real
             * id of 0.
             */
            public int getId() {
                return id;
            }

            /**
             * Overwrites the id. No other member in the list is checked for the same value.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getCreateUser() {
                return createUser;
            }

            /**
             * Stores any int without checking it against any user list.
             */
            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * Stores the text as given; no format is enforced.
             */
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateUser() {
                return updateUser;
            }

            /**
             * Takes Object here, unlike the int setter of the same name in LeaderBean.
             */
            public void setUpdateUser(Object updateUser) {
                this.updateUser = updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Stores the text unparsed, so it is not checked to fall after createTime.
             */
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getName() {
                return name;
            }

            /**
             * Stored as given, including null or an empty string.
             */
            public void setName(String name) {
                this.name = name;
            }

            public int getStableFlag() {
                return stableFlag;
            }

            /**
             * Any int is accepted; no set of codes is checked.
             */
            public void setStableFlag(int stableFlag) {
                this.stableFlag = stableFlag;
            }

            public int getWorkingStatus() {
                return workingStatus;
            }

            /**
             * Stores the raw code without a range check.
             */
            public void setWorkingStatus(int workingStatus) {
                this.workingStatus = workingStatus;
            }

            public int getBelongUserId() {
                return belongUserId;
            }

            /**
             * Primitive parameter, so passing null here is a compile error, unlike LeaderBean's
             * Object setter.
             */
            public void setBelongUserId(int belongUserId) {
                this.belongUserId = belongUserId;
            }

            public String getWorkNo() {
                return workNo;
            }

            /**
             * Free text; nothing checks uniqueness across members.
             */
            public void setWorkNo(String workNo) {
                this.workNo = workNo;
            }

            public Object getIdIcCard() {
                return idIcCard;
            }

            public void setIdIcCard(Object idIcCard) {
                this.idIcCard = idIcCard;
            }

            public Object getFaceNo() {
                return faceNo;
            }

            public void setFaceNo(Object faceNo) {
                this.faceNo = faceNo;
            }

            public String getIcCard() {
                return icCard;
            }

            /**
             * Takes a String, while LeaderBean's setter of the same name takes Object.
             */
            public void setIcCard(String icCard) {
                this.icCard = icCard;
            }

            public int getIcCardProjectId() {
                return icCardProjectId;
            }

            /**
             * Primitive parameter; LeaderBean's version takes Object.
             */
            public void setIcCardProjectId(int icCardProjectId) {
                this.icCardProjectId = icCardProjectId;
            }

            public int getGender() {
                return gender;
            }

            /**
             * Any int is stored; no mapping or range check is applied.
             */
            public void setGender(int gender) {
                this.gender = gender;
            }

            public Object getNation() {
                return nation;
            }

            public void setNation(Object nation) {
                this.nation = nation;
            }

            public Object getEduLevel() {
                return eduLevel;
            }

            public void setEduLevel(Object eduLevel) {
                this.eduLevel = eduLevel;
            }

            public Object getDegree() {
                return degree;
            }

            public void setDegree(Object degree) {
                this.degree = degree;
            }

            public String getWorkerType() {
                return workerType;
            }

            /**
             * Free text with no allowed set of values checked.
             */
            public void setWorkerType(String workerType) {
                this.workerType = workerType;
            }

            public String getBirthday() {
                return birthday;
            }

            /**
             * Stored unparsed, so the value may not be a valid date.
             */
            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirthPlaceCode() {
                return birthPlaceCode;
            }

            public void setBirthPlaceCode(String birthPlaceCode) {
                this.birthPlaceCode = birthPlaceCode;
            }

            public Object getAddress() {
                return address;
            }

            /**
             * Takes Object here; LeaderBean's setAddress takes a String.
             */
            public void setAddress(Object address) {
                this.address = address;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            /**
             * Stores the raw code; it is not linked to authTime.
             */
            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public String getAuthTime() {
                return authTime;
            }

            /**
             * Takes a String, while LeaderBean's setter takes Object; the two fields are not
             * related to each other.
             */
            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            public Object getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(Object headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public Object getPoliticsType() {
                return politicsType;
            }

            public void setPoliticsType(Object politicsType) {
                this.politicsType = politicsType;
            }

            public Object getIsJoined() {
                return isJoined;
            }

            public void setIsJoined(Object isJoined) {
                this.isJoined = isJoined;
            }

            public Object getJoinedTime() {
                return joinedTime;
            }

            public void setJoinedTime(Object joinedTime) {
                this.joinedTime = joinedTime;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            /**
             * Stored as text with no format check.
             */
            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }

            public String getCultureLevelType() {
                return cultureLevelType;
            }

            /**
             * String here but Object in LeaderBean.
             */
            public void setCultureLevelType(String cultureLevelType) {
                this.cultureLevelType = cultureLevelType;
            }

            public Object getSpecialty() {
                return specialty;
            }

            public void setSpecialty(Object specialty) {
                this.specialty = specialty;
            }

            public Object getHasBadMedicalHistory() {
                return hasBadMedicalHistory;
            }

            public void setHasBadMedicalHistory(Object hasBadMedicalHistory) {
                this.hasBadMedicalHistory = hasBadMedicalHistory;
            }

            public Object getUrgentLinkMan() {
                return urgentLinkMan;
            }

            public void setUrgentLinkMan(Object urgentLinkMan) {
                this.urgentLinkMan = urgentLinkMan;
            }

            public Object getUrgentLinkManPhone() {
                return urgentLinkManPhone;
            }

            public void setUrgentLinkManPhone(Object urgentLinkManPhone) {
                this.urgentLinkManPhone = urgentLinkManPhone;
            }

            public String getWorkTypeCode() {
                return workTypeCode;
            }

            /**
             * Stores the primary code as text; the numbered variants are separate fields that are
             * not updated with it.
             */
            public void setWorkTypeCode(String workTypeCode) {
                this.workTypeCode = workTypeCode;
            }

            public Object getWorkTypeCode1() {
                return workTypeCode1;
            }

            /**
             * Takes Object here, while LeaderBean's version takes a String.
             */
            public void setWorkTypeCode1(Object workTypeCode1) {
                this.workTypeCode1 = workTypeCode1;
            }

            public Object getWorkTypeCode2() {
                return workTypeCode2;
            }

            public void setWorkTypeCode2(Object workTypeCode2) {
                this.workTypeCode2 = workTypeCode2;
            }

            public String getWorkTypeCodeLevel() {
                return workTypeCodeLevel;
            }

            public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
                this.workTypeCodeLevel = workTypeCodeLevel;
            }

            public Object getWorkTypeCode1Level() {
                return workTypeCode1Level;
            }

            /**
             * Takes Object, unlike the String parameter of LeaderBean's setter of the same name.
             */
            public void setWorkTypeCode1Level(Object workTypeCode1Level) {
                this.workTypeCode1Level = workTypeCode1Level;
            }

            public Object getWorkTypeCode2Level() {
                return workTypeCode2Level;
            }

            public void setWorkTypeCode2Level(Object workTypeCode2Level) {
                this.workTypeCode2Level = workTypeCode2Level;
            }

            public Object getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(Object maritalStatus) {
                this.maritalStatus = maritalStatus;
            }

            public Object getGrantOrg() {
                return grantOrg;
            }

            public void setGrantOrg(Object grantOrg) {
                this.grantOrg = grantOrg;
            }

            public String getOfficialHeadImage() {
                return officialHeadImage;
            }

            public void setOfficialHeadImage(String officialHeadImage) {
                this.officialHeadImage = officialHeadImage;
            }

            public String getPositiveIDCardImageUrl() {
                return positiveIDCardImageUrl;
            }

            /**
             * Stores the text as given; nothing checks that it forms a reachable address.
             */
            public void setPositiveIDCardImageUrl(String positiveIDCardImageUrl) {
                this.positiveIDCardImageUrl = positiveIDCardImageUrl;
            }

            public Object getNegativeIDCardImageUrl() {
                return negativeIDCardImageUrl;
            }

            public void setNegativeIDCardImageUrl(String negativeIDCardImageUrl) {
                this.negativeIDCardImageUrl = negativeIDCardImageUrl;
            }

            /**
             * Returned as Object, so a caller needs a type check before treating it as a date or
             * as text.
             */
            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public Object getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(Object expiryDate) {
                this.expiryDate = expiryDate;
            }

            public Object getExpectPrice() {
                return expectPrice;
            }

            /**
             * Takes Object here but int in LeaderBean, so a null here corresponds to 0 there.
             */
            public void setExpectPrice(Object expectPrice) {
                this.expectPrice = expectPrice;
            }

            public int getActive() {
                return active;
            }

            /**
             * Primitive, so an unset value reads 0.
             */
            public void setActive(int active) {
                this.active = active;
            }

            public Object getWorkertypeList() {
                return workertypeList;
            }

            /**
             * Typed Object; neither it nor the Str variant below is derived from the other.
             */
            public void setWorkertypeList(Object workertypeList) {
                this.workertypeList = workertypeList;
            }

            public Object getWorkertypeListStr() {
                return workertypeListStr;
            }

            /**
             * Stored separately from workertypeList, so the two can disagree.
             */
            public void setWorkertypeListStr(Object workertypeListStr) {
                this.workertypeListStr = workertypeListStr;
            }

            public Object getLeaderFlag() {
                return leaderFlag;
            }

            public void setLeaderFlag(Object leaderFlag) {
                this.leaderFlag = leaderFlag;
            }

            public Object getTeamId() {
                return teamId;
            }

            public void setTeamId(Object teamId) {
                this.teamId = teamId;
            }

            public Object getWorkerBankCardList() {
                return workerBankCardList;
            }

            public void setWorkerBankCardList(Object workerBankCardList) {
                this.workerBankCardList = workerBankCardList;
            }

            public Object getWorkerBankCardListStr() {
                return workerBankCardListStr;
            }

            /**
             * Stored independently of workerBankCardList; neither is derived from the other.
             */
            public void setWorkerBankCardListStr(Object workerBankCardListStr) {
                this.workerBankCardListStr = workerBankCardListStr;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getWorkPlaceList() {
                return workPlaceList;
            }

            public void setWorkPlaceList(Object workPlaceList) {
                this.workPlaceList = workPlaceList;
            }

            public Object getWorkPlaceListStr() {
                return workPlaceListStr;
            }

            /**
             * Not derived from workPlaceList; the two are set separately.
             */
            public void setWorkPlaceListStr(Object workPlaceListStr) {
                this.workPlaceListStr = workPlaceListStr;
            }

            public Object getProjectTeamId() {
                return projectTeamId;
            }

            public void setProjectTeamId(Object projectTeamId) {
                this.projectTeamId = projectTeamId;
            }

            public Object getWorkTypeCodeName() {
                return workTypeCodeName;
            }

            public void setWorkTypeCodeName(Object workTypeCodeName) {
                this.workTypeCodeName = workTypeCodeName;
            }

            public Object getWorkTypeCode1Name() {
                return workTypeCode1Name;
            }

            public void setWorkTypeCode1Name(Object workTypeCode1Name) {
                this.workTypeCode1Name = workTypeCode1Name;
            }

            public Object getWorkTypeCode2Name() {
                return workTypeCode2Name;
            }

            public void setWorkTypeCode2Name(Object workTypeCode2Name) {
                this.workTypeCode2Name = workTypeCode2Name;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public Object getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(Object provinceCode) {
                this.provinceCode = provinceCode;
            }

            public Object getCityCode() {
                return cityCode;
            }

            /**
             * Stored independently of cityName and provinceCode; no lookup links them.
             */
            public void setCityCode(Object cityCode) {
                this.cityCode = cityCode;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getFee() {
                return fee;
            }

            public void setFee(Object fee) {
                this.fee = fee;
            }

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public Object getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(Object lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public Object getWorkingTime() {
                return workingTime;
            }

            public void setWorkingTime(Object workingTime) {
                this.workingTime = workingTime;
            }

            public Object getOverTime() {
                return overTime;
            }

            public void setOverTime(Object overTime) {
                this.overTime = overTime;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(Object belongUserName) {
                this.belongUserName = belongUserName;
            }

            public Object getAgentId() {
                return agentId;
            }

            public void setAgentId(Object agentId) {
                this.agentId = agentId;
            }

            public Object getAgentName() {
                return agentName;
            }

            public void setAgentName(Object agentName) {
                this.agentName = agentName;
            }

            public Object getBank() {
                return bank;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public Object getBankShortName() {
                return bankShortName;
            }

            public void setBankShortName(Object bankShortName) {
                this.bankShortName = bankShortName;
            }

            public Object getBankName() {
                return bankName;
            }

            public void setBankName(Object bankName) {
                this.bankName = bankName;
            }

            public Object getBankNumber() {
                return bankNumber;
            }

            public void setBankNumber(Object bankNumber) {
                // Stored as given, with no format check or masking.
                this.bankNumber = bankNumber;
            }

            public Object getUserSn() {
                return userSn;
            }

            public void setUserSn(Object userSn) {
                this.userSn = userSn;
            }

            public Object getSyncUserId() {
                return syncUserId;
            }

            public void setSyncUserId(Object syncUserId) {
                this.syncUserId = syncUserId;
            }

            public String getIdcardType() {
                return idcardType;
            }

            public void setIdcardType(String idcardType) {
                // Free text; it is not used to check idcardNumber.
                this.idcardType = idcardType;
            }

            public String getIdcardNumber() {
                return idcardNumber;
            }

            /**
             * Stores the text unchanged; no length or check-digit rule is applied.
             */
            public void setIdcardNumber(String idcardNumber) {
                this.idcardNumber = idcardNumber;
            }
        }

        /**
         * Single leader record held by DataBean. Its field names match MemberListBean, but the
         * types differ: updateUser and expectPrice are int here, belongUserId, icCard,
         * icCardProjectId, authTime and cultureLevelType are Object, and address plus the
         * workTypeCode1 and workTypeCode2 code and level fields are String.
         */
        public static class LeaderBean {

            private Object frameTableAlias;
            private String ext;
            /**
             * Primitive, so an unset id reads 0. The leader is not checked against the ids in
             * memberList.
             */
            private int id;
            private int createUser;
            private String createTime;
            /**
             * Primitive int here while MemberListBean uses Object, so an unset value reads 0
             * rather than null.
             */
            private int updateUser;
            private String updateTime;
            private String name;
            private int stableFlag;
            private int workingStatus;
            /**
             * Object here, so it is null when unset, while the member version defaults to 0.
             */
            private Object belongUserId;
            private String workNo;
            private Object idIcCard;
            private Object faceNo;
            /**
             * Object here; MemberListBean types it as String.
             */
            private Object icCard;
            private Object icCardProjectId;
            private int gender;
            private Object nation;
            private Object eduLevel;
            private Object degree;
            private String workerType;
            private String birthday;
            private String birthPlaceCode;
            /**
             * String here; MemberListBean types it as Object.
             */
            private String address;
            private int authStatus;
            private Object authTime;
            private Object headImageUrl;
            private Object politicsType;
            private Object isJoined;
            private Object joinedTime;
            private String cellPhone;
            private Object cultureLevelType;
            private Object specialty;
            private Object hasBadMedicalHistory;
            private Object urgentLinkMan;
            private Object urgentLinkManPhone;
            private String workTypeCode;
            /**
             * String here, while MemberListBean keeps this and the other numbered code fields as
             * Object.
             */
            private String workTypeCode1;
            private String workTypeCode2;
            private String workTypeCodeLevel;
            private String workTypeCode1Level;
            private String workTypeCode2Level;
            private Object maritalStatus;
            private Object grantOrg;
            private String officialHeadImage;
            private String positiveIDCardImageUrl;
            private String negativeIDCardImageUrl;
            private Object startDate;
            private Object expiryDate;
            /**
             * Primitive here, so an absent value reads 0, whereas in MemberListBean the same name
             * is Object and reads null.
             */
            private int expectPrice;
            private int active;
            private Object workertypeList;
            private Object workertypeListStr;
            private Object leaderFlag;
            private Object teamId;
            private Object workerBankCardList;
            private Object workerBankCardListStr;
            private Object account;
            private Object workPlaceList;
            private Object workPlaceListStr;
            private Object projectTeamId;
            private Object workTypeCodeName;
            private Object workTypeCode1Name;
            private Object workTypeCode2Name;
            private Object provinceName;
            private Object cityName;
            private Object provinceCode;
            private Object cityCode;
            private Object remark;
            private Object fee;
            private Object unionId;
            private Object lastLoginTime;
            private Object workingTime;
            private Object overTime;
            private Object price;
            private Object belongUserName;
            private Object agentId;
            private Object agentName;
            private Object bank;
            private Object bankShortName;
            private Object bankName;
            private Object bankNumber;
            private Object userSn;
            private Object syncUserId;
            private String idcardType;
            private String idcardNumber;

            /**
             * Returns the stored object, or null.
             */
            public Object getFrameTableAlias() {
                return frameTableAlias;
            }

            public void setFrameTableAlias(Object frameTableAlias) {
                this.frameTableAlias = frameTableAlias;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public int getId() {
                return id;
            }

            /**
             * Overwrites the id; the same id in memberList is not detected.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getCreateUser() {
                return createUser;
            }

            public void setCreateUser(int createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getUpdateUser() {
                return updateUser;
            }

            /**
             * Primitive parameter, so null cannot be passed, unlike the member version.
             */
            public void setUpdateUser(int updateUser) {
                this.updateUser = updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStableFlag() {
                return stableFlag;
            }

            public void setStableFlag(int stableFlag) {
                this.stableFlag = stableFlag;
            }

            public int getWorkingStatus() {
                return workingStatus;
            }

            public void setWorkingStatus(int workingStatus) {
                this.workingStatus = workingStatus;
            }

            public Object getBelongUserId() {
                return belongUserId;
            }

            /**
             * Takes Object, so null is a valid value here, unlike the int setter in
             * MemberListBean.
             */
            public void setBelongUserId(Object belongUserId) {
                this.belongUserId = belongUserId;
            }

            public String getWorkNo() {
                return workNo;
            }

            public void setWorkNo(String workNo) {
                this.workNo = workNo;
            }

            public Object getIdIcCard() {
                return idIcCard;
            }

            public void setIdIcCard(Object idIcCard) {
                this.idIcCard = idIcCard;
            }

            public Object getFaceNo() {
                return faceNo;
            }

            public void setFaceNo(Object faceNo) {
                this.faceNo = faceNo;
            }

            public Object getIcCard() {
                return icCard;
            }

            /**
             * Takes Object here, while the member version takes a String.
             */
            public void setIcCard(Object icCard) {
                this.icCard = icCard;
            }

            public Object getIcCardProjectId() {
                return icCardProjectId;
            }

            /**
             * Object parameter; the member version takes an int.
             */
            public void setIcCardProjectId(Object icCardProjectId) {
                this.icCardProjectId = icCardProjectId;
            }

            public int getGender() {
                return gender;
            }

            /**
             * Raw int code, stored without any mapping or range check.
             */
            public void setGender(int gender) {
                this.gender = gender;
            }

            public Object getNation() {
                return nation;
            }

            public void setNation(Object nation) {
                this.nation = nation;
            }

            public Object getEduLevel() {
                return eduLevel;
            }

            public void setEduLevel(Object eduLevel) {
                this.eduLevel = eduLevel;
            }

            public Object getDegree() {
                return degree;
            }

            public void setDegree(Object degree) {
                this.degree = degree;
            }

            public String getWorkerType() {
                return workerType;
            }

            public void setWorkerType(String workerType) {
                this.workerType = workerType;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getBirthPlaceCode() {
                return birthPlaceCode;
            }

            public void setBirthPlaceCode(String birthPlaceCode) {
                this.birthPlaceCode = birthPlaceCode;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Takes a String, while the member version takes Object.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            /**
             * Stores the raw code; it is not linked to authTime.
             */
            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public Object getAuthTime() {
                return authTime;
            }

            /**
             * Object here; the member version stores a String.
             */
            public void setAuthTime(Object authTime) {
                this.authTime = authTime;
            }

            public Object getHeadImageUrl() {
                return headImageUrl;
            }

            public void setHeadImageUrl(Object headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public Object getPoliticsType() {
                return politicsType;
            }

            public void setPoliticsType(Object politicsType) {
                this.politicsType = politicsType;
            }

            public Object getIsJoined() {
                return isJoined;
            }

            public void setIsJoined(Object isJoined) {
                this.isJoined = isJoined;
            }

            public Object getJoinedTime() {
                return joinedTime;
            }

            public void setJoinedTime(Object joinedTime) {
                this.joinedTime = joinedTime;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }

            public Object getCultureLevelType() {
                return cultureLevelType;
            }

            /**
             * Object here; the member version takes a String.
             */
            public void setCultureLevelType(Object cultureLevelType) {
                this.cultureLevelType = cultureLevelType;
            }

            public Object getSpecialty() {
                return specialty;
            }

            public void setSpecialty(Object specialty) {
                this.specialty = specialty;
            }

            public Object getHasBadMedicalHistory() {
                return hasBadMedicalHistory;
            }

            public void setHasBadMedicalHistory(Object hasBadMedicalHistory) {
                this.hasBadMedicalHistory = hasBadMedicalHistory;
            }

            public Object getUrgentLinkMan() {
                return urgentLinkMan;
            }

            public void setUrgentLinkMan(Object urgentLinkMan) {
                this.urgentLinkMan = urgentLinkMan;
            }

            public Object getUrgentLinkManPhone() {
                return urgentLinkManPhone;
            }

            public void setUrgentLinkManPhone(Object urgentLinkManPhone) {
                this.urgentLinkManPhone = urgentLinkManPhone;
            }

            public String getWorkTypeCode() {
                return workTypeCode;
            }

            /**
             * Stores the primary code; the numbered code fields are not updated with it.
             */
            public void setWorkTypeCode(String workTypeCode) {
                this.workTypeCode = workTypeCode;
            }

            public String getWorkTypeCode1() {
                return workTypeCode1;
            }

            /**
             * String here; the member version takes Object.
             */
            public void setWorkTypeCode1(String workTypeCode1) {
                this.workTypeCode1 = workTypeCode1;
            }

            public String getWorkTypeCode2() {
                return workTypeCode2;
            }

            public void setWorkTypeCode2(String workTypeCode2) {
                this.workTypeCode2 = workTypeCode2;
            }

            public String getWorkTypeCodeLevel() {
                return workTypeCodeLevel;
            }

            public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
                this.workTypeCodeLevel = workTypeCodeLevel;
            }

            public String getWorkTypeCode1Level() {
                return workTypeCode1Level;
            }

            /**
             * String parameter, unlike the Object parameter in the member version.
             */
            public void setWorkTypeCode1Level(String workTypeCode1Level) {
                this.workTypeCode1Level = workTypeCode1Level;
            }

            public String getWorkTypeCode2Level() {
                return workTypeCode2Level;
            }

            public void setWorkTypeCode2Level(String workTypeCode2Level) {
                this.workTypeCode2Level = workTypeCode2Level;
            }

            public Object getMaritalStatus() {
                return maritalStatus;
            }

            public void setMaritalStatus(Object maritalStatus) {
                this.maritalStatus = maritalStatus;
            }

            public Object getGrantOrg() {
                return grantOrg;
            }

            public void setGrantOrg(Object grantOrg) {
                this.grantOrg = grantOrg;
            }

            public String getOfficialHeadImage() {
                return officialHeadImage;
            }

            public void setOfficialHeadImage(String officialHeadImage) {
                this.officialHeadImage = officialHeadImage;
            }

            public String getPositiveIDCardImageUrl() {
                return positiveIDCardImageUrl;
            }

            public void setPositiveIDCardImageUrl(String positiveIDCardImageUrl) {
                this.positiveIDCardImageUrl = positiveIDCardImageUrl;
            }

            /**
             * Returns the stored text, or null.
             */
            public String getNegativeIDCardImageUrl() {
                return negativeIDCardImageUrl;
            }

            public void setNegativeIDCardImageUrl(String negativeIDCardImageUrl) {
                this.negativeIDCardImageUrl = negativeIDCardImageUrl;
            }

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public Object getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(Object expiryDate) {
                this.expiryDate = expiryDate;
            }

            public int getExpectPrice() {
                return expectPrice;
            }

            /**
             * Primitive parameter, so null cannot be stored; the member version accepts any
             * Object.
             */
            public void setExpectPrice(int expectPrice) {
                this.expectPrice = expectPrice;
            }

            public int getActive() {
                return active;
            }

            /**
             * Any int is stored as given.
             */
            public void setActive(int active) {
                this.active = active;
            }

            public Object getWorkertypeList() {
                return workertypeList;
            }

            public void setWorkertypeList(Object workertypeList) {
                this.workertypeList = workertypeList;
            }

            public Object getWorkertypeListStr() {
                return workertypeListStr;
            }

            /**
             * Not derived from workertypeList; the two are set separately.
             */
            public void setWorkertypeListStr(Object workertypeListStr) {
                this.workertypeListStr = workertypeListStr;
            }

            public Object getLeaderFlag() {
                return leaderFlag;
            }

            public void setLeaderFlag(Object leaderFlag) {
                this.leaderFlag = leaderFlag;
            }

            public Object getTeamId() {
                return teamId;
            }

            public void setTeamId(Object teamId) {
                this.teamId = teamId;
            }

            public Object getWorkerBankCardList() {
                return workerBankCardList;
            }

            public void setWorkerBankCardList(Object workerBankCardList) {
                this.workerBankCardList = workerBankCardList;
            }

            public Object getWorkerBankCardListStr() {
                return workerBankCardListStr;
            }

            /**
             * Not derived from workerBankCardList; the two can disagree.
             */
            public void setWorkerBankCardListStr(Object workerBankCardListStr) {
                this.workerBankCardListStr = workerBankCardListStr;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getWorkPlaceList() {
                return workPlaceList;
            }

            public void setWorkPlaceList(Object workPlaceList) {
                this.workPlaceList = workPlaceList;
            }

            public Object getWorkPlaceListStr() {
                return workPlaceListStr;
            }

            /**
             * Set independently of workPlaceList.
             */
            public void setWorkPlaceListStr(Object workPlaceListStr) {
                this.workPlaceListStr = workPlaceListStr;
            }

            public Object getProjectTeamId() {
                return projectTeamId;
            }

            public void setProjectTeamId(Object projectTeamId) {
                this.projectTeamId = projectTeamId;
            }

            public Object getWorkTypeCodeName() {
                return workTypeCodeName;
            }

            public void setWorkTypeCodeName(Object workTypeCodeName) {
                this.workTypeCodeName = workTypeCodeName;
            }

            public Object getWorkTypeCode1Name() {
                return workTypeCode1Name;
            }

            public void setWorkTypeCode1Name(Object workTypeCode1Name) {
                this.workTypeCode1Name = workTypeCode1Name;
            }

            public Object getWorkTypeCode2Name() {
                return workTypeCode2Name;
            }

            public void setWorkTypeCode2Name(Object workTypeCode2Name) {
                this.workTypeCode2Name = workTypeCode2Name;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public Object getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(Object provinceCode) {
                this.provinceCode = provinceCode;
            }

            public Object getCityCode() {
                return cityCode;
            }

            /**
             * Stored without any lookup against cityName or provinceCode.
             */
            public void setCityCode(Object cityCode) {
                this.cityCode = cityCode;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getFee() {
                return fee;
            }

            public void setFee(Object fee) {
                this.fee = fee;
            }

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public Object getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(Object lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public Object getWorkingTime() {
                return workingTime;
            }

            public void setWorkingTime(Object workingTime) {
                this.workingTime = workingTime;
            }

            public Object getOverTime() {
                return overTime;
            }

            public void setOverTime(Object overTime) {
                this.overTime = overTime;
            }

            public Object getPrice() {
                return price;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            public Object getBelongUserName() {
                return belongUserName;
            }

            public void setBelongUserName(Object belongUserName) {
                this.belongUserName = belongUserName;
            }

            public Object getAgentId() {
                return agentId;
            }

            public void setAgentId(Object agentId) {
                this.agentId = agentId;
            }

            public Object getAgentName() {
                return agentName;
            }

            public void setAgentName(Object agentName) {
                this.agentName = agentName;
            }

            public Object getBank() {
                return bank;
            }

            public void setBank(Object bank) {
                this.bank = bank;
            }

            public Object getBankShortName() {
                return bankShortName;
            }

            public void setBankShortName(Object bankShortName) {
                this.bankShortName = bankShortName;
            }

            public Object getBankName() {
                return bankName;
            }

            public void setBankName(Object bankName) {
                this.bankName = bankName;
            }

            public Object getBankNumber() {
                return bankNumber;
            }

            /**
             * Stored as given, with no format check or masking.
             */
            public void setBankNumber(Object bankNumber) {
                this.bankNumber = bankNumber;
            }

            public Object getUserSn() {
                return userSn;
            }

            public void setUserSn(Object userSn) {
                this.userSn = userSn;
            }

            public Object getSyncUserId() {
                return syncUserId;
            }

            public void setSyncUserId(Object syncUserId) {
                this.syncUserId = syncUserId;
            }

            public String getIdcardType() {
                return idcardType;
            }

            /**
             * Free text; it is not used to check idcardNumber.
             */
            public void setIdcardType(String idcardType) {
                this.idcardType = idcardType;
            }

            public String getIdcardNumber() {
                return idcardNumber;
            }

            /**
             * Stores the text unchanged; no length or check-digit rule is applied.
             */
            public void setIdcardNumber(String idcardNumber) {
                this.idcardNumber = idcardNumber;
            }
        }
    }
}
