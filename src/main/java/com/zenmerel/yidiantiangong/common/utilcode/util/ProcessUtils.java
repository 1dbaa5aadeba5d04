/*
 * Pass-through to blankj's ProcessUtils that tells whether the current code runs in the app's main
 * process.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.ProcessUtils.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        return com.blankj.utilcode.util.ProcessUtils.isMainProcess();
    }
}
