/*
 * Installs blankj's crash handler and adapts its callback to a local listener that takes the crash
 * report as text plus the throwable.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

/**
 * Hands on to com.blankj.utilcode.util.CrashUtils, passing the crash text and throwable.
 */
public final class CrashUtils {

    private CrashUtils() {
    }

    /**
     * listener is only dereferenced when a crash is reported, so it must be non-null by then.
     */
    public static void init(final OnCrashListener listener) {
        com.blankj.utilcode.util.CrashUtils.init(new com.blankj.utilcode.util.CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(com.blankj.utilcode.util.CrashUtils.CrashInfo crashInfo) {
                // The report text is CrashInfo's toString.
                listener.onCrash(crashInfo.toString(), crashInfo.getThrowable());
            }
        });
    }

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }
}
