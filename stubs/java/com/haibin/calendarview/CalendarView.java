// Stand-in for com.haibin:calendarview (no registry serves it): a plain month grid (Sunday first, six
// weeks, filler days of the neighbouring months greyed) showing each day's marks and their texts; tapping a day
// selects it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library view, which pages between months by swiping, this fixed grid changes month
 * only through the scroll methods or when a day of another month is selected.
 */
public class CalendarView extends LinearLayout {
    private static final String WEEK = "日一二三四五六";
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private int showYear;
    private int showMonth;
    private int selYear;
    private int selMonth;
    private int selDay;
    private boolean weekMode;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selYear = showYear = now.get(java.util.Calendar.YEAR);
        selMonth = showMonth = now.get(java.util.Calendar.MONTH) + 1;
        selDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = new LinearLayout(context);
        for (int c = 0; c < 7; c++) {
            week.addView(cell(String.valueOf(WEEK.charAt(c))));
        }
        addView(week);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                cells[index] = cell("");
                cells[index].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(index);
                    }
                });
                rows[r].addView(cells[index]);
            }
            addView(rows[r]);
        }
        render();
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setText(text);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }

    /** Today's year (not the shown month's). */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    /** Marks, keyed by Calendar.toString() of the day they belong to; replaces the earlier ones. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        render();
    }

    /** The selected day, with its marks. */
    public Calendar getSelectedCalendar() {
        return day(selYear, selMonth, selDay);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    /**
     * smoothScroll is ignored: the month switches at once, where the library animates the page
     * change.
     */
    public void scrollToNext(boolean smoothScroll) {
        shiftMonth(1);
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    public void scrollToPre(boolean smoothScroll) {
        shiftMonth(-1);
    }

    /** Shows and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        select(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    /** Shows and selects the given day (month 1 to 12). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(year, month, day, false);
    }

    /** Month view (false) or only the week of the selected day (true); used by CalendarLayout. */
    void setWeekMode(boolean week) {
        weekMode = week;
        render();
        if (viewChangeListener != null) viewChangeListener.onViewChange(!week);
    }

    private void shiftMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        c.add(java.util.Calendar.MONTH, delta);
        showMonth(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1);
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        render();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private void onDayClick(int index) {
        Calendar day = dayAt(index);
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        select(day.getYear(), day.getMonth(), day.getDay(), true);
    }

    private void select(int year, int month, int day, boolean isClick) {
        selYear = year;
        selMonth = month;
        selDay = day;
        if (year != showYear || month != showMonth) {
            showMonth(year, month);
        } else {
            render();
        }
        if (selectListener != null) selectListener.onCalendarSelect(day(year, month, day), isClick);
    }

    private Calendar dayAt(int index) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, index - (c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private Calendar day(int year, int month, int day) {
        Calendar cal = new Calendar();
        cal.setYear(year);
        cal.setMonth(month);
        cal.setDay(day);
        cal.currentMonth = year == showYear && month == showMonth;
        java.util.Calendar now = java.util.Calendar.getInstance();
        cal.currentDay = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
        Calendar marked = schemes == null ? null : schemes.get(cal.toString());
        if (marked != null) cal.setSchemes(marked.getSchemes());
        return cal;
    }

    private void render() {
        int selectedRow = 0;
        for (int i = 0; i < cells.length; i++) {
            Calendar day = dayAt(i);
            String text = String.valueOf(day.getDay());
            List<Calendar.Scheme> marks = day.getSchemes();
            StringBuilder mark = new StringBuilder();
            StringBuilder other = new StringBuilder();
            if (marks != null) {
                for (Calendar.Scheme s : marks) {
                    mark.append(s.getScheme() == null ? "" : s.getScheme());
                    if (s.getOther() != null && other.indexOf(s.getOther()) < 0) other.append(s.getOther());
                }
            }
            if (other.length() > 0) mark.append(mark.length() == 0 ? "" : "\n").append(other);
            SpannableString shown = new SpannableString(mark.length() == 0 ? text : text + "\n" + mark);
            if (mark.length() > 0 && marks.get(0).color != 0) {
                shown.setSpan(new ForegroundColorSpan(marks.get(0).color), text.length(), shown.length(), 0);
            }
            cells[i].setText(shown);
            cells[i].setTextColor(day.isCurrentMonth() ? Color.DKGRAY : Color.LTGRAY);
            boolean selected = day.getYear() == selYear && day.getMonth() == selMonth && day.getDay() == selDay;
            cells[i].setBackgroundColor(selected ? 0x33888888 : Color.TRANSPARENT);
            if (selected) selectedRow = i / 7;
        }
        for (int r = 0; r < rows.length; r++) {
            rows[r].setVisibility(!weekMode || r == selectedRow ? VISIBLE : GONE);
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no selectable range; the library calls it when a
         * day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    /** onCalendarIntercept returning true turns a tap on that day into onCalendarInterceptClick instead of a selection. */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
