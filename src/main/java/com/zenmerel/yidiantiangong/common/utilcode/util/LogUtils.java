/*
 * Pass-throughs to blankj's LogUtils for debug and error logging and for its shared Config.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.LogUtils.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * The Config is the library's global one, so changes made through it apply to all logging.
     */
    public static com.blankj.utilcode.util.LogUtils.Config getConfig() {
        return com.blankj.utilcode.util.LogUtils.getConfig();
    }

    /**
     * contents is passed on as one varargs array.
     */
    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }
}
