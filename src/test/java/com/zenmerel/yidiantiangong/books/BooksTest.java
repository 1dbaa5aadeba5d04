/*
 * Each test signs in a phone number that the backend knows and opens one screen with the extras it
 * reads. It then waits on text with Ui.await or on a condition with TestBackend.await before
 * asserting. Count checks subtract one from each adapter's item count, so 20 rows means an item
 * count of 21.
 */
package com.zenmerel.yidiantiangong.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BooksBgongProjectDetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksDaydetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksJigongliushuiActivity;
import com.zenmerel.yidiantiangong.booksmodel.ui.BooksTeamgroupActivity;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;

import java.time.LocalDate;

import backendstub.State;

/** The worker's books and team groups, and a team leader's contract projects. */
public class BooksTest extends AppTest {
    /**
     * Taken at class load. The day-details bundle and the calendar scroll both use its year and
     * month.
     */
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
        // Waiting on the day's work text first means the rows checked below have loaded.
        Ui.await(list, "上班1.0个工");
        String shown = Ui.rows(list);
        // The failure message is the whole row text, which shows what did load.
        assertTrue(shown, shown.contains("东门闸机 07:56") && shown.contains("奖励") && shown.contains("调整工时:0.5个工时")
                && shown.contains("¥600.0"));
        ((CalendarView) a.findViewById(R.id.calendar_daydetails)).scrollToCalendar(NOW.getYear(), NOW.getMonthValue(), 4, false);
        // Moving the calendar to day 4 reloads the list. It must show that day's deduction, and
        // the 600.0 row from day 3 must be gone.
        Ui.await(list, "上班0.8个工");
        assertTrue(Ui.rows(list).contains("- ¥20.0") && !Ui.rows(list).contains("¥600.0"));
    }

    @Test
    public void monthlyLedgerTotalsTheMonthAndMovesToTheMonthBefore() {
        signIn("13900001501");
        BooksJigongliushuiActivity a = start(BooksJigongliushuiActivity.class, null);
        Ui.await(a, "2.3工");
        assertTrue(Ui.text(a), Ui.text(a).contains("600.0元") && Ui.text(a).contains("20.0元") && Ui.text(a).contains("555.0元"));
        // One month back, the 2.3 total becomes 1.0 and that month's project appears in the list.
        Ui.tap(a.findViewById(R.id.img_books_liushui_premonth));
        Ui.await(a, "1.0工");
        Ui.await((RecyclerView) a.findViewById(R.id.recy_books_liushui), "北龙湖项目");
    }

    @Test
    public void myTeamGroupListsTheLeaderFirstAndCallsAMember() {
        // signIn returns the backend's user record, so setting its fields builds the team
        // directly. The later signIn leaves the member as the current user.
        State.User leader = signIn("13900001510");
        leader.name = "王班长";
        leader.groupId = 1510;
        leader.groupLeader = 1;
        State.User me = signIn("13900001511");
        me.name = "李工";
        me.groupId = 1510;
        BooksTeamgroupActivity a = start(BooksTeamgroupActivity.class, teamList(1, 0, ""));
        RecyclerView list = a.findViewById(R.id.recy_books_teamgroup);
        Ui.await(list, "李工");
        // The leader's row must come first even though the member is the one signed in.
        assertTrue(Ui.rows(list).startsWith("王班长|手机:13900001510"));
        // Tapping the phone starts a dial intent holding the leader's number, not a call.
        Ui.row(list, 0).findViewById(R.id.tv_books_teamgroup_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001510", dial.getDataString());
    }

    @Test
    public void contractRecruitmentWorkersLoadPageByPage() {
        signIn("13900001520");
        BooksTeamgroupActivity a = start(BooksTeamgroupActivity.class, teamList(2, 1, "滨河花园"));
        RecyclerView list = a.findViewById(R.id.recy_books_teamgroup);
        // Type 2 with recruitment 1 lists that recruitment's workers. The first page brings 20,
        // and after the rows are read the count reaches 22.
        TestBackend.await(() -> list.getAdapter().getItemCount() - 1 == 20);
        assertTrue(Ui.rows(list).contains("张三|手机:13700000001|项目:滨河花园"));
        TestBackend.await(() -> list.getAdapter().getItemCount() - 1 == 22);
    }

    @Test
    public void myContractProjectsRefreshLoadMoreAndOpenAProject() {
        signIn("13900001601");
        MainActivity main = start(MainActivity.class, null);
        // The list view may not exist right after switching tabs, so the test waits for it before
        // looking it up.
        main.jumpToIndex(MainActivity.THIRD_TEMP);
        TestBackend.await(() -> main.findViewById(R.id.recy_only_list) != null);
        LRecyclerView list = main.findViewById(R.id.recy_only_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() - 1 == 20);
        Ui.rows(list);
        TestBackend.await(() -> list.getAdapter().getItemCount() - 1 == 21);
        // A refresh drops the later page and brings the count back to 20 rows.
        list.refresh();
        TestBackend.await(() -> list.getAdapter().getItemCount() - 1 == 20);
        Ui.row(list, 0).performClick();
        BooksBgongProjectDetailsActivity details = Ui.next(BooksBgongProjectDetailsActivity.class);
        Ui.await(details, "3号楼模板工程");
    }

    /**
     * Builds the three extras BooksTeamgroupActivity reads: the list type, the recruitment id and
     * the project name.
     */
    private static Bundle teamList(int type, int recruitId, String projectName) {
        Bundle b = new Bundle();
        b.putInt("groupteamtype", type);
        b.putInt("groupteamrecruitId", recruitId);
        b.putString("groupteamprojectname", projectName);
        return b;
    }
}
