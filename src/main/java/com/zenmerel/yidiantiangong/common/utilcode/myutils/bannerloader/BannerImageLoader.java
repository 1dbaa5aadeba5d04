/*
 * Adapts the banner library's image loading to the app's Glide wrapper: each banner item is either
 * a plain URL string or a banner bean whose picture URL is used, and both go through
 * GlideImageLoader.display.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.bannerloader;

import android.content.Context;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.bean.IndexInfoBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载器
 **/
public class BannerImageLoader extends ImageLoader {

    private float cornerSize = 0;

    public void setConnerSize(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String cover = null;
        if (path instanceof String) {
            cover = (String)path;
        } else {
            // Any item that is not a String must be an IndexInfoBean.BannerListBean; any other
            // type throws ClassCastException here.
            cover = ((IndexInfoBean.BannerListBean)path).getPicUrl();
        }
        GlideImageLoader.getInstance().display(imageView, cover);
    }

}
