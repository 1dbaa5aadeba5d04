// Stand-in for com.haibin:calendarview (no registry serves it): one day of the calendar with its marks.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private List<Scheme> schemes;
    boolean currentMonth;
    boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public void addScheme(int type, int color, String scheme, String other) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(new Scheme(color, scheme, other));
    }

    public void addScheme(int type, String scheme, String other) {
        addScheme(type, 0, scheme, other);
    }

    /** Whether the day lies in the month the calendar shows (not a filler day of the month before or after). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /** yyyyMMdd: the key setSchemeDate's map uses. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }

    public static class Scheme {
        final int color;
        private final String scheme;
        private final String other;

        Scheme(int color, String scheme, String other) {
            this.color = color;
            this.scheme = scheme;
            this.other = other;
        }

        public String getScheme() {
            return scheme;
        }

        public String getOther() {
            return other;
        }
    }
}
