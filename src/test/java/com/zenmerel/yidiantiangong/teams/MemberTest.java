/*
 * Follows one worker through his team membership. He applies, cancels from the team screen, and
 * applies again. The leader then disposes of the application through the API, and the worker
 * leaves the team. Each stage checks the button's label and the group id in the backend record.
 */
package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;

import org.junit.Test;

import backendstub.State;

public class MemberTest extends TeamTest {

    @Test
    public void applicantCancelsThenMemberLeaves() {
        State.User leader = leader("13815000001");
        String code = teamCode();
        State.User worker = user("13815000002", 0);
        RetrofitHelper.getApiUserService().joinTeam(code).blockingFirst();
        refresh();
        MyTeamgroupActivity my = start(MyTeamgroupActivity.class, null);
        assertEquals("撤销申请", text(my, R.id.btn_myteam_invite));
        tap(my.findViewById(R.id.btn_myteam_invite));
        // Cancelling the application closes the team screen.
        TestBackend.await(my::isFinishing);
        assertEquals(0, worker.groupId);

        RetrofitHelper.getApiUserService().joinTeam(code).blockingFirst();
        signIn(leader.cellPhone);
        // The call needs the leader's session, so the worker signs back in afterwards. The quit
        // label checked next shows that status 2 left him a member.
        RetrofitHelper.getApiUserService().disposeApply(code, String.valueOf(appliedId(code)), 2).blockingFirst();
        signIn(worker.cellPhone);
        refresh();
        MyTeamgroupActivity member = start(MyTeamgroupActivity.class, null);
        assertEquals("退出班组", text(member, R.id.btn_myteam_invite));
        tap(member.findViewById(R.id.btn_myteam_invite));
        TestBackend.await(member::isFinishing);
        assertEquals(0, worker.groupId);
    }

    /**
     * Returns the first entry of the team's apply list. With one pending application, that entry
     * is the worker's.
     */
    private static int appliedId(String code) {
        return RetrofitHelper.getApiUserService().getApplyList(code).blockingFirst().get(0).getId();
    }
}
