/*
 * Pass-through to blankj's RegexUtils for its exact mobile-number check.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.RegexUtils.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    /**
     * The pattern itself lives in the library.
     */
    public static boolean isMobileExact(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileExact(input);
    }
}
