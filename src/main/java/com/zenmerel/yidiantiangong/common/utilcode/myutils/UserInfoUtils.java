/*
 * Keeps the signed-in user's profile, session, work-type, group, payment, WeChat and push-setting
 * values in one process-wide object, and mirrors each value into SPUtils preferences so it
 * survives restarts. Most setters write the field and its preference key together. Most getters
 * return the field and read the stored key only when the field is empty or zero, so stored values
 * load lazily on first read. getLogin, getUserId and getAuthStatus instead re-read their key on
 * every call. saveUserBean fills everything from a login response and then calls the listener;
 * clearUserBean stops push and resets the account values.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.text.TextUtils;

import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.bean.other.WechatBean;
import com.zenmerel.yidiantiangong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.jpushmodel.JPushUtils;

import java.util.List;

/*****
 * Description:保存用户信息类
 ****/
public class UserInfoUtils {
    /**
     * Every field is an in-memory copy of the preference key named in its accessors. For most
     * getters, 0 or an empty string means "not loaded yet", so a genuine 0 or "" causes a
     * preference read on each call.
     */
    private int bankCard;//是否设置银行卡:0-未设置,1-已设置
    private String officialHeadImage;
    private String cellPhone;//用户手机号
    private int authStatus;//实名认证状态 1:已认证 2:未认证
    private int userId;//用户id
    private int gender;//用户性别
    /**
     * Only a write-through copy: getLogin ignores it and always reads "ISSLOGIN".
     */
    private int isLogin;//当前是否已经登录 0：未登录 1:已登陆
    private int groupId;//工组Id
    private int groupLeader;//组长:0-非组长,1-组长,用于判断用户有没有工组权限,为1表示有，为0表示没有
    private String mPushId;//推送Id
    private boolean isOpenPush;//是否开启推送服务
    private int payPassword;//是否设置支付密码
    private int faceAuth;//是否设置了面部识别功能：0：未设置；1：设置了
    private String workTypeCodeName;//完整的工种名字
    private String workTypeCodeLevel;//工种等级
    private String session;//webSession
    private String workTypeCode;//工种
    private String workTypeCode1;//工种1
    private String workTypeCode2;//工种2
    private String wxHead;
    private String wxNickname;
    private int wxSex;
    private String wxOpenid;
    private String wxUnionid;
    private String workTypeCode1Name;
    private String workTypeCode2Name;
    private String workTypeCode1Level;
    private String workTypeCode2Level;
    private String name;//用户的姓名
    private String servicePhone;

    private UserInfoUtils() {

    }

    /**
     * Returns the one instance held by LazyHolder. The holder class is initialised, and the
     * instance built, on the first call. The JVM's class-initialisation locking makes that
     * creation happen once, even when several threads call at the same time.
     */
    public static UserInfoUtils getInstance() {
        return UserInfoUtils.LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    }


    /***** 是否开启推送服务****/
    public boolean isOpenPush() {
        // A false field is treated as unloaded, so the stored "JPUSHOPEN" value is read,
        // defaulting to true when the key was never written. After setOpenPush(false) the read
        // returns false, so the result stays false but every call goes to preferences.
        if (!isOpenPush) {
            isOpenPush = SPUtils.getInstance().getBoolean("JPUSHOPEN", true);
        }
        return isOpenPush;
    }


    /*** 是否开启推送服务*/
    public void setOpenPush(boolean openPush) {
        isOpenPush = openPush;
        SPUtils.getInstance().put("JPUSHOPEN", openPush);
    }

    public String getmPushId() {
        if (TextUtils.isEmpty(mPushId)) {
            // An empty id counts as unloaded; the stored "JPUSHID" is used, or "" if none was
            // saved.
            mPushId = SPUtils.getInstance().getString("JPUSHID", "");
        }
        return mPushId;
    }


    /*** 设置极光推送id*/
    public void setmPushId(String mPushId) {
        this.mPushId = mPushId;
        SPUtils.getInstance().put("JPUSHID", mPushId);
    }



    /*****
     * 微信登录成功后保存相关值
     ***/
    public void saveWXbean(WechatBean wxBean, OnSaveUserinfoListener listener){
        // The fields are updated first, so the getters return the new values at once. The same
        // five values are then persisted under the WX* keys, and the listener is told only after
        // every write. A null wxBean or listener throws NullPointerException.
        wxHead=wxBean.getHeadimgurl();
        wxNickname=wxBean.getNickname();
        wxSex=wxBean.getSex();
        wxOpenid=wxBean.getOpenid();
        wxUnionid=wxBean.getUnionid();

        SPUtils.getInstance().put("WXHEAD", wxBean.getHeadimgurl());
        SPUtils.getInstance().put("WXNICK", wxBean.getNickname());
        SPUtils.getInstance().put("WXSEX", wxBean.getSex());
        SPUtils.getInstance().put("WXOPENID", wxBean.getOpenid());
        SPUtils.getInstance().put("WXUNIONID", wxBean.getUnionid());
        listener.saveComplete();
    }


