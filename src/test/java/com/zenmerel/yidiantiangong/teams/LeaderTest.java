/*
 * Plays a team leader's jobs. One test reviews join applications, agreeing to one and refusing the
 * rest in batch. The other adds a worker, opens his hand-out and edit screens from his options,
 * and removes him. apply() leaves the applicant signed in, so the first test signs the leader back
 * in and refreshes before opening the leader's screens. Results are checked both on screen and in
 * the backend stub's user records.
 */
package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.AddWorkerActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MerberApplyListActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.TeamMemberManagerActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.XiafaActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;

import backendstub.State;

public class LeaderTest extends TeamTest {

    @Test
    public void leaderAgreesToOneApplicationAndRefusesTheOtherInBatch() {
        State.User leader = leader("13816000001");
        String code = teamCode();
        // With two applicants, the first row belongs to the first one. Once he is agreed, the
        // second moves to the top.
        State.User first = apply("13816000002", code);
        State.User second = apply("13816000003", code);
        // apply() left the second applicant signed in, and the leader's screens need the leader's
        // session and stored info.
        signIn(leader.cellPhone);
        refresh();
        MyTeamgroupActivity my = start(MyTeamgroupActivity.class, null);
        // The badge counts the pending applications, two here.
        assertEquals("2", text(my, R.id.tv_myteam_applyinfo_num));
        clearStarted();
        tap(my.findViewById(R.id.rel_myteam_applyinfo));
        MerberApplyListActivity apply = next(MerberApplyListActivity.class);
        View list = apply.findViewById(R.id.recy_memberapply_list);
        // row() takes the first visible button, so this opens the audit dialog for the first
        // applicant.
        tap(row(list, R.id.img_teamapply_moreoption));
        DialogFragment audit = (DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("auditDialog");
        tap(audit.getView().findViewById(R.id.tv_applyaudit_agree));
        // The wait is over once the top row shows the second applicant's name, which means the
        // agreed applicant has left the list.
        TestBackend.await(() -> {
            View name = row(list, R.id.tv_teamapply_nameandtype);
            return name != null && ((TextView) name).getText().toString().equals(second.name);
        });
        // Agreeing puts the first applicant into the leader's group in the backend's records.
        assertEquals(leader.groupId, first.groupId);

        // The title bar's right action, then select-all, then refuse, together refuse every row
        // that is left, here only the second applicant.
        tap(apply.findViewById(R.id.rich_common_right));
        tap(apply.findViewById(R.id.img_memberapply_selectall));
        tap(apply.findViewById(R.id.btn_memberapply_refuse));
        // The list is empty once no row shows its options button.
        TestBackend.await(() -> row(list, R.id.img_teamapply_moreoption) == null);
        assertEquals(0, second.groupId);
    }

    @Test
    public void leaderAddsAWorkerHandsOutALinkAndRemovesHim() {
        leader("13816000004");
        MyTeamgroupActivity my = start(MyTeamgroupActivity.class, null);
        clearStarted();
        tap(my.findViewById(R.id.tv_myteam_manager));
        TeamMemberManagerActivity manager = next(TeamMemberManagerActivity.class);
        tap(manager.findViewById(R.id.rich_common_right));
        AddWorkerActivity add = next(AddWorkerActivity.class);
        ((EditText) add.findViewById(R.id.edit_addworker_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.edit_addworker_phone)).setText("13816000005");
        tap(add.findViewById(R.id.tv_addworker_worktype));
        // The work-type picker is added to the screen after the tap, and commit takes its current
        // choice.
        TestBackend.await(() -> add.findViewById(R.id.tv_option_commit) != null);
        tap(add.findViewById(R.id.tv_option_commit));
        tap(add.findViewById(R.id.btn_addworker_submit));
        View list = manager.findViewById(R.id.recy_teamember_manager);
        // The manager screen's list gains the worker's row after the submit.
        TestBackend.await(() -> row(list, R.id.img_teammember_moreoption) != null);

        tap(row(list, R.id.img_teammember_moreoption));
        tap(options(manager).findViewById(R.id.btn_openoption_xiafa));
        XiafaActivity xiafa = next(XiafaActivity.class);
        // The hand-out screen names the worker as name, two spaces, then the work type in
        // brackets. The work type is read from the add screen where it was chosen.
        assertEquals("赵六  [" + text(add, R.id.tv_addworker_worktype) + "]", text(xiafa, R.id.tv_xiafa_workername));

        tap(row(list, R.id.img_teammember_moreoption));
        tap(options(manager).findViewById(R.id.btn_openoption_edit));
        AddWorkerActivity edit = next(AddWorkerActivity.class);
        assertEquals("赵六", text(edit, R.id.edit_addworker_name));

        tap(row(list, R.id.img_teammember_moreoption));
        tap(options(manager).findViewById(R.id.btn_openoption_remove));
        TestBackend.await(() -> row(list, R.id.img_teammember_moreoption) == null);
        // Removal clears the worker's group in the backend record, looked up by his phone.
        assertEquals(0, backend.state.usersByPhone.get("13816000005").groupId);
    }

    /**
     * Signs in as a new uncertified user and sends a join request with the code as him. That user
     * is still signed in afterwards.
     */
    private State.User apply(String phone, String code) {
        State.User u = user(phone, 0);
        RetrofitHelper.getApiUserService().joinTeam(code).blockingFirst();
        return u;
    }

    /**
     * Looks up the member options dialog by the tag the manager screen gives it.
     */
    private static View options(TeamMemberManagerActivity manager) {
        return ((DialogFragment) manager.getSupportFragmentManager().findFragmentByTag("openOptinsDialog")).getView();
    }
}
