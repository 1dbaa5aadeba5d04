/*
 * MyTextView that shows one drawable on its left side, sized to the drawable's intrinsic bounds.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 带左侧图标的文字
 */
public class RichText extends MyTextView {

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置左侧图标，null 时去掉所有图标
     */
    public void setmDrawable(Drawable drawable) {
        // Null is passed for the other three sides, so every call also clears any top, right or
        // bottom drawable.
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
