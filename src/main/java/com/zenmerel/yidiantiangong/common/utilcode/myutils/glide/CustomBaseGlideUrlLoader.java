/*
 * Glide model loader for String models. It rewrites a width marker in the URL to the best-fitting
 * size before the fetch, then hands the resulting GlideUrl to the GlideUrl-to-InputStream loader
 * that the factory builds. The Factory gives each loader one static cache of up to 150
 * String-to-GlideUrl entries, and handles accepts every string.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomBaseGlideUrlLoader  extends BaseGlideUrlLoader<String> {

    private static final ModelCache<String, GlideUrl> urlCache = new ModelCache<>(150);

    public CustomBaseGlideUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader,
                                    ModelCache<String, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    public static class Factory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CustomBaseGlideUrlLoader(
                    multiFactory.build(GlideUrl.class, InputStream.class), urlCache);
        }

        @Override
        public void teardown() {

        }

    }

    /**
     * Matches "__w-", then dash-separated integers, then "__"; group 1 of "__w-100-200-400__" is
     * "100-200-400".
     */
    private static final Pattern PATTERN = Pattern.compile("__w-((?:-?\\d+)+)__");

    /**
     * 把 url 中的 __w-a-b-c__ 片段替换为第一个不小于目标宽度的尺寸（都不满足时取最后一个）
     */
    @Override
    protected String getUrl(String originalUrl, int width, int height, Options options) {
        Matcher m = PATTERN.matcher(originalUrl);
        if (m.find()) {
            String[] sizes = m.group(1).split("-");
            int w = 0;
            int i = 0;
            // Picks the first size at or above the requested width, else the last one: width 150
            // gives 200 and width 500 gives 400, and the whole marker becomes "w200" or "w400".
            while (i < sizes.length) {
                w = Integer.parseInt(sizes[i]);
                if (w >= width) {
                    break;
                }
                i++;
            }
            // When the chosen size is 0 or below, the URL is left as it was.
            if (w > 0) {
                originalUrl = m.replaceFirst("w" + w);
            }
        }
        return originalUrl;
    }

    @Override
    public boolean handles(String s) {
        return true;
    }
}
