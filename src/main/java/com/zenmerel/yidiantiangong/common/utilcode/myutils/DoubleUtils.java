/*
 * Debounces clicks by reporting whether a call comes within 500 ms of the last accepted call.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

/**
 * 点击间隔
 */

public class DoubleUtils {
    private static final long TIME = 500;
    /**
     * Shared by every caller and updated only when a click is accepted, so rejected clicks don't
     * push the window forward.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag;
        if (currentTime - lastClickTime < TIME) {
            flag = true;
        } else {
            lastClickTime = currentTime;
            flag = false;
        }
        return flag;
    }
}
