/*
 * Collects the network layer's constants: the service root, paths derived from it by
 * concatenation, a timeout value and fixed addresses of web pages opened in the app. As interface
 * fields they are implicitly public static final.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;

/**
 * retrofit  接口默认的前面的路径
 *
 */
public interface RetrofitConstant {

    //正式环境
    String  IMG_URL="https://service.example/app/";
    String BASE_URL = "https://service.example/app/";
    /**
     * BASE_H5 and the two paths below are built from BASE_URL, so changing BASE_URL moves them
     * too. The page constants further down spell out full addresses and do not follow BASE_URL or
     * BASE_H5.
     */
    String BASE_H5 = BASE_URL+"android/nofilter/h5/";
    String BASE_ANDROID_URL = BASE_URL+"android/";
    String BASE_COMMON_URL = BASE_URL+"common/";
    String  IP="203.0.113.59";//服务器ip
    /**
     * No unit is stated here; the code that reads DEFAULT_TIMEOUT decides how 20000 is
     * interpreted.
     */
    int DEFAULT_TIMEOUT = 20000;

    //====================H5路径======================//

    String PROMOTEURL="https://service.example/app/android/nofilter/h5/agent/beinvited"+ "?agentId=";

    String PROMOTERULE ="https://service.example/app/android/nofilter/h5/agent/introduce";//推广规则---邀请界面
    String LAOWUHETONG="https://service.example/app/android/nofilter/h5/contract";//----我的界面
    String WITHDRWAEXPLAIN="https://service.example/app/android/nofilter/h5/withdraw/explain";//----我的钱包提现说明
    /**
     * XIAFA, TEAMINVITE and INVITE end in "=", so callers append the id or phone number directly,
     * for example TEAMINVITE + groupId.
     */
    String XIAFA="https://service.example/app/android/nofilter/h5/group/issue?id=";//工种负责人下发
    String TEAMINVITE="https://service.example/app/android/nofilter/h5/group/invite?id=";//----我的界面 地址+班组id 班组邀请---
    String INVITE="https://service.example/app/android/nofilter/h5/share?cellPhone=";//----邀请好友 地址+手机号---
    String ABOUTUS="https://service.example/app/android/nofilter/h5/about";//关于我们
    String HELPCENTER="https://service.example/app/android/nofilter/h5/help";//帮助中心
    String XIEYI="https://service.example/app/android/nofilter/h5/service";//用户协议
    String YINSI="https://service.example/app/android/nofilter/h5/privacypolicy";//隐私协议

/**
 * 本项目H5路径：
 * 1.关于我们（ABOUTUS）
 * 2.帮助中心（HELPCENTER）
 * 3.用户协议   （XIEYI）
 * 4.隐私政策   （YINSI）
 * 5.邀请注册   (PROMOTEURL)
 * 6.劳务合同   (LAOWUHETONG)
 * 7.邀请好友(推广)(PROMOTERULE)
 * 8.班组邀请(TEAMINVITE)
 * 9.我的钱包-提现说明（WITHDRWAEXPLAIN）
 * 10.项目下一级--工种负责人下放任务(XIAFA)
 */
}
