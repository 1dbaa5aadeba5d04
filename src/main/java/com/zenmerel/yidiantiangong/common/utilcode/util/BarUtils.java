/*
 * Static pass-throughs to blankj's BarUtils that color an activity's status bar or make it
 * transparent.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.app.Activity;

/**
 * Hands on to com.blankj.utilcode.util.BarUtils.
 */
public final class BarUtils {

    private BarUtils() {
    }

    /**
     * color is a color value; for a resource id, resolve it first with ResourceUtils.getColor.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color);
    }

    public static void transparentStatusBar(Activity activity) {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
    }
}
