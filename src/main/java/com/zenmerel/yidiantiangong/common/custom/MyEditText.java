/*
 * EditText that applies the application-wide typeface at construction while keeping the current
 * typeface's style, and shows any value as text through setTextObject.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zenmerel.yidiantiangong.common.applicate.MyApplication;

/**
 * 使用全局字体的 EditText，setTextObject 可传任意对象（null 显示为空）
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        MyApplication app = MyApplication.getInstance();
        // Skipped when the application instance or its typeface is not available, leaving the
        // default font.
        if (app != null && app.getTypeface() != null) {
            // With no current typeface, style 0 (normal) is used.
            setTypeface(app.getTypeface(), getTypeface() == null ? 0 : getTypeface().getStyle());
        }
    }

    public void setTextObject(Object object) {
        // String.valueOf turns e.g. the integer 12 into "12"; null shows an empty field instead of
        // the text "null".
        setText(object == null ? "" : String.valueOf(object));
    }
}
