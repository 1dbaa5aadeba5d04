package com.zenmerel.yidiantiangong.books;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksDaydetailsActivity;
import com.zenmerel.yidiantiangong.support.AppTest;

import org.junit.Test;

import java.time.LocalDate;

/** Issue 15: the worker's books and team groups, and a team leader's contract projects. */
public class BooksTest extends AppTest {
    private static final LocalDate NOW = LocalDate.now();

    @Test
    public void dayDetailsShowTheDaysRecordsAndAnotherDayOnItsCalendar() {
        signIn("13900001501");
        Bundle b = new Bundle();
        b.putInt("curyear", NOW.getYear());
        b.putInt("curmonth", NOW.getMonthValue());
        b.putInt("curday", 3);
        BooksDaydetailsActivity a = start(BooksDaydetailsActivity.class, b);
        RecyclerView list = a.findViewById(R.id.recy_books_daydetails);
        Ui.await(list, "上班1.0个工");
        String shown = Ui.rows(list);
        assertTrue(shown, shown.contains("东门闸机 07:56") && shown.contains("奖励") && shown.contains("调整工时:0.5个工时")
                && shown.contains("¥600.0"));
        ((CalendarView) a.findViewById(R.id.calendar_daydetails)).scrollToCalendar(NOW.getYear(), NOW.getMonthValue(), 4, false);
        Ui.await(list, "上班0.8个工");
        assertTrue(Ui.rows(list).contains("- ¥20.0") && !Ui.rows(list).contains("¥600.0"));
    }
}
