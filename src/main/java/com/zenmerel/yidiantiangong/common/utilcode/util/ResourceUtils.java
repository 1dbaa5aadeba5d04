/*
 * Reads colors, drawables, dimensions and integers by resource id through the application context
 * from Utils.getApp. Utils must therefore be initialised first, and values follow the
 * application's configuration, not any activity's.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.core.content.ContextCompat;

/**
 * Resource values read through the application context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Returns the resolved color value, not the id.
     */
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(Utils.getApp(), id);
    }

    /**
     * The dimension in pixels.
     */
    public static float getDimen(@DimenRes int id) {
        // getDimension returns an unrounded float; for example, 10dp at density 2.5 gives 25.0.
        return Utils.getApp().getResources().getDimension(id);
    }

    public static int getInteger(@IntegerRes int id) {
        return Utils.getApp().getResources().getInteger(id);
    }
}
