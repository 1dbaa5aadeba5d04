/*
 * Drives team creation against the backend stub. A certified user opens the create screen through
 * RouteUtil, picks a logo, names the team and lands on the team screen. He then reopens the same
 * screen in edit mode from the team header and renames the team. A second test walks the create
 * button's checks in their order: logo first, then team name, then leader name. Both tests use
 * pickLogo, which must run before any create tap that is expected to get past the logo check.
 */
package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.CreateTeamActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.team.ui.MyTeamgroupActivity;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backendstub.State;

public class CreateTeamTest extends TeamTest {

    @Test
    public void createWithLogoThenEditTheName() throws Exception {
        // Auth status 2 makes the user certified. user() names him "工人" plus the phone's last four
        // digits, here "工人0001", and the create screen shows that name prefilled as leader.
        State.User u = user("13812000001", 2);
        RouteUtil.forwardTeamInfo(0, "", "", "");
        CreateTeamActivity create = next(CreateTeamActivity.class);
        assertEquals(u.name, text(create, R.id.edit_createteam_leadername));
        pickLogo(create);
        ((EditText) create.findViewById(R.id.edit_createteam_teamname)).setText("木工二班");
        tap(create.findViewById(R.id.btn_createteam_create));
        MyTeamgroupActivity my = next(MyTeamgroupActivity.class);
        assertEquals("木工二班", text(my, R.id.tv_myteam_teamname));
        // The backend's own record marks the user as leader once the create call has gone through.
        assertEquals(1, u.groupLeader);

        tap(my.findViewById(R.id.rel_myteam_headinfo));
        CreateTeamActivity edit = next(CreateTeamActivity.class);
        // Opened from the header, the screen is in edit mode, which shows as its button reading
        // 修改.
        assertEquals("修改", text(edit, R.id.btn_createteam_create));
        ((EditText) edit.findViewById(R.id.edit_createteam_teamname)).setText("木工三班");
        tap(edit.findViewById(R.id.btn_createteam_create));
        // The team screen opened earlier is still alive and has to show the new name by itself, so
        // the wait polls its title until the edit lands.
        TestBackend.await(() -> text(my, R.id.tv_myteam_teamname).equals("木工三班"));
    }

    @Test
    public void createAsksForLogoAndNames() throws Exception {
        user("13812000002", 2);
        RouteUtil.forwardTeamInfo(0, "", "", "");
        CreateTeamActivity create = next(CreateTeamActivity.class);
        tap(create.findViewById(R.id.btn_createteam_create));
        // Without a logo this check fires first, even though the team name is empty too.
        assertEquals("请先上传班组logo", Toasts.latest());
        pickLogo(create);
        tap(create.findViewById(R.id.btn_createteam_create));
        assertEquals("请输入班组名", Toasts.latest());
        ((EditText) create.findViewById(R.id.edit_createteam_teamname)).setText("班");
        ((EditText) create.findViewById(R.id.edit_createteam_leadername)).setText("");
        tap(create.findViewById(R.id.btn_createteam_create));
        assertEquals("请输入组长名", Toasts.latest());
    }

    /** Taps the logo and answers the picker with a local image; waits until the screen holds the uploaded logo's url. */
    private static void pickLogo(Activity screen) throws Exception {
        // Clears earlier intents so that the intent read right after the tap is the picker's.
        clearStarted();
        tap(screen.findViewById(R.id.img_createteam_logo));
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File file = File.createTempFile("logo", ".png");
        // Writes a small file at a real path, and the picker result hands that path to the screen
        // as a PNG.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        // Delivers the picker's OK result to the screen as an activity result would, with the
        // media list put where PictureSelector reads it back.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // teamLogo is private, so reflection reads it. The wait ends once the upload has filled
        // it, after which create taps get past the logo check.
        Field logo = CreateTeamActivity.class.getDeclaredField("teamLogo");
        logo.setAccessible(true);
        TestBackend.await(() -> {
            try {
                return !TextUtils.isEmpty((String) logo.get(screen));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
