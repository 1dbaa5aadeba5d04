package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.app.Application;

/**
 * Hands on to com.blankj.utilcode.util.Utils, which the other utilities need initialised.
 */
public final class Utils {

    private Utils() {
    }

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
