/*
 * Holds one user's profile as plain mutable state: a session string, numeric ids and flags, names
 * and phone numbers, three parallel sets of work-type code, name and level strings, and a list of
 * WorkTypeCodeListBean entries. Nothing is computed. Each getter returns exactly what its matching
 * setter last stored, so int fields read 0 and String and list fields read null until they are
 * set. The nested WorkTypeCodeListBean is an equally plain holder for one code and name pair plus
 * two extra strings.
 */
package com.zenmerel.yidiantiangong.bean;

import java.util.List;

public class UserInfoBean {
    private String session;
    /**
     * This field is read and written through getUserId and setUserId rather than getId and setId.
     * Code that binds by accessor name therefore sees a userId property, while code that binds by
     * field name sees id, so renaming either side changes which name such code finds.
     */
    private int id;
    private int groupId;
    private int groupLeader;
    private String headImageUrl;
    /**
     * workTypeCode, workTypeCode1 and workTypeCode2 each have a matching Name and Level string
     * held in a separate field. Setting a code does not update its name or level, so a caller must
     * set all three together to keep them consistent.
     */
    private String workTypeCode1Name;
    private String workTypeCode2;
    private String workTypeCodeLevel;
    private int gender;
    /**
     * bankCard, authStatus, faceAuth and payPassword are plain ints with no range check here. One
     * that was never set reads 0, which cannot be told apart from a stored 0.
     */
    private int bankCard;
    private int authStatus;
    private int faceAuth;
    private String name;
    private String workTypeCode2Name;
    private String servicePhone;
    private String workTypeCode1;
    private String workTypeCode;
    private String workTypeCode1Level;

    private String workTypeCodeName;
    private int payPassword;
    private String cellPhone;
    private String workTypeCode2Level;

    /**
     * The getter hands back the very list reference that was set, not a copy. Adding to or
     * removing from it through getWorkTypeCodeList changes what every holder of this bean sees.
     */
    private List<WorkTypeCodeListBean> workTypeCodeList;

    public List<WorkTypeCodeListBean> getWorkTypeCodeList() {
        return workTypeCodeList;
    }

    public void setWorkTypeCodeList(List<WorkTypeCodeListBean> workTypeCodeList) {
        this.workTypeCodeList = workTypeCodeList;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupLeader() {
        return groupLeader;
    }

    public void setGroupLeader(int groupLeader) {
        this.groupLeader = groupLeader;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getWorkTypeCode1Name() {
        return workTypeCode1Name;
    }

    public void setWorkTypeCode1Name(String workTypeCode1Name) {
        this.workTypeCode1Name = workTypeCode1Name;
    }

    public String getWorkTypeCode2Level() {
        return workTypeCode2Level;
    }

    public void setWorkTypeCode2Level(String workTypeCode2Level) {
        this.workTypeCode2Level = workTypeCode2Level;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getWorkTypeCode2() {
        return workTypeCode2;
    }

    public void setWorkTypeCode2(String workTypeCode2) {
        this.workTypeCode2 = workTypeCode2;
    }

    public String getWorkTypeCode1() {
        return workTypeCode1;
    }

    public void setWorkTypeCode1(String workTypeCode1) {
        this.workTypeCode1 = workTypeCode1;
    }

    public String getWorkTypeCode2Name() {
        return workTypeCode2Name;
    }

    public void setWorkTypeCode2Name(String workTypeCode2Name) {
        this.workTypeCode2Name = workTypeCode2Name;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public String getWorkTypeCode1Level() {
        return workTypeCode1Level;
    }

    public void setWorkTypeCode1Level(String workTypeCode1Level) {
        this.workTypeCode1Level = workTypeCode1Level;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * Reads the field named id; see the note on that field for how the names differ.
     */
    public int getUserId() {
        return id;
    }

    public void setUserId(int id) {
        this.id = id;
    }

    public String getWorkTypeCodeLevel() {
        return workTypeCodeLevel;
    }

    public void setWorkTypeCodeLevel(String workTypeCodeLevel) {
        this.workTypeCodeLevel = workTypeCodeLevel;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBankCard() {
        return bankCard;
    }

    public void setBankCard(int bankCard) {
        this.bankCard = bankCard;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getFaceAuth() {
        return faceAuth;
    }

    public void setFaceAuth(int faceAuth) {
        this.faceAuth = faceAuth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkTypeCodeName() {
        return workTypeCodeName;
    }

    public void setWorkTypeCodeName(String workTypeCodeName) {
        this.workTypeCodeName = workTypeCodeName;
    }

    public int getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(int payPassword) {
        this.payPassword = payPassword;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * One entry of the work-type list: code, name, bak1 and bak3, all Strings that stay null until
     * set.
     */
    public static class WorkTypeCodeListBean {
        private String bak3;
        private String name;
        private String code;
        private String bak1;

        public String getBak3() {
            return bak3;
        }

        public void setBak3(String bak3) {
            this.bak3 = bak3;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBak1() {
            return bak1;
        }

        public void setBak1(String bak1) {
            this.bak1 = bak1;
        }
    }
}
