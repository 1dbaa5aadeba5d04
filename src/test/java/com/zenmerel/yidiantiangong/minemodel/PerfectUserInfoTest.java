/*
 * Edits and saves a profile reached from the "我的" tab, then opens the profile again to check that
 * the saved values come back. Each picker is opened by a tap and then turned and confirmed with
 * pick. Saving finishes the screen, updates the user's record and changes the work type the tab
 * shows.
 */
package com.zenmerel.yidiantiangong.minemodel;

import static org.junit.Assert.assertEquals;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.mainmodel.fragment.MineFragment;
import com.zenmerel.yidiantiangong.minemodel.ui.PerfectUserInfoActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.junit.Test;

public class PerfectUserInfoTest extends MineScreens {

    @Test
    public void theProfileIsShownEditedAndSaved() {
        MineFragment mine = mineTab("13700000021");
        tap(mine.getView().findViewById(R.id.btn_mine_peferectinfo));
        PerfectUserInfoActivity profile = next(PerfectUserInfoActivity.class);
        // The phone shown on the profile is the number signed in through mineTab.
        assertEquals("13700000021", text(profile, R.id.tv_perfectinfo_phone));

        tap(profile, R.id.ll_perfectinfo_workstatus);
        pick(profile, 1);
        tap(profile, R.id.ll_perfectinfo_jiegong);
        // The place picker has two wheels. Rows 0 and 1 come back below as the text "河南省-开封市".
        pick(profile, 0, 1);
        tap(profile, R.id.ll_perfectinfo_mainworktype);
        pick(profile, 1);
        tap(profile, R.id.ll_perfectinfo_worktype1);
        pick(profile, 0);
        ((MyEditText) profile.findViewById(R.id.edit_perfectinfo_wantprice)).setText("350.5");
        tap(profile, R.id.btn_perfectinfo_save);
        TestBackend.await(profile::isFinishing);

        // Main work type row 1 is saved on the user's record as "钢筋工". The tab's copy of it is
        // updated later, so it is awaited.
        assertEquals("钢筋工", user.workTypeCodeName);
        TestBackend.await(() -> "钢筋工".equals(text(mine.getView(), R.id.tv_mine_userworktype)));
        tap(mine.getView().findViewById(R.id.btn_mine_peferectinfo));
        profile = next(PerfectUserInfoActivity.class);
        assertEquals("休假", text(profile, R.id.tv_perfectinfo_workstatus));
        assertEquals("河南省-开封市", text(profile, R.id.tv_perfectinfo_jiegong));
        assertEquals("木工", text(profile, R.id.tv_perfectinfo_worktype1));
        assertEquals("350", text(profile, R.id.edit_perfectinfo_wantprice));
    }
}
