/*
 * Singleton holding a helper that applies the app's bundled font resource to a TextView, loaded
 * through ResourcesCompat.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.applicate.MyApplication;

public class FontypeUtil {
    private FontypeUtil() {

    }

    public static FontypeUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final FontypeUtil INSTANCE = new FontypeUtil();
    }

    /**
     * Resolves the font through the application instance rather than the view's own context, then
     * sets it as the view's typeface.
     */
    private void setNumType(TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(MyApplication.getInstance(), R.font.alltextype));

    }

}
