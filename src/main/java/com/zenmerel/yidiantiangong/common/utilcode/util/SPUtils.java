/*
 * Gives the library's default SharedPreferences wrapper, the store used by every caller of this
 * method.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * The default shared preferences of com.blankj.utilcode.util.SPUtils.
 */
public final class SPUtils {

    private SPUtils() {
    }

    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }
}
