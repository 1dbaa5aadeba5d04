/*
 * Drives a team leader's contract-project screens against the backend. It covers project figures,
 * monthly labour fees, salary applications and their records, the attendance calendar, final
 * settlement, the project's worker list and adding team members to a project. Every test signs in
 * the same leader first. Helpers build the extras each screen reads, answer the salary dialog and
 * the picture picker, and read a dialog's text. Two tests change backend data directly. One
 * removes the salary flows it adds; the other creates a team and members through the API before
 * using the screens.
 */
package com.zenmerel.yidiantiangong.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.booksmodel.baogong.ApplyRedordActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.ApplyResultActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.ApplysalaryActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongAttdenceActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongAttdenceDetailsActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongLiushuiConfirmActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongLiushuiJiangchengActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongLiushuiJiesuanActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BGongProjectDetailsLiushuiActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BgongAddWorkerListActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BgongProjectSettlementActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BgongSettlementFenpeiActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BgongWorkerListActivity;
import com.zenmerel.yidiantiangong.booksmodel.baogong.BooksBgongProjectDetailsActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;
import com.zenmerel.yidiantiangong.wallet.Taps;

import backendstub.Contract;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A team leader's contract project, from its details page. */
public class ContractTest extends AppTest {

    @Before
    public void leader() {
        // Runs before each test, so each screen opens in this leader's session.
        signIn("13900001601");
    }

    @Test
    public void projectDetailsShowTheProjectsFigures() {
        // details(1) carries only the details id, while the project's other screens get
        // project(1).
        BooksBgongProjectDetailsActivity a = start(BooksBgongProjectDetailsActivity.class, details(1));
        Ui.await(a, "3号楼模板工程");
        String shown = Ui.text(a);
        // All four figures must be on screen, and on failure the message shows the whole screen
        // text.
        assertTrue(shown, shown.contains("已确认工程总量：800.0平方米") && shown.contains("22人")
                && shown.contains("项目奖惩：奖1000.0元 罚200.0元") && shown.contains("已发放工资：4000.0元"));
    }

    @Test
    public void labourFeesByMonthOpenEachKindOfRecord() {
        BGongProjectDetailsLiushuiActivity a = start(BGongProjectDetailsLiushuiActivity.class, project(1));
        // Waiting on the month's confirmed total means the fee rows have loaded.
        Ui.await(a, "已确认工程款：22500.0元");
        RecyclerView list = a.findViewById(R.id.recy_only_list);
        // In this month, row 1 is a confirmation record and row 3 is a reward or penalty. Each
        // opens its own activity.
        Ui.row(list, 1).findViewById(R.id.rel_bgongliushui_typecontainer).performClick();
        Ui.await(Ui.next(BGongLiushuiConfirmActivity.class), "3-5层模板支设");
        Ui.row(list, 3).findViewById(R.id.rel_bgongliushui_typecontainer).performClick();
        Ui.await(Ui.next(BGongLiushuiJiangchengActivity.class), "质量评比第一");
        // In the previous month, row 3 is a settlement, so the same index opens a third kind of
        // record screen.
        Ui.tap(a.findViewById(R.id.img_bgongdetails_liushui_premonth));
        Ui.await(list, "结算工资");
        Ui.row(list, 3).findViewById(R.id.rel_bgongliushui_typecontainer).performClick();
        Ui.await(Ui.next(BGongLiushuiJiesuanActivity.class), "本次结算工资2人 共4000.0元");
    }

    @Test
    public void applyForTwoWorkersSalaryByWorkload() {
        ApplysalaryActivity a = start(ApplysalaryActivity.class, project(1));
        RecyclerView rows = a.findViewById(R.id.recy_salaryapply);
        // Row 1 holds the unsettled members in a nested list. The remaining amount shows once the
        // rows have loaded.
        Ui.await(rows, "剩余32800.0元可申请");
        RecyclerView members = Ui.row(rows, 1).findViewById(R.id.recy_applysalary_weijiesuan_member);
        // Members 0 and 2 are ticked before the salary dialog opens, and salary() then gives each
        // of them the workload 2.
        Ui.row(members, 0).findViewById(R.id.img_applysalary_wjsmember_check).performClick();
        Ui.row(members, 2).findViewById(R.id.img_applysalary_wjsmember_check).performClick();
        Ui.tap(Ui.row(rows, 1).findViewById(R.id.btn_applysalary_weijiesuan_jigongzi));
        salary(a, "2");
        ((EditText) Ui.row(rows, 3).findViewById(R.id.edit_applysarlary_beizu)).setText("三月工资");
        Ui.row(rows, 0);
        Ui.tap(a.findViewById(R.id.btn_salary_apply));
        // A successful submit closes the screen and leaves the server's message as the latest
        // toast.
        TestBackend.await(a::isFinishing);
        assertEquals("提交申请成功", Toasts.latest());
        ApplyRedordActivity records = start(ApplyRedordActivity.class, project(1));
        // The record list then shows the two ticked workers with 180.0 in total for this
        // application.
        Ui.await((RecyclerView) records.findViewById(R.id.recy_only_list), "2人 180.0元");
    }

