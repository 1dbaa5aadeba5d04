/*
 * Pass-through to blankj's ImageUtils for scaling a bitmap to an exact width and height.
 */
package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.graphics.Bitmap;

/**
 * Hands on to com.blankj.utilcode.util.ImageUtils.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * With recycle true, src may be recycled by the library and must not be drawn afterwards.
     */
    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        return com.blankj.utilcode.util.ImageUtils.scale(src, newWidth, newHeight, recycle);
    }
}
