/*
 * Pass-throughs to blankj's ToastUtils for short toasts from text or string resources, and for
 * where they appear.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import androidx.annotation.StringRes;

/**
 * Hands on to com.blankj.utilcode.util.ToastUtils.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Changes the library's default maker, so the placement holds for every later toast shown
     * through it.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }
}
