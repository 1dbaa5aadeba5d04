/*
 * Center-crops the bitmap to the requested size, then paints that crop into a rounded rectangle
 * through a clamped BitmapShader. The result goes on an ARGB_8888 bitmap taken from Glide's pool.
 * With TOP, a plain rectangle is painted over the bottom strip, so only the upper two corners stay
 * round. equals, hashCode and updateDiskCacheKey are all built from the same ID, radius and corner
 * type, so Glide treats two instances with equal settings as one transformation when caching.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the target size and rounds all its corners or only the top two.
 */
public class MyRoundedTransformation extends BitmapTransformation {
    /**
     * Prefix of the cache key text; changing it changes every disk cache key this class produces.
     */
    private static final String ID = "com.zenmerel.yidiantiangong.MyRoundedTransformation";

    public enum CornerType {
        ALL, TOP
    }

    private final float radius;
    private final CornerType cornerType;

    public MyRoundedTransformation(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The corners outside the rounded shape are never painted, so the result must keep alpha
        // for them to show as transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // The repainted strip runs from height minus radius down to height, clamped at 0. For
        // example, height 200 and radius 24 square off rows 176 to 200. A radius taller than the
        // image repaints the whole bitmap, so no corner stays round.
        if (cornerType == CornerType.TOP) {
            // Square off the bottom corners again.
            canvas.drawRect(new RectF(0, Math.max(0, height - radius), width, height), paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MyRoundedTransformation
                && ((MyRoundedTransformation) o).radius == radius
                && ((MyRoundedTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Hashes the same text that goes into the disk cache key, so instances that are equal
        // under equals also hash equally.
        return (ID + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
