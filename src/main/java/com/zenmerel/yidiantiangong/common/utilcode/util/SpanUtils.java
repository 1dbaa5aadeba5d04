package com.zenmerel.yidiantiangong.common.utilcode.util;

import android.widget.TextView;

/**
 * Hands on to com.blankj.utilcode.util.SpanUtils, whose builder the callers chain.
 */
public final class SpanUtils {

    private SpanUtils() {
    }

    public static com.blankj.utilcode.util.SpanUtils with(TextView textView) {
        return com.blankj.utilcode.util.SpanUtils.with(textView);
    }
}
