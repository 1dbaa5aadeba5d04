/*
 * Covers the ways a worker tries to join a team: typing the code, scanning the team's QR code, and
 * entering codes that get refused. Each join test makes a leader and reads the code while that
 * leader is still signed in, because teamCode reads the current user's stored group. The worker's
 * user() call afterwards signs the worker in.
 */
package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.JoinTeamActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.ScanQrcodeActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;

import backendstub.State;

public class JoinTeamTest extends TeamTest {

    @Test
    public void joinByTypedCode() {
        leader("13813000001");
        String code = teamCode();
        State.User worker = user("13813000002", 0);
        JoinTeamActivity join = start(JoinTeamActivity.class, null);
        ((EditText) join.findViewById(R.id.edit_jointeam_numbercode)).setText(code.substring(code.length() - 6));
        tap(join.findViewById(R.id.btn_jointeam_join));
        MyTeamgroupActivity my = next(MyTeamgroupActivity.class);
        // A pending applicant sees the cancel-application label on this button.
        assertEquals("撤销申请", text(my, R.id.btn_myteam_invite));
        // The group id the app stores must match the backend's record for the worker.
        assertEquals(UserInfoUtils.getInstance().getGroupId(), worker.groupId);
    }

    @Test
    public void joinByScanningTheTeamsQrCode() {
        leader("13813000003");
        String code = teamCode();
        user("13813000004", 0);
        JoinTeamActivity join = start(JoinTeamActivity.class, null);
        // Clears older intents so that next() waits for the scan screen instead of taking an
        // intent that was already started.
        clearStarted();
        tap(join.findViewById(R.id.btn_jointeam_scanqrcode));
        ScanQrcodeActivity scan = next(ScanQrcodeActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).onScanResult(code);
        TestBackend.await(() -> "您的申请已成功提交，请耐心等待组长审核".equals(Toasts.latest()));
        next(MyTeamgroupActivity.class);
    }

    @Test
    public void shortAndUnknownCodesAreRefused() {
        user("13813000005", 0);
        JoinTeamActivity join = start(JoinTeamActivity.class, null);
        ((EditText) join.findViewById(R.id.edit_jointeam_numbercode)).setText("12345");
        tap(join.findViewById(R.id.btn_jointeam_join));
        // Five digits get the wrong-code toast. The six-digit unknown code below gets a
        // team-not-found toast instead, so the two refusals can be told apart.
        assertEquals("班组码不正确", Toasts.latest());
        ((EditText) join.findViewById(R.id.edit_jointeam_numbercode)).setText("999999");
        tap(join.findViewById(R.id.btn_jointeam_join));
        TestBackend.await(() -> "提示：班组不存在".equals(Toasts.latest()));
    }
}
