// Stand-in for com.haibin:calendarview (no registry serves it): a vertical layout holding a CalendarView
// (a direct child) and content below it; shrink() folds the calendar to the selected week, expand() back.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expanded;
    }

    /** @return whether the calendar changed to the week view */
    public boolean shrink() {
        return setExpanded(false);
    }

    /** @return whether the calendar changed to the month view */
    public boolean expand() {
        return setExpanded(true);
    }

    private boolean setExpanded(boolean expand) {
        for (int i = 0; i < getChildCount(); i++) {
            if (expand != expanded && getChildAt(i) instanceof CalendarView) {
                expanded = expand;
                ((CalendarView) getChildAt(i)).setWeekMode(!expand);
                return true;
            }
        }
        return false;
    }

    /** The content below the calendar. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }
}
