/*
 * Pass-through to blankj's NotificationUtils that tells whether this app may post notifications.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.NotificationUtils.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static boolean areNotificationsEnabled() {
        return com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled();
    }
}
