/*
 * Pass-throughs to blankj's TimeUtils that build date formats and turn the current time or a
 * millisecond timestamp into text.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Hands on to com.blankj.utilcode.util.TimeUtils (default pattern "yyyy-MM-dd HH:mm:ss").
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Comes from the library's getSafeDateFormat, keyed by pattern, rather than a new
     * SimpleDateFormat per call.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        return com.blankj.utilcode.util.TimeUtils.getSafeDateFormat(pattern);
    }

    public static String getNowString(DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.getNowString(format);
    }

    /**
     * Uses the library's default pattern; for example, 0 gives the epoch in the device's time
     * zone.
     */
    public static String millis2String(long millis) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis);
    }

    public static String millis2String(long millis, DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.millis2String(millis, format);
    }
}
