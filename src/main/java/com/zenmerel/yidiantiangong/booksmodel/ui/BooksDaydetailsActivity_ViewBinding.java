/*
 * Connects the activity's fields to the views in its layout and sends taps on the back button to
 * onViewClicked. unbind clears those fields and the listener, and a second call to it fails.
 */
package com.zenmerel.yidiantiangong.booksmodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BooksDaydetailsActivity_ViewBinding implements Unbinder {
    private BooksDaydetailsActivity target;

    /**
     * Kept so that unbind can take the click listener off the back button view.
     */
    private View viewLlCommonBack;

    /**
     * Uses the window's decor view as the root, so every view in the activity's window can be
     * found from it.
     */
    public BooksDaydetailsActivity_ViewBinding(BooksDaydetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BooksDaydetailsActivity_ViewBinding(final BooksDaydetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field.
        View view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        viewLlCommonBack = view;
        // The debouncing listener ignores a tap that arrives too soon after the previous one, so a
        // double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_daydetails, "field 'mCalendarView'", CalendarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_books_daydetails, "field 'mRecyclerView'", LRecyclerView.class);
        target.calendarlayout = Utils.findRequiredViewAsType(source, R.id.calendarlayout_books_daydetails, "field 'calendarlayout'", CalendarLayout.class);
    }

    @Override
    public void unbind() {
        BooksDaydetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.mCalendarView=null;
        target.mRecyclerView = null;
        target.calendarlayout = null;

        // Dropping the listener ends its hold on the activity.
        viewLlCommonBack.setOnClickListener(null);
        viewLlCommonBack = null;
    }
}