    /*****
     *  获取微信头像
     ***/
    public String getWxHead() {
        if (TextUtils.isEmpty(wxHead)) {
            wxHead = SPUtils.getInstance().getString("WXHEAD", "");
        }
        return wxHead;
    }


    /*****
     * 设置微信头像
     ***/
    public void setWxHead(String wxHead) {
        this.wxHead = wxHead;
        SPUtils.getInstance().put("WXHEAD", wxHead);
    }

    /*****
     *  获取微信登录的昵称
     *****/
    public String getWxNickname() {
        if (TextUtils.isEmpty(wxNickname)) {
            wxNickname = SPUtils.getInstance().getString("WXNICK","");
        }
        return wxNickname;
    }

    /*****
     * 设置微信登录的昵称
     ***/
    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
        SPUtils.getInstance().put("WXNICK", wxNickname);
    }

    /*****
     *  获取微信用户的性别
     ***/
    public int getWxSex() {
        // Zero is both the "unknown" sex and the unloaded marker, so a stored 0 is re-read on
        // every call.
        if (wxSex==0){
            wxSex=SPUtils.getInstance().getInt("WXSEX",0);
        }
        return wxSex;
    }

    /***** 设置微信用户的性别
     *0：未知
     * 1：男
     * 2：女*******/
    public void setWxSex(int wxSex) {
        this.wxSex = wxSex;
        SPUtils.getInstance().put("WXSEX", wxSex);
    }


    /*****
     * 得到你的OpenId
     ***/
    public String getWxOpenid() {
        if (TextUtils.isEmpty(wxOpenid)) {
            wxOpenid =SPUtils.getInstance().getString("WXOPENID","");
        }
        return wxOpenid;
    }

    /*****
     * 设置openid
     ***/
    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
        SPUtils.getInstance().put("WXOPENID", wxOpenid);
    }

    /** 得到你的UnionId*/
    public String getWxUnionid() {
        if (TextUtils.isEmpty(wxUnionid)){
            wxUnionid = SPUtils.getInstance().getString("WXUNIONID","");
        }
        return wxUnionid;
    }

    /*****
     *  设置UnionId
     ***/
    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
        SPUtils.getInstance().put("WXUNIONID", wxUnionid);
    }

    /*****
     *  保存登录后返回的 数据
     * **/
    public void saveUserBean(UserInfoBean userBean, OnSaveUserinfoListener listener) {
        // The session is replaced only when the response carries a non-empty one; a response
        // without a session keeps the current value.
        if (!TextUtils.isEmpty(userBean.getSession())) {
            setSession(userBean.getSession());
        }

        //1.保存与用户有关的信息
        setOfficialHeadImage(userBean.getHeadImageUrl());//记录用户头像
        setCellPhone(userBean.getCellPhone());//记录用户电话
        setServicePhone(userBean.getServicePhone());//记录 客服电话
        setUserId(userBean.getUserId());//记录用户id
        setWorkTypeCode(userBean.getWorkTypeCode());//记录主工种
        setWorkTypeCode1(userBean.getWorkTypeCode1());//记录副工种code
        setWorkTypeCode2(userBean.getWorkTypeCode2());
        setWorkTypeCodeName(userBean.getWorkTypeCodeName());//记录主工种名称
        setWorkTypeCode1Name(userBean.getWorkTypeCode1Name());//记录副工种名称
        setWorkTypeCode2Name(userBean.getWorkTypeCode2Name());
        setGroupId(userBean.getGroupId());//记录组id
        setGroupLeader(userBean.getGroupLeader());
        setSetPaypsw(userBean.getPayPassword());
        // These seven values are assigned directly and persisted separately below under USER*
        // keys. workTypeCodeName is therefore stored twice: under "workTypeCodeName" by the setter
        // above and under "USERWORKTYPENAME" here. getWorkTypeCodeName reads only the first of
        // these.
        this.name = userBean.getName();
        this.gender = userBean.getGender();
        this.bankCard =userBean.getBankCard();
        this.authStatus =userBean.getAuthStatus();
        this.faceAuth =userBean.getFaceAuth();
        this.workTypeCodeName =userBean.getWorkTypeCodeName();
        this.workTypeCodeLevel =userBean.getWorkTypeCodeLevel();

        SPUtils.getInstance().put("USERNAME", userBean.getName());
        SPUtils.getInstance().put("USERGENDER", userBean.getGender());
        SPUtils.getInstance().put("USERBANKCARD", userBean.getBankCard());
        SPUtils.getInstance().put("USERREALNAME",  userBean.getAuthStatus());
        SPUtils.getInstance().put("USERFACEAUTH",  userBean.getFaceAuth());
        SPUtils.getInstance().put("USERWORKTYPENAME",userBean.getWorkTypeCodeName());
        SPUtils.getInstance().put("USERWORKTYPELEVEL",userBean.getWorkTypeCodeLevel());


        //如果集合为空
        List<UserInfoBean.WorkTypeCodeListBean> workTypeCodeList = userBean.getWorkTypeCodeList();
        // For an empty list, USERWORKTYPELIST is set to "". USERWORKTYPES is written only in the
        // other branch, so here it keeps whatever was stored before.
        if (CollectionUtils.isEmpty(workTypeCodeList)) {
            SPUtils.getInstance().put("USERWORKTYPELIST", "");
        } else {
            //缓存工种总集合字符串
            String workTypeListJson = GsonUtils.toJson(workTypeCodeList);
            SPUtils.getInstance().put("USERWORKTYPELIST", workTypeListJson);


            //将工种集合中的工种代码提取出来，缓存
            StringBuilder builder = new StringBuilder();
            int size = workTypeCodeList.size();
            for (int x = 0; x < size; x++) {
                UserInfoBean.WorkTypeCodeListBean codeListBean = workTypeCodeList.get(x);
                // The last element gets no trailing comma: codes 12, 34, 56 give "12,34,56", and a
                // one-element list gives just "12".
                if (x == (size - 1)) {
                    builder.append(codeListBean.getCode());
                } else {
                    builder.append(codeListBean.getCode() + ",");
                }
            }
            SPUtils.getInstance().put("USERWORKTYPES", builder.toString());
        }

        // Called only after every preference write above, so the listener can read the saved
        // values.
        listener.saveComplete();
    }


    /*****
     *  清除用户的所有信息
     *  1.转换登录状态
     *  2.清除与用户有关的信息
     ***/
    public void clearUserBean() {
        // Push is unregistered and stopped before any account value is reset.
        JPushUtils.getsInstance().unRegisterPush();

        JPushUtils.getsInstance().stopJPush();

        // The login state goes to 0 first, so isLoginNow returns false from here on. The phone
        // number, the workTypeCode values, the WeChat values, the push settings and the work-type
        // list keys are not touched and keep their stored values.
        setLogin(0);
        setSession("");
        setOfficialHeadImage("");
        setServicePhone("");
        setGroupId(0);
        setGroupLeader(0);
        setSetPaypsw(0);

        // Fields cleared here are persisted below under the same USER* keys that saveUserBean
        // writes, so the stored and in-memory copies agree after logout.
        this.name = "";
        this.gender = 0;
        this.bankCard =0;
        this.authStatus =0;
        this.faceAuth =0;
        this.workTypeCodeName ="";
        this.workTypeCodeLevel ="";
        // Persisted below as 0 under "USERID", the key that getUserId reads.
        this.userId =0;
        SPUtils.getInstance().put("USERNAME", "");
        SPUtils.getInstance().put("USERGENDER", 0);
        SPUtils.getInstance().put("USERBANKCARD", 0);
        SPUtils.getInstance().put("USERREALNAME",  0);
        SPUtils.getInstance().put("USERFACEAUTH",  0);
        SPUtils.getInstance().put("USERWORKTYPENAME", "");
        SPUtils.getInstance().put("USERWORKTYPELEVEL", "");
        SPUtils.getInstance().put("USERID", 0);
    }

    /*****
     * 用户的session
     ***/
    public String getSession() {
        // An empty session, including one cleared by clearUserBean, causes a read of
        // "USERSESSION", which then also yields "".
        if (TextUtils.isEmpty(session)) {
            session = SPUtils.getInstance().getString("USERSESSION", "");
        }
        return session;
    }

    /*****
     *  设置session值
     ****/
    public void setSession(String session) {
        this.session = session;
        SPUtils.getInstance().put("USERSESSION", session);
    }

    /****
     * 用戶当前的登录状态
     ****/
    public boolean isLoginNow() {
        // True only when the stored state is exactly 1. Any other value, including the default 0
        // for a missing key, counts as logged out.
        return getLogin() == 1;
    }

    /*****
     *  当前登录状态
     * @return 1：已登录；0：未登录
     ****/
    public int getLogin() {
        // Always re-read from preferences, so the field never overrides the stored login state.
        isLogin = SPUtils.getInstance().getInt("ISSLOGIN",0);
        return isLogin;
    }

    /*****
     *  设置登录状态
     * @param login 0：未登录；1：已登录
     **********/
    public void setLogin(int login) {
        isLogin = login;
        SPUtils.getInstance().put("ISSLOGIN", isLogin);
    }



    /**** 获取组id
     **/
    public int getGroupId() {
        // Zero means unloaded, so after setGroupId(0) each call reads "GROUPID" again, which also
        // returns 0.
        if (groupId == 0) {
            groupId = SPUtils.getInstance().getInt("GROUPID",0);
        }
        return groupId;
    }

    /**** 设置组id值****/
    public void setGroupId(int mGroupId) {
        groupId = mGroupId;
        SPUtils.getInstance().put("GROUPID", mGroupId);
    }

    /*****
     *  判断组长权限
     *  @return 1:有
     * **/
    public int getGroupLeader() {
        // A stored 0 (not a leader) is re-read on each call; a 1 stays in the field once loaded.
        if (groupLeader == 0) {
            groupLeader = SPUtils.getInstance().getInt("GROUPLEADER",0);
        }
        return groupLeader;
    }

    /*****
     *  设置组长权限
     *  @param groupLeader 1组长
     * **/
    public void setGroupLeader(int groupLeader) {
        this.groupLeader = groupLeader;
        SPUtils.getInstance().put("GROUPLEADER", groupLeader);
    }

    /*****
     *  获取完整的工种信息
     ****/
    public String getWorkTypeCodeName() {
        if (TextUtils.isEmpty(workTypeCodeName)) {
            // Reads the key "workTypeCodeName", which setWorkTypeCodeName writes, not
            // "USERWORKTYPENAME".
            workTypeCodeName = SPUtils.getInstance().getString("workTypeCodeName","");
        }
        return workTypeCodeName;
    }

    /*****
     *  缓存完整的工种信息
     ****/
    public void setWorkTypeCodeName(String workTypeCodeName) {
        this.workTypeCodeName = workTypeCodeName;
        SPUtils.getInstance().put("workTypeCodeName", workTypeCodeName);
    }

    /*****
     *  获取工种一的工种信息
     ****/
    public String getWorkTypeCode1Name() {
        if (TextUtils.isEmpty(workTypeCode1Name)) {
            workTypeCode1Name = SPUtils.getInstance().getString("workTypeCode1Name","");
        }
        return workTypeCode1Name;
    }

    /*****
     *  缓存工种一的工种信息
     ****/
    public void setWorkTypeCode1Name(String workTypeCode1Name) {
        this.workTypeCode1Name = workTypeCode1Name;
        SPUtils.getInstance().put("workTypeCode1Name", workTypeCode1Name);
    }

    /*****
     *  获取工种二的工种信息
     ****/
    public String getWorkTypeCode2Name() {
        if (TextUtils.isEmpty(workTypeCode2Name)) {
            workTypeCode2Name = SPUtils.getInstance().getString("workTypeCode2Name","");
        }
        return workTypeCode2Name;
    }

    /*****
     *  缓存工种二的工种信息
     ****/
    public void setWorkTypeCode2Name(String workTypeCode2Name) {
        this.workTypeCode2Name = workTypeCode2Name;
        SPUtils.getInstance().put("workTypeCode2Name", workTypeCode2Name);
    }

    /*****
     *  工种
     ****/
    public String getWorkTypeCode() {
        if (TextUtils.isEmpty(workTypeCode)) {
            workTypeCode = SPUtils.getInstance().getString("workTypeCode","");
        }
        return workTypeCode;
    }

    /*****
     *  设置工种
     ****/
    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
        SPUtils.getInstance().put("workTypeCode",workTypeCode);
    }

    /*****
     *  获取副工种1
     ****/
    public String getWorkTypeCode1() {
        if (TextUtils.isEmpty(workTypeCode1)) {
            workTypeCode1 = SPUtils.getInstance().getString("workTypeCode1","");
        }
        return workTypeCode1;
    }

    /*****
     *  设置副工种1
     ****/
    public void setWorkTypeCode1(String workTypeCode1) {
        this.workTypeCode1 = workTypeCode1;
        SPUtils.getInstance().put("workTypeCode1",workTypeCode1);
    }

    /*****
     *  获取副工种2
     ****/
    public String getWorkTypeCode2() {
        if (TextUtils.isEmpty(workTypeCode2)) {
            workTypeCode2 = SPUtils.getInstance().getString("workTypeCode2","");
        }
        return workTypeCode2;
    }

    /*****
     *  设置副工种2
     ****/
    public void setWorkTypeCode2(String workTypeCode2) {
        this.workTypeCode2 = workTypeCode2;
        SPUtils.getInstance().put("workTypeCode2",workTypeCode2);
    }

    /* 客服电话*/
    public String getServicePhone() {
        if (TextUtils.isEmpty(servicePhone)) {
            servicePhone = SPUtils.getInstance().getString("SERVERPHONE","");

        }
        return servicePhone;
    }

    /*****
     *  保存客服电话
     * @param servicePhone 客服电话
     ****/
    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
        SPUtils.getInstance().put("SERVERPHONE", servicePhone);
    }


    /**** 用户头像*****/
    public String getOfficialHeadImage() {
        if (TextUtils.isEmpty(officialHeadImage)) {
            officialHeadImage = SPUtils.getInstance().getString("USERHEAD", "");

        }
        return officialHeadImage;
    }

    /*****
     *  保存用户的头像*****/
    public void setOfficialHeadImage(String officialHeadImage) {
        this.officialHeadImage = officialHeadImage;
        SPUtils.getInstance().put("USERHEAD", officialHeadImage);
    }


    /*****
     *  得到用户 的name
     ****/
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            name = SPUtils.getInstance().getString("USERNAME","");

        }
        return name;
    }

    /*****
     * 设置name
     ****/
    public void setName(String name) {
        this.name = name;
        SPUtils.getInstance().put("USERNAME", name);
    }

    /*****
     *  用户的Id
     ***/
    public int getUserId() {
        // Always read from "USERID"; the field is only overwritten here and never consulted.
        userId = SPUtils.getInstance().getInt("USERID", 0);
        return userId;
    }

    /*****
     *  保存用户Id
     * @param userId  用户的id
     ***/
    public void setUserId(int userId) {
        this.userId = userId;
        SPUtils.getInstance().put("USERID", userId);
    }

    /**** 用户的手机号*/
    public String getCellPhone() {
        if (TextUtils.isEmpty(cellPhone)) {
            cellPhone = SPUtils.getInstance().getString("USERPHONE","");
        }
        return cellPhone;
    }

    /*****
     * 设置手机号
     ***/
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
        SPUtils.getInstance().put("USERPHONE", cellPhone);
    }

    /***** 是否设置支付密码
     *  @return 0:未设置;1:已设置
     * */
    public int isSetPaypsw() {
        // A 0 (not set) is re-read on each call; only a 1 is served from the field.
        if (payPassword == 0) {
            payPassword = SPUtils.getInstance().getInt("USERPAYPSW",0);
        }
        return payPassword;
    }

    /***** 设置是否设置支付密码
     *  @param isSet 0：未设置
     * */
    public void setSetPaypsw(int isSet) {
        // Persists the field value just assigned, so the field and "USERPAYPSW" match.
        this.payPassword = isSet;
        SPUtils.getInstance().put("USERPAYPSW", payPassword);
    }

    /*****
     *  返回实名认证的信息。
     *
     * @return 2 表示未认证
     *         1 表示已认证
     ****/
    public int getAuthStatus() {
        // Always re-read, so the stored status wins over the field. A missing key gives 0, which
        // is neither of the documented values 1 or 2.
        authStatus = SPUtils.getInstance().getInt("USERREALNAME",0);
        return authStatus;
    }


    /*****
     * 设置auth状态,如果需要判断是否已经实名认证，在调用 这个方法前，需要先调取判断的接口，检查下用户是否已经实名认证

     ****/
    public void setAuthStatus(int authStatus) {
        // setAuthStatus and saveUserBean both write "USERREALNAME", the key that getAuthStatus
        // reads.
        this.authStatus = authStatus;
        SPUtils.getInstance().put("USERREALNAME", authStatus);
    }

    /*****
     *  是否设置了刷脸支付功能
     * @return 0 未设置
     *           1 已设置
     *****/
    public int getFaceAuth() {

        // Zero is re-read on each call, as with the other int getters.
        if (faceAuth == 0) {
            faceAuth = SPUtils.getInstance().getInt("USERFACEAUTH",0);
        }
        return faceAuth;
    }


    /*****
     *设置刷脸支付功能
     ****/
    public void setFaceAuth(int faceAuth) {
        this.faceAuth = faceAuth;
        SPUtils.getInstance().put("USERFACEAUTH", faceAuth);
    }

}
