/*
 * Singleton that turns an image string into a list and shows it in a NineGridLayout through a new
 * NineGridImgAdapter on each call. The instance is created lazily on the first getInstance through
 * a holder class.
 */
package com.zenmerel.yidiantiangong.common.custom.ninegrid;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GridImgUtils {

    private GridImgUtils() {
    }

    public static GridImgUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final GridImgUtils INSTANCE = new GridImgUtils();
    }

    /**
     * 展示服务器返回的图片：逗号分隔的链接，或 JSON 字符串数组
     */
    public void showGirdImg(Context context, String imgs, NineGridLayout gridLayout) {
        List<String> list = new ArrayList<>();
        // Null or empty input gives an empty adapter, which clears the grid.
        if (!TextUtils.isEmpty(imgs)) {
            // A leading bracket after trimming selects JSON parsing.
            if (imgs.trim().startsWith("[")) {
                list.addAll(Arrays.asList(GsonUtils.fromJson(imgs, String[].class)));
            } else {
                // Splits on commas and drops blank parts, e.g. " a.jpg, ,b.jpg" gives [a.jpg,
                // b.jpg].
                for (String img : imgs.split(",")) {
                    if (!TextUtils.isEmpty(img.trim())) {
                        list.add(img.trim());
                    }
                }
            }
        }
        NineGridImgAdapter adapter = new NineGridImgAdapter(context);
        adapter.setImgs(list);
        gridLayout.setAdapter(adapter);
    }
}
