/*
 * A LinearLayout that serves as the content under a CalendarLayout by implementing its
 * CalendarScrollView callback. It always answers false when asked whether it is scrolled to the
 * top.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

/**
 * 日历下方的滚动布局
 */
public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {
    public CalendarLinearLayout(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isScrollToTop() {
        return false;
    }
}
