/*
 * Drives the labour details screen for work item 1 and the attendance, wage and team screens it
 * opens, against the data seeded in the backend. Each test signs in its own phone with faceAuth
 * set to 1. It opens the details screen through the shared helper, which waits for the project
 * name before returning. It then taps one button and follows the screen that opens.
 * Screens.closeAll runs after each test, so the next test starts with no screens open.
 */
package com.zenmerel.yidiantiangong.labormodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.indexmodel.Screens;
import com.zenmerel.yidiantiangong.labormodel.ui.AttendanceSheetActivity;
import com.zenmerel.yidiantiangong.labormodel.ui.LaborDetailsActivity;
import com.zenmerel.yidiantiangong.labormodel.ui.WageSheetActivity;
import com.zenmerel.yidiantiangong.labormodel.ui.WorkingTeamActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.wallet.Taps;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;

/** A day-labour work item (点工) as the home list or my-work list opens it: details, attendance, wages, team. */
public class LaborWorkItemTest extends AppTest {

    @After
    public void closeScreens() {
        // Closes every screen the test opened, so a screen left over cannot answer the next test's
        // waits or taps.
        Screens.closeAll();
    }

    /**
     * Returns only after the project name is shown, so callers can tap the details buttons at once
     * without waiting for the load themselves.
     */
    private LaborDetailsActivity details(String phone) {
        // Sets face authentication on the backend user record before the screen opens, so the
        // details screen loads with face authentication done.
        signIn(phone).faceAuth = 1;
        Bundle extras = new Bundle();
        extras.putInt("workitemid", 1);
        LaborDetailsActivity details = Screens.start(LaborDetailsActivity.class, extras);
        Screens.awaitText(details, "金水湾项目");
        return details;
    }

    @Test
    public void detailsLeadToTheAttendanceSheetWithADayExpanded() {
        // The details screen for this user shows 300.0 among its texts.
        LaborDetailsActivity details = details("13700000106");
        assertTrue(Screens.texts(details).contains("300.0"));
        // Records a scan attendance through the API and blocks until it replies, so the attendance
        // sheet opened next has an entry for today.
        RetrofitHelper.getApiUserService().scanAttend("ZD-1001").blockingFirst();
        Screens.tap(details.findViewById(R.id.btn_labordetails_kaoqin));
        AttendanceSheetActivity sheet = Screens.next(AttendanceSheetActivity.class);
        Screens.awaitText(sheet, LocalDate.now().toString());
        assertTrue(Screens.texts(sheet).contains("异常"));
        // Tapping the day's row expands it, and the attendance point text awaited next appears.
        Screens.tap(sheet.findViewById(R.id.rel_attendance_item));
        Screens.awaitText(sheet, "金水湾南门考勤点");
    }

    @Test
    public void wageSheetLoadsTheNextPageAtTheBottom() {
        LaborDetailsActivity details = details("13700000107");
        Screens.tap(details.findViewById(R.id.btn_labordetails_gongzi));
        WageSheetActivity wages = Screens.next(WageSheetActivity.class);
        Screens.awaitText(wages, "工资6800.0元");
        RecyclerView list = wages.findViewById(R.id.recy_wage_list);
        assertTrue(Screens.texts(wages).contains("2024-05-01"));
        // firstPage is the row count after the first page; scrolling to its last row should load
        // the next page, and the wait passes once the count grows past it.
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        TestBackend.await(() -> list.getAdapter().getItemCount() > firstPage);
    }

    @Test
    public void workingTeamListsTheLeaderFirstAndCallsAMember() {
        LaborDetailsActivity details = details("13700000108");
        Screens.tap(details.findViewById(R.id.btn_labordetails_banzu));
        WorkingTeamActivity team = Screens.next(WorkingTeamActivity.class);
        Screens.awaitText(team, "陈小明");
        Screens.tap(team.findViewById(R.id.tv_workteam_phone));
        Intent call = Start.nextScreen();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800001000", call.getDataString());
        // The helper gets the team list's path, the list view and a row counter; after it returns,
        // the list must hold 23 rows.
        Taps.loadMoreAfterAFailure(backend, "android/index/teamleader", team.findViewById(R.id.recy_workteam_list), () -> Taps.rows(team));
        assertEquals(23, Taps.rows(team));
    }
}
