/*
 * Defines the string keys under which user, WeChat, location, push, work-type and team data are
 * saved and read back. Each key's text is the same as its field name, including the lower-case
 * workTypeCode family, so a key can be matched to its constant by searching for the string. Each
 * value must stay unique, because two constants with the same text would read and overwrite each
 * other's entry. Code that writes a value and code that later reads it must use the same constant.
 * Renaming a key's text makes any value already saved under the old text unreachable. The location
 * data is split into three separate keys, and each chosen work type has a code key paired with a
 * name key.
 */
package com.zenmerel.yidiantiangong.common.constant;

/**
 * 常用key值定义
 */
public class KeyValues {

    /**
     * 首次进入应用
     */
    public static final String ISFIRSTENTER = "ISFIRSTENTER";

    /**
     * 微信openid
     */
    public static final String WXOPENID = "WXOPENID";
    /**
     * 微信UNIONID
     */
    public static final String WXUNIONID = "WXUNIONID";
    /**
     * 微信昵称
     */
    public static final String WXNICK = "WXNICK";
    /**
     * 微信性别
     */
    public static final String WXSEX = "WXSEX";
    /**
     * 微信头像
     */
    public static final String WXHEAD = "WXHEAD";

    /**
     * 注册签名
     */
    public static final String USERSESSION = "USERSESSION";
    /**
     * 用户名
     */
    public static final String USERNAME = "USERNAME";

    /**
     * 用户ID
     */
    public static final String USERID = "USERID";

    /**
     * 用户头像
     */
    public static final String USERHEAD = "USERHEAD";

    /**
     * 用户手机号
     */
    public static final String USERPHONE = "USERPHONE";

    /**
     * 用户真实姓名
     */
    public static final String USERREALNAME = "USERREALNAME";

    /**
     * 用户工种
     */
    public static final String USERWORKTYPES = "USERWORKTYPES";

    /**
     * 用户工种等级
     */
    public static final String USERWORKTYPELEVEL = "USERWORKTYPELEVEL";

    /**
     * 用户工种名称
     */
    public static final String USERWORKTYPENAME = "USERWORKTYPENAME";

    /**
     * 当前经度
     */
    public static final String LONGITUDE = "LONGITUDE";

    /**
     * 当前纬度
     */
    public static final String LATITUDE = "LATITUDE";

    /**
     * 当前城市
     */
    public static final String CURCITY = "CURCITY";


    /**
     * 服务热线
     */
    public static final String SERVERPHONE = "SERVERPHONE";

    /**
     * 从哪个界面进入的webview
     */
    public static final String WEBTYPE = "WEBTYPE";

    /**
     * weburl
     */
    public static final String WEBURL = "WEBURL";

    /**
     * 是否显示过隐私政策
     */
    public static final String SHOWYINSI = "SHOWYINSI";

    /**
     * 是否已经登录
     */
    public static final String ISSLOGIN = "ISSLOGIN";

    /**
     * 是否开启推送
     */
    public static final String JPUSHOPEN = "JPUSHOPEN";

    /**
     * 推送消息抵达情况
     */
    public static final String JPUSHMSGARRIVE = "JPUSHMSGARRIVE";

    /**
     * 推送编号
     */
    public static final String JPUSHID = "JPUSHID";

    /**
     * 用户性别
     */
    public static final String USERGENDER = "USERGENDER";


    /**
     * 用户银行卡
     */
    public static final String USERBANKCARD = "USERBANKCARD";

    /**
     * 是否人脸认证
     */
    public static final String USERFACEAUTH = "USERFACEAUTH";

    /**
     * 第一个选中工种
     */
    public static final String workTypeCode1 = "workTypeCode1";

    /**
     * Paired with workTypeCode1 and holding the first chosen work type's display name. The code
     * key and the name key differ only by the Name suffix, and both should be written together so
     * they stay in step.
     */
    public static final String workTypeCode1Name = "workTypeCode1Name";


    /**
     * 第二个选中工种
     */
    public static final String workTypeCode2 = "workTypeCode2";

    /**
     * Display-name companion to workTypeCode2, the second chosen work type. It follows the same
     * code-plus-Name pattern as the first pair.
     */
    public static final String workTypeCode2Name = "workTypeCode2Name";

    /**
     * 选中工种
     */
    public static final String workTypeCode = "workTypeCode";
    /**
     * Display-name companion to workTypeCode, the single chosen work type, as opposed to the
     * numbered first and second choices above.
     */
    public static final String workTypeCodeName = "workTypeCodeName";

    /**
     * 当前日期
     */
    public static final String CURDATE = "CURDATE";

    /**
     * 是否班组长
     */
    public static final String GROUPLEADER = "GROUPLEADER";

    /**
     * 班组编码
     */
    public static final String GROUPID = "GROUPID";

    /**
     * 工种集合
     */
    public static final String USERWORKTYPELIST = "USERWORKTYPELIST";

    /**
     * 用户支付密码
     */
    public static final String USERPAYPSW = "USERPAYPSW";
    /**
     * 定位信息
     */
    public static final String LOCATIONLATLNG = "LOCATIONLATLNG";
    /**
     * Descriptive text for the saved location. It is stored under its own key, apart from
     * LOCATIONLATLNG, so the coordinates and the text are read and written independently.
     */
    public static final String LOCATIONCONTENT = "LOCATIONCONTENT";
    /**
     * Title of the saved location. It completes the set of three location keys, with the same
     * spelling as its field name.
     */
    public static final String LOCATIONTITTLE = "LOCATIONTITTLE";

}
