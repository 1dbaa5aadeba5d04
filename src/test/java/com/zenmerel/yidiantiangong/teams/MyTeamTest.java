/*
 * Exercises the team screen's controls. A leader changes the work address through wheel pickers,
 * and a leader shows the team QR code and shares an invite. An applicant taps the leader's phone
 * number. The address and code results are compared with what the backend returns for the stored
 * group.
 */
package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.contrarywind.view.WheelView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class MyTeamTest extends TeamTest {

    @Test
    public void leaderChangesTheWorkAddress() {
        leader("13814000001");
        MyTeamgroupActivity my = start(MyTeamgroupActivity.class, null);
        tap(my.findViewById(R.id.rel_myteam_address));
        // The address picker appears after the tap, so the test waits until its commit button
        // exists.
        TestBackend.await(() -> my.findViewById(R.id.tv_option_commit) != null);
        List<WheelView> wheels = new ArrayList<>();
        wheels(my.findViewById(android.R.id.content), wheels);
        // The wheels are listed in view-tree order, so these two lines pick the first item of the
        // first wheel and the second item of the second.
        wheels.get(0).setCurrentItem(0);
        wheels.get(1).setCurrentItem(1);
        tap(my.findViewById(R.id.tv_option_commit));
        TestBackend.await(() -> "接工地点修改成功".equals(Toasts.latest()));
        String shown = text(my, R.id.tv_myteam_address);
        // The screen must show the city the backend now stores for the team.
        assertEquals(shown, RetrofitHelper.getApiUserService().getTeamInfo(UserInfoUtils.getInstance().getGroupId()).blockingFirst().getCity());
    }

    @Test
    public void showsTheTeamsQrCodeAndInvitesThroughWechat() {
        leader("13814000002");
        MyTeamgroupActivity my = start(MyTeamgroupActivity.class, null);
        tap(my.findViewById(R.id.rel_myteam_teamcode));
        DialogFragment qr = (DialogFragment) my.getSupportFragmentManager().findFragmentByTag("teamQrcodeDialog");
        // The dialog puts a team-number label before the same code that teamCode() reads.
        assertEquals("班组编号：" + teamCode(), text(qr.getView(), R.id.tv_teamqrcode_content));
        // Closed before the invite tap on the screen underneath.
        qr.dismiss();
        tap(my.findViewById(R.id.btn_myteam_invite));
        DialogFragment share = (DialogFragment) my.getSupportFragmentManager().findFragmentByTag("shareDialog");
        tap(share.getView().findViewById(R.id.ll_share_wechat));
        // On the test device the WeChat share answers with its not-installed toast.
        TestBackend.await(() -> "您手机尚未安装微信".equals(Toasts.latest()));
    }

    @Test
    public void memberCallsTheLeader() {
        leader("13814000003");
        String code = teamCode();
        user("13814000004", 0);
        // Sends a join request as the worker, and refresh stores the result before the team screen
        // opens.
        RetrofitHelper.getApiUserService().joinTeam(code).blockingFirst();
        refresh();
        MyTeamgroupActivity my = start(MyTeamgroupActivity.class, null);
        clearStarted();
        tap(my.findViewById(R.id.tv_myteam_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The dial intent carries the leader's phone as a tel: URI.
        assertEquals("tel:13814000003", dial.getDataString());
    }

    /**
     * Collects visible WheelViews depth-first, which fixes the indices the address test uses.
     * Visibility is checked only on the wheels themselves, so a wheel inside a hidden container is
     * still collected.
     */
    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
