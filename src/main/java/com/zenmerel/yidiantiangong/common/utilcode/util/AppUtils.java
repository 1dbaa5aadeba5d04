/*
 * Static pass-throughs to blankj's AppUtils that read this app's version code and restart the app.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.AppUtils.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static void relaunchApp() {
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }
}
