/*
 * Holds app-wide constants: the WeChat login identifiers, a permission result code, the default
 * city with its latitude and longitude kept as decimal strings, a default page size of 20 items
 * and fallback image URLs. Every field is a public static final compile-time constant, so Java
 * inlines the values into the classes that use them, and those classes must be recompiled when a
 * value here changes.
 */
package com.zenmerel.yidiantiangong.common.constant;

/**
 * 配置相关
 */
public class ConfigConstant {
    // 微信登录
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    public static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * 授权结果码
     */
    public static final int PERMISSSCODE = 1132;

    /**
     * 默认城市
     */
    public static final String DEFAULTCITY = "郑州";
    /**
     * 默认纬度
     */
    public static final String DEFAULTLATITUDE = "34.76571";

    /**
     * 默认经度
     */
    public static final String DEFAULTLONGITUDE = "113.75322";

    /**
     * 默认每页内容数量
     */
    public static final int CONTENTNUMS = 20;

    /**
     * 默认空图片
     */
    public static final String DEFAULTIMG = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1575456794380&di=aa8c391619fdb2be2bd23e620e9a5506&imgtype=0&src=http%3A%2F%2Fqqpublic.qpic.cn%2Fqq_public%2F0%2F0-3147555536-DDE19DB6EE57A9CF73E560927B19884A%2F0%3Ffmt%3Djpg%26size%3D85%26h%3D840%26w%3D900%26ppv%3D1.jpg";
    /**
     * Two more fallback image URLs kept alongside DEFAULTIMG; the code that reads them picks which
     * one to show.
     */
    public static final String DEFAULTIMG2 = "http://pics6.baidu.com/feed/7c1ed21b0ef41bd5a1e866720b3135cf3bdb3de8.jpeg?token=d911e46d78143469befb80daf9ca323d&s=A744D44E0462A7575464DDB303008048";

    public static final String DEFAULTIMG3 = "http://inews.gtimg.com/newsapp_bt/0/8828860296/1000";
}
