/*
 * TextView that applies the application-wide typeface at construction while keeping the current
 * typeface's style, and shows any value as text through setTextObject.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.common.applicate.MyApplication;

/**
 * 使用全局字体的 TextView，setTextObject 可传任意对象（null 显示为空）
 */
public class MyTextView extends TextView {

    public MyTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle attribute so the theme's TextView styling still
        // applies when inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MyApplication app = MyApplication.getInstance();
        // Skipped when the application instance or its typeface is not available, leaving the
        // default font.
        if (app != null && app.getTypeface() != null) {
            // With no current typeface, style 0 (normal) is used.
            setTypeface(app.getTypeface(), getTypeface() == null ? 0 : getTypeface().getStyle());
        }
    }

    public void setTextObject(Object object) {
        setText(object == null ? "" : String.valueOf(object));
    }
}
