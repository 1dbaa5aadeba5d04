/*
 * Puts the JPush calls behind one lazily created instance, and every call uses the application
 * context from Utils.getApp().
 */
package com.zenmerel.yidiantiangong.jpushmodel;

import android.content.Context;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.Utils;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送：注册 = 以用户 id 为别名并保存推送 id；开启/停止推送服务
 */
public class JPushUtils {
    /**
     * Sequence number passed to JPush for alias calls; setAlias and deleteAlias share it.
     */
    private static final int SEQUENCE = 1;

    private JPushUtils() {
    }

    public static JPushUtils getsInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getsInstance call, which gives lazy,
     * thread-safe creation without locking.
     */
    private static class LazyHolder {
        private static final JPushUtils INSTANCE = new JPushUtils();
    }

    private Context getContext() {
        return Utils.getApp();
    }

    public void init() {
        JPushInterface.init(getContext());
    }

    public void registerPush() {
        // The alias is the current user id as a string. The registration id is read right
        // afterwards and stored through UserInfoUtils.
        JPushInterface.setAlias(getContext(), SEQUENCE, String.valueOf(UserInfoUtils.getInstance().getUserId()));
        UserInfoUtils.getInstance().setmPushId(JPushInterface.getRegistrationID(getContext()));
    }

    public void unRegisterPush() {
        JPushInterface.deleteAlias(getContext(), SEQUENCE);
    }

    public void startJPush() {
        JPushInterface.resumePush(getContext());
    }

    public void stopJPush() {
        JPushInterface.stopPush(getContext());
    }
}