    @Test
    public void salaryNeedsATickedWorkerAndStaysWithinWhatTheProjectAllows() {
        ApplysalaryActivity a = start(ApplysalaryActivity.class, project(1));
        RecyclerView rows = a.findViewById(R.id.recy_salaryapply);
        Ui.await(rows, "可申请");
        // With no worker ticked, the tap gives a reminder toast.
        Ui.tap(Ui.row(rows, 1).findViewById(R.id.btn_applysalary_weijiesuan_jigongzi));
        assertEquals("至少选择一名工人", Toasts.latest());
        RecyclerView members = Ui.row(rows, 1).findViewById(R.id.recy_applysalary_weijiesuan_member);
        // Member 5 with workload 1000 asks for more than the project still allows.
        Ui.row(members, 5).findViewById(R.id.img_applysalary_wjsmember_check).performClick();
        Ui.tap(Ui.row(rows, 1).findViewById(R.id.btn_applysalary_weijiesuan_jigongzi));
        salary(a, "1000");
        Ui.row(rows, 0);
        Ui.tap(a.findViewById(R.id.btn_salary_apply));
        // The server's refusal comes back as a toast that starts with this text, and the screen
        // stays open.
        TestBackend.await(() -> Toasts.latest().startsWith("提示：申请工资超出可申请金额"));
        assertTrue(!a.isFinishing());
    }

    @Test
    public void applyRecordsOpenTheAuditResult() {
        // backend.part gives the contract data, with Contract.Data::new as its supplier. A copy of
        // its flows is kept so the flows added below can be taken out again.
        List<Contract.Flow> flows = backend.part(Contract.Data.class, Contract.Data::new).flows;
        List<Contract.Flow> before = new ArrayList<>(flows);
        for (int i = 0; i < 20; i++) {
            // Twenty applications of 1 for worker 1 are sent straight through the API, and
            // blockingFirst waits for each. This gives the record list more than one page of 20.
            RetrofitHelper.getApiBooksService().commitApplySalary(1, "[{\"workerId\":\"1\",\"salaryStr\":\"1\"}]", "").blockingFirst();
        }
        try {
            openAPaidRecord();
        } finally {
            // retainAll keeps only the flows that were there before, which removes the 20 added
            // even when the test fails.
            flows.retainAll(before);
        }
    }

    private void openAPaidRecord() {
        ApplyRedordActivity a = start(ApplyRedordActivity.class, project(1));
        RecyclerView list = a.findViewById(R.id.recy_only_list);
        // The first page shows 20 records before Taps.loadMoreAfterAFailure works with the list
        // endpoint and the row counter.
        TestBackend.await(() -> Taps.rows(a) == 20);
        Taps.loadMoreAfterAFailure(backend, "android/contractor/salary/apply/list/json", list, () -> Taps.rows(a));
        Ui.await(list, "完全发放");
        // With one extra adapter item, the item count minus two is the index of the last loaded
        // record, and that record is clicked.
        int paid = list.getAdapter().getItemCount() - 2;
        Ui.row(list, paid).performClick();
        ApplyResultActivity result = Ui.next(ApplyResultActivity.class);
        Ui.await(result, "同意发放");
        // The audit result must list the general contractor's approval entry.
        assertTrue(Ui.text(result).contains("总包-刘工"));
    }

    @Test
    public void attendanceCalendarShowsADaysWorkersAndTheirPunches() {
        BGongAttdenceActivity a = start(BGongAttdenceActivity.class, project(1));
        LocalDate now = LocalDate.now();
        TestBackend.await(() -> true);
        ((CalendarView) a.findViewById(R.id.calendar_bgongattdence)).scrollToCalendar(now.getYear(), now.getMonthValue(), 3, false);
        // Day 3 lists two workers, and row 1 opens that worker's punches with a time and a gate
        // name.
        RecyclerView list = a.findViewById(R.id.recy_only_list);
        Ui.await(list, "李四");
        assertTrue(Ui.text(a).contains("2人"));
        Ui.row(list, 1).performClick();
        BGongAttdenceDetailsActivity punches = Ui.next(BGongAttdenceDetailsActivity.class);
        Ui.await(punches, "07:58:03");
        assertTrue(Ui.text(punches).contains("滨河花园西门闸机"));
    }

