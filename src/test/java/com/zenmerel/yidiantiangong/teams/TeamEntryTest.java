/*
 * Checks where the team entry points lead. For a user without a team, the mine tab's teams item
 * opens the create screen, and once he has a team it opens the team screen. An uncertified user is
 * instead told to certify first.
 */
package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.CreateTeamActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;

public class TeamEntryTest extends TeamTest {

    @Test
    public void mineTabOpensCreateWithoutATeamAndMyTeamWithOne() {
        user("13811000001", 2);
        MainActivity main = start(MainActivity.class, null);
        // Index 4 selects the mine tab, and the wait holds until its teams item is in the layout.
        main.setFragment(4);
        TestBackend.await(() -> main.findViewById(R.id.ll_mine_teams) != null);
        clearStarted();
        tap(main.findViewById(R.id.ll_mine_teams));
        next(CreateTeamActivity.class);

        // Creates the team through the API, the same way leader() does. Posting event 501 is what
        // the wait below relies on to change the stored group id.
        RetrofitHelper.getApiUserService().editTeamInfo(0, "logo.png", "瓦工班", "王").blockingFirst();
        EventBusUtils.getInstance().post(new EventInfo(501));
        TestBackend.await(() -> UserInfoUtils.getInstance().getGroupId() != 0);
        tap(main.findViewById(R.id.ll_mine_teams));
        // next() drained the earlier intents, so this finds only the intent from the second tap.
        next(MyTeamgroupActivity.class);
    }

    @Test
    public void uncertifiedUserIsAskedToCertifyFirst() {
        user("13811000002", 0);
        RouteUtil.forwardTeam();
        // Auth status 0 leaves the user uncertified, and the route answers with the certify-first
        // toast.
        assertEquals("请先实名认证", Toasts.latest());
    }
}
