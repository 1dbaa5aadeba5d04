/*
 * Static pass-throughs to blankj's ActivityUtils that start an activity, with or without extras,
 * or start one for a result from a given activity.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hands on to com.blankj.utilcode.util.ActivityUtils.
 */
public final class ActivityUtils {

    /**
     * Only static members; not instantiable.
     */
    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, clz);
    }

    /**
     * The result comes back to onActivityResult of the activity passed in, under requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        com.blankj.utilcode.util.ActivityUtils.startActivityForResult(activity, clz, requestCode);
    }
}
