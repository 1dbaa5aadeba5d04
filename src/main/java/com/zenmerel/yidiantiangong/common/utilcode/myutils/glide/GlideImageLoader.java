/*
 * Singleton front end for the app's Glide requests. Each display method rebuilds the SoftReference
 * to the application context if it is null. String URLs pass through getFinalUrl so that relative
 * paths get the image host prefix. The image is then loaded into the view with a crop or
 * transformation where needed, and most calls set placeholder, error and fallback drawables (the
 * square or circle icon, to match the shape). clearImageCache clears Glide's disk cache on a new
 * thread and clears its memory cache only when called on the main thread.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.applicate.MyApplication;
import com.zenmerel.yidiantiangong.common.custom.RingCircleImageView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

import java.lang.ref.SoftReference;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideImageLoader {

    /**
     * Requests are bound to the application context rather than an Activity, so they are not tied
     * to any screen's lifecycle.
     */
    private SoftReference<Context> softReference;
    private RequestOptions optionsDefault;
    private int antPlaceholder;
    private int antPlaceholderCircle;

    /**
     * Runs once, on the first getInstance call, through LazyHolder.
     */
    private GlideImageLoader() {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        // optionsDefault caches only the transformed result on disk and skips the memory cache, so
        // each display decodes again from disk.
        antPlaceholder = R.drawable.icon_placeholder;
        antPlaceholderCircle = R.drawable.icon_placeholder_circle;
        // 创建 RequestOptions 配置一些图片加载参数
        optionsDefault = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 缓存策略
                .skipMemoryCache(true) // 跳过内存缓存
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder);
    }

    /**
     * The JVM initializes the holder class, and with it the instance, only on first access to
     * INSTANCE.
     */
    private static class LazyHolder {
        private static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public static GlideImageLoader getInstance(){
        return LazyHolder.INSTANCE;
    }

    public void display(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        // optionsDefault is applied after centerCrop, so its caching rules hold for this request.
        GlideApp.with(softReference.get()).load(url).centerCrop().apply(optionsDefault).placeholder(antPlaceholder).error(antPlaceholder).fallback(antPlaceholder).into(imageView);
    }

    public void display(ImageView imageView, int resId) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        // Loads a drawable resource id directly, with no URL prefixing.
        GlideApp.with(softReference.get()).load(resId).centerCrop().apply(optionsDefault).placeholder(antPlaceholder).error(antPlaceholder).fallback(antPlaceholder).into(imageView);
    }

    public void displayCircle(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CircleCrop());

        // optionsDefault is not applied, so Glide's default memory and disk caching are used here,
        // unlike in display.
        GlideApp.with(softReference.get()).load(url).apply(RequestOptions.bitmapTransform(multiTransformation)).placeholder(antPlaceholderCircle).error(antPlaceholderCircle).fallback(antPlaceholderCircle).into(imageView);
    }

    /**
     * 展示头像，把缓存关闭
     */
    public void displayCiecleHead(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CircleCrop());

        // A signature from the current time gives every call a new cache key, so a replaced avatar
        // at the same URL is fetched again instead of being served from cache.
        GlideApp.with(softReference.get())
                .load(url)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(antPlaceholderCircle)
                .error(antPlaceholderCircle)
                .fallback(antPlaceholderCircle)
                .into(imageView);
    }

    public void displayRingCircle(RingCircleImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CircleCrop());

        // Same circle crop as displayCircle, but with the square placeholder drawables.
        GlideApp.with(softReference.get()).load(url).apply(RequestOptions.bitmapTransform(multiTransformation)).placeholder(antPlaceholder).error(antPlaceholder).fallback(antPlaceholder).into(imageView);
    }

    public void displayBlur(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        // Blur radius 3.
        MultiTransformation multiTransformation = new MultiTransformation<>(new BlurTransformation(3));

        GlideApp.with(softReference.get()).load(url).centerCrop().apply(RequestOptions.bitmapTransform(multiTransformation)).placeholder(antPlaceholder).error(antPlaceholder).fallback(antPlaceholder).into(imageView);
    }

    /**
     * 展示圆角、
     * 慎用此方法，为了照顾圆角，需要把缓存关闭
     */
    public void displayRound(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        // The corner radius comes from the conner_img dimension and applies to all four corners;
        // the timestamp signature below bypasses cached results, as in displayCiecleHead.
        float conner = ResourceUtils.getDimen(R.dimen.conner_img);
        MyRoundedTransformation rounded = new MyRoundedTransformation(conner, MyRoundedTransformation.CornerType.ALL);
        GlideApp.with(softReference.get())
                .load(url)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .apply(RequestOptions.bitmapTransform(rounded))
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(imageView);
    }

    public void displayTopRound(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        // Rounds only the top corners, using the corner8 dimension, and keeps normal caching.
        float conner8 = ResourceUtils.getDimen(R.dimen.corner8);
        MyRoundedTransformation rounded = new MyRoundedTransformation(conner8, MyRoundedTransformation.CornerType.TOP);

        GlideApp.with(softReference.get())
                .load(url)
                .apply(RequestOptions.bitmapTransform(rounded))
                .placeholder(antPlaceholder)
                .error(antPlaceholder)
                .fallback(antPlaceholder)
                .into(new DrawableImageViewTarget(imageView));
    }

    public void displayBitmap(Bitmap bitmapDrawable, ImageView imageView) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        // asBitmap loads the given in-memory Bitmap as it is.
        GlideApp.with(softReference.get()).asBitmap().load(bitmapDrawable).placeholder(antPlaceholder).error(antPlaceholder).fallback(antPlaceholder).into(imageView);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Glide allows clearDiskCache only off the main thread, so this runs on the thread
                // that clearImageCache starts; any failure is only logged.
                GlideApp.get(MyApplication.getInstance()).clearDiskCache();
            } catch (Exception  e) {
                LogUtils.e(e.toString());
            }
        }
    };

    public void displayWorktype(ImageView imageView, String url) {
        if(softReference == null) {
            softReference = new SoftReference<Context>(MyApplication.getInstance());
        }
        url = getFinalUrl(url);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CircleCrop());

        // No placeholder, error or fallback drawables are set here.
        GlideApp.with(softReference.get()).load(url).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);
    }

    public String getFinalUrl(String url) {
        // Null or empty input yields the empty string.
        if(TextUtils.isEmpty(url)) {
            return "";
        }

        // A string that already holds the image host prefix or a local storage path passes through
        // unchanged; anything else, such as "avatar/1.png", gets the prefix put in front.
        if(url.contains("https://img.example/files/")) {
            return url;
        }
        if(url.contains("storage/emulated")) {
            return url;
        }

        return "https://img.example/files/" + url;
    }

    /**
     * 清除图片缓存
     */
    public void clearImageCache() {
        // Disk clearing goes to a new thread first. Glide's clearMemory must run on the main
        // thread, so when this is called from any other thread only the disk cache is cleared.
        new Thread(runnable).start();
        try {
            if(Looper.myLooper() == Looper.getMainLooper()) {
                GlideApp.get(MyApplication.getInstance()).clearMemory();
            }
        }catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
    }

}
