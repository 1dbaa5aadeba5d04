/*
 * Opens contract work item 2 as a face-checked user and follows its details screen to the monthly
 * attendance sheet and to the salary records and payouts. Each step waits on texts the backend
 * serves for that item. Screens.closeAll destroys the opened screens after each test.
 */
package com.zenmerel.yidiantiangong.indexmodel;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.indexmodel.baogong.BgongLaborDetailsAttdenceActivity;
import com.zenmerel.yidiantiangong.indexmodel.baogong.BgongLaborSalarydetailsActivity;
import com.zenmerel.yidiantiangong.indexmodel.baogong.BgongLabordetailsSalaryActivity;
import com.zenmerel.yidiantiangong.indexmodel.baogong.IndexBgongDetailsActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.AppTest;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;

/** A contract work item (包工) as the home list or my-work list opens it: details, attendance, salary records, payouts. */
public class BgongWorkItemTest extends AppTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private IndexBgongDetailsActivity details(String phone) {
        // faceAuth 1 is set on the backend record before the screen loads, and the workitemid
        // extra selects the item.
        signIn(phone).faceAuth = 1;
        Bundle extras = new Bundle();
        extras.putInt("workitemid", 2);
        IndexBgongDetailsActivity details = Screens.start(IndexBgongDetailsActivity.class, extras);
        Screens.awaitText(details, "北龙湖二期");
        return details;
    }

    @Test
    public void detailsLeadToTheMonthlyAttendanceWithADayExpanded() {
        IndexBgongDetailsActivity details = details("13700000104");
        assertTrue(Screens.texts(details).contains("主体-瓦工"));
        // The punch goes through the API client directly, and blockingFirst waits for its
        // response, so today's attendance exists before the sheet opens.
        RetrofitHelper.getApiUserService().scanAttend("ZD-2001").blockingFirst();
        Screens.tap(details.findViewById(R.id.btn_index_bgongdetails_kaoqin));
        BgongLaborDetailsAttdenceActivity sheet = Screens.next(BgongLaborDetailsAttdenceActivity.class);
        // Today's day of the month as two digits plus 日: day 5 gives 0 then 5, so 05日; day 23
        // gives 2 then 3, so 23日.
        Screens.awaitText(sheet, LocalDate.now().getDayOfMonth() / 10 + "" + LocalDate.now().getDayOfMonth() % 10 + "日");
        Screens.tap(sheet.findViewById(R.id.rel_attendance_item));
        // Expanding the day's row shows the site of the punch made above.
        Screens.awaitText(sheet, "北龙湖二期考勤点");
    }

    @Test
    public void salaryRecordsLeadToThePayoutsOfOneApplication() {
        IndexBgongDetailsActivity details = details("13700000105");
        Screens.tap(details.findViewById(R.id.btn_index_bgongdetails_gongzi));
        BgongLabordetailsSalaryActivity salary = Screens.next(BgongLabordetailsSalaryActivity.class);
        Screens.awaitText(salary, "20000.0元");
        assertTrue(Screens.texts(salary).contains("部分支付"));
        // Tapping the application's row opens its payouts, where a failed transfer and its amount
        // are listed.
        Screens.tap(salary.findViewById(R.id.rel_bgonglabor_salary_typecontainer));
        BgongLaborSalarydetailsActivity payouts = Screens.next(BgongLaborSalarydetailsActivity.class);
        Screens.awaitText(payouts, "转账失败[卡号有误]");
        assertTrue(Screens.texts(payouts).contains("6000.0"));
    }
}
