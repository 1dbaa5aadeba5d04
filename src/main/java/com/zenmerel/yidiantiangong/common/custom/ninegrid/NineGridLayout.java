/*
 * Three-column grid with 5 dp spacing whose height grows to fit all rows, so it can sit inside a
 * scrolling parent.
 */
package com.zenmerel.yidiantiangong.common.custom.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

/**
 * 三列图片宫格，高度随内容展开（可放在 ScrollView 中）
 */
public class NineGridLayout extends GridView {

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        setHorizontalSpacing(SizeUtils.dp2px(5));
        setVerticalSpacing(SizeUtils.dp2px(5));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size lets GridView measure every row; shifting right by 2
        // keeps the size out of the two high bits that MeasureSpec uses for the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