    @Test
    public void settlementDistributesWhatIsLeftAndClosesTheProject() throws IOException {
        // Project 2 starts with 500.0 left to settle.
        BgongProjectSettlementActivity a = start(BgongProjectSettlementActivity.class, project(2));
        Ui.await(a, "剩余结算金额：500.0元");
        // Committing before any share is assigned shows a confirm dialog that asks for the
        // distribution first.
        Ui.tap(a.findViewById(R.id.btn_projectsettlement_commit));
        assertTrue(dialogText(a, "confirmDialog").contains("请先分配结算金"));
        Ui.tap(a.findViewById(R.id.btn_projectsettlement_fenpei));
        BgongSettlementFenpeiActivity share = Ui.next(BgongSettlementFenpeiActivity.class);
        RecyclerView members = share.findViewById(R.id.recy_settlementfenpei_weijiesuan_member);
        // The adapter is null until it is set, so it is checked before counting the three
        // unsettled members.
        TestBackend.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 3);
        // The first member at workload 2.5 leaves 250.0 of the 500.0 unassigned, so that share is
        // 250.0, and the commit is refused with a toast.
        Ui.row(members, 0).findViewById(R.id.img_applysalary_wjsmember_check).performClick();
        Ui.tap(share.findViewById(R.id.btn_settlementfenpei_assign));
        salary(share, "2.5");
        Ui.tap(share.findViewById(R.id.btn_settlementfenpei_commit));
        assertEquals("还有250.0元结算金未分配", Toasts.latest());
        // A second member at the same 2.5 takes the other 250.0 and leaves nothing. The commit
        // then returns to settlement showing two members assigned.
        Ui.row(members, 1).findViewById(R.id.img_applysalary_wjsmember_check).performClick();
        Ui.tap(share.findViewById(R.id.btn_settlementfenpei_assign));
        salary(share, "2.5");
        Ui.tap(share.findViewById(R.id.btn_settlementfenpei_commit));
        Ui.await(a, "已分配2人");
        ((EditText) a.findViewById(R.id.edit_projectsettlement_content)).setText("完工");
        // Opens the picture picker, which pickPicture answers with one file.
        Ui.tap(a.findViewById(R.id.rich_projectsettlement_sceneimg));
        pickPicture(a, "scene.jpg");
        Ui.tap(a.findViewById(R.id.btn_projectsettlement_commit));
        // The commit finishes the screen. The last flow must name the picked file as its image,
        // and that image must be among the backend's uploads.
        TestBackend.await(a::isFinishing);
        List<Contract.Flow> flows = backend.part(Contract.Data.class, Contract.Data::new).flows;
        String imgs = flows.get(flows.size() - 1).imgs;
        assertTrue(imgs, imgs.endsWith("scene.jpg") && backend.state.uploads.containsKey(imgs));
        // Once settled, project 2's pay row shows a dialog saying that settlement was already
        // submitted.
        BooksBgongProjectDetailsActivity details = start(BooksBgongProjectDetailsActivity.class, details(2));
        Ui.await(details, "门卫室砌筑");
        Ui.tap(details.findViewById(R.id.rel_bgongprojectdetails_fagongzi));
        assertTrue(dialogText(details, "confirmDialog").contains("该项目已经提交结算申请！"));
    }

    @Test
    public void teamWorkersSearchGateAccessAndContactPerson() {
        Bundle b = project(1);
        // The status extra is added to the project extras, and the list then shows 22 workers.
        b.putInt("bgongProjectStatus", 3);
        BgongWorkerListActivity a = start(BgongWorkerListActivity.class, b);
        RecyclerView list = a.findViewById(R.id.recy_bgongsignin_workerlis);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 22);
        EditText search = a.findViewById(R.id.edit_bgongsignin_search);
        search.setText("李四");
        // onEditorAction with the search action runs the search as the keyboard key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        // The single result's access button opens workerAuthorizeDialog. After confirming, the row
        // shows the gate-revoke label.
        Ui.tap(Ui.row(list, 0).findViewById(R.id.btn_authorizelist_authorizetype));
        Ui.tap(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("workerAuthorizeDialog"))
                .getView().findViewById(R.id.tv_workerauthorize_sure));
        Ui.await(list, "离场闸机销权");
        // The work-type filter opens an options picker. Committing its default choice leaves 6
        // workers, without the worker searched for earlier.
        Ui.tap(a.findViewById(R.id.rel_bgongsignin_worktype));
        TestBackend.await(() -> a.findViewById(R.id.tv_option_commit) != null);
        Ui.tap(a.findViewById(R.id.tv_option_commit));
        TestBackend.await(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(Ui.rows(list), Ui.rows(list).contains("钱七") && !Ui.rows(list).contains("李四"));
        // The title bar's right action brings back all 22 workers.
        Ui.tap(a.findViewById(R.id.rich_common_right));
        TestBackend.await(() -> list.getAdapter().getItemCount() == 22);
        // In contact mode, ticking row 1 makes that worker the contact. A toast confirms it and
        // the row's contact flag becomes visible.
        Ui.tap(a.findViewById(R.id.btn_bgongsignin_checklinkman));
        Ui.row(list, 1).findViewById(R.id.img_authorizelist_check).performClick();
        TestBackend.await(() -> "已设置李四为联系人".equals(Toasts.latest()));
        assertEquals(View.VISIBLE, Ui.row(list, 1).findViewById(R.id.flag_authorizelist_linkman).getVisibility());
    }

    @Test
    public void leaderAddsTwoOfTheTeamToAProject() {
        // Auth status 2 is set straight on backend users, for the leader here and for each new
        // member below.
        backend.state.usersByPhone.get("13900001601").authStatus = 2;
        // The returned group id is the team the two members are added to.
        int team = RetrofitHelper.getApiUserService().editTeamInfo(0, "logo.png", "包工班", "张包工").blockingFirst().getGroupId();
        for (String[] m : new String[][]{{"钢筋甲", "13700000301"}, {"钢筋乙", "13700000302"}}) {
            // Worker id 0 adds each member, as it does in AddWorkerActivity. The member's user is
            // looked up by phone only after this call.
            RetrofitHelper.getApiUserService().editTeamMemberInfo(team, 0, "", "", m[0], m[1], "WT02", "1", "").blockingFirst();
            backend.state.usersByPhone.get(m[1]).authStatus = 2;
        }
        // project(4) carries the second project name, as any id other than 1 does.
        Bundle b = project(4);
        b.putInt("bgongProjectStatus", 3);
        BgongWorkerListActivity workers = start(BgongWorkerListActivity.class, b);
        Ui.tap(workers.findViewById(R.id.btn_bgongsignin_addworker));
        BgongAddWorkerListActivity add = Ui.next(BgongAddWorkerListActivity.class);
        RecyclerView candidates = add.findViewById(R.id.recy_baogongaddworker);
        // Three candidates show at first, and searching the name prefix the two new members share
        // leaves just those two.
        TestBackend.await(() -> candidates.getAdapter().getItemCount() == 3);
        EditText search = add.findViewById(R.id.edit_baogongaddworker_search);
        search.setText("钢筋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(() -> candidates.getAdapter().getItemCount() == 2);
        Ui.row(candidates, 0).findViewById(R.id.img_bgongsignin_check).performClick();
        Ui.row(candidates, 1).findViewById(R.id.img_bgongsignin_check).performClick();
        // Confirming closes the candidate screen, and the project's worker list then holds only
        // the two added.
        Ui.tap(add.findViewById(R.id.btn_baogongaddworker_confirm));
        TestBackend.await(add::isFinishing);
        RecyclerView list = workers.findViewById(R.id.recy_bgongsignin_workerlis);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(Ui.rows(list), Ui.rows(list).contains("钢筋甲") && Ui.rows(list).contains("钢筋乙"));
    }

    /** Sets each ticked worker's workload in the SalaryTypeDialog and confirms. */
    private static void salary(FragmentActivity a, String workload) {
        // Waits until a fragment with this tag is attached before reading its view.
        TestBackend.await(() -> a.getSupportFragmentManager().findFragmentByTag("salaryTypeDialog") != null);
        View dialog = a.getSupportFragmentManager().findFragmentByTag("salaryTypeDialog").getView();
        ((EditText) dialog.findViewById(R.id.edit_salarytype_gzlnum)).setText(workload);
        Ui.tap(dialog.findViewById(R.id.btn_salarytype_confirm));
    }

    /** Answers the picture picker the screen opened with one picked file. */
    private static void pickPicture(Activity screen, String name) throws IOException {
        // The picker request is taken from the screen so the result can be delivered for the same
        // intent.
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        // An activity start recorded on the application is also taken off.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file's content is its own name in UTF-8.
        Files.write(picture.toPath(), name.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        // RESULT_OK with PictureSelector's result intent gives the screen a one-picture selection
        // of a jpeg.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestBackend.await(() -> true);
    }

    private static String dialogText(FragmentActivity a, String tag) {
        // Waits for the tagged fragment to attach, then returns all text in its view.
        TestBackend.await(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return Ui.text(a.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    private static Bundle details(int id) {
        Bundle b = new Bundle();
        b.putInt("bgongProjectDetailsId", id);
        return b;
    }

    /** The bundle the details page gives each of its rows. */
    private static Bundle project(int id) {
        Bundle b = new Bundle();
        b.putInt("bgongteamId", id);
        b.putInt("bgongrecruitId", id);
        // bgongteamId and bgongrecruitId get the same id. Id 1 gets the first project's name, and
        // any other id gets the second's.
        b.putString("bgongProjectname", id == 1 ? "3号楼模板工程" : "门卫室砌筑");
        return b;
    }
}
