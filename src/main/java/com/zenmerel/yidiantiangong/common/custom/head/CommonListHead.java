/*
 * Header view built in code: a full-width, wrap-content FrameLayout into which the given layout
 * resource is inflated as its child.
 */
package com.zenmerel.yidiantiangong.common.custom.head;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 列表头部：把指定布局加载进自身
 */
public class CommonListHead extends FrameLayout {

    public CommonListHead(Context context, int layoutId) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Passing this as the root attaches the inflated layout directly.
        inflate(context, layoutId, this);
    }
}
