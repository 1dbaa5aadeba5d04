/*
 * Pass-throughs to blankj's KeyboardUtils for showing and hiding the soft keyboard and for
 * watching it open and close on an activity.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Hands on to com.blankj.utilcode.util.KeyboardUtils.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.showSoftInput(view);
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /**
     * Registration takes the activity, but the matching unregister call takes its Window, such as
     * activity.getWindow().
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    /**
     * Call when the screen goes away, so the change listener registered on this window stops being
     * notified.
     */
    public static void unregisterSoftInputChangedListener(Window window) {
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(window);
    }

    /**
     * Empty subinterface, so callers implement a local type that the library accepts directly.
     */
    public interface OnSoftInputChangedListener extends com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    }
}
