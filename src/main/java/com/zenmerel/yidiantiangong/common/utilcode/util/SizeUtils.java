/*
 * Converts dp and sp to whole pixels through blankj's SizeUtils.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.SizeUtils.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * For example, 10dp at density 3 gives 30 pixels.
     */
    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

    public static int sp2px(float spValue) {
        return com.blankj.utilcode.util.SizeUtils.sp2px(spValue);
    }
}
