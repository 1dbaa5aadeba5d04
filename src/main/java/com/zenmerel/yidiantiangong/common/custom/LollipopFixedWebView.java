package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.0/5.1 上 WebView 与 appcompat 资源冲突导致崩溃，改用新的 Configuration 上下文创建
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    /**
     * Static because it must run before super() and cannot use the instance.
     */
    private static Context getFixedContext(Context context) {
        // Only API levels 21 and 22 get a context made from an empty Configuration; every other
        // level passes the caller's context through unchanged.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
