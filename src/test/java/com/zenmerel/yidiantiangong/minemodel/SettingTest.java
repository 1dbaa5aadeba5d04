/*
 * Opens settings from the "我的" tab and checks what each of its rows does. Most rows are checked
 * only by the intent their tap starts, read through Start.nextScreen without creating the screen.
 * The about page is the exception and is created with next. The version check is tested twice,
 * first with the backend's versions as they are and then with a newer version added for this test
 * only.
 */
package com.zenmerel.yidiantiangong.minemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.loginmodel.ui.ForgetpswVerifyphoneActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.AboutUsActivity;
import com.zenmerel.yidiantiangong.minemodel.ui.SettingActivity;
import com.zenmerel.yidiantiangong.other.WebActivity;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backendstub.Home;

public class SettingTest extends MineScreens {

    /**
     * Signs in under the phone given, taps the settings row on the tab, and returns the settings
     * screen that tap started.
     */
    private SettingActivity settings(String phone) {
        tap(mineTab(phone).getView().findViewById(R.id.ll_mine_setting));
        return next(SettingActivity.class);
    }

    @Test
    public void settingsAskForNotificationsSwitchPushAndOpenTheirPages() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications turned off when settings opens, the screen shows the confirm dialog
        // asking for them. It is dismissed and notifications turned on again before the rows are
        // tapped.
        shadowOf(nm).setNotificationsEnabled(false);
        SettingActivity setting = settings("13700000011");
        assertEquals("请开启通知栏权限", text(dialog(setting, "confirmDialog").requireView(), R.id.tv_confirm_content));
        dialog(setting, "confirmDialog").dismiss();
        shadowOf(nm).setNotificationsEnabled(true);

        // Each tap on the push switch flips the flag that UserInfoUtils keeps, first to off and
        // then back to on.
        tap(setting, R.id.switch_setting_tuisong);
        assertFalse(UserInfoUtils.getInstance().isOpenPush());
        tap(setting, R.id.switch_setting_tuisong);
        assertTrue(UserInfoUtils.getInstance().isOpenPush());

        tap(setting, R.id.rel_setting_updatepsw);
        assertEquals(ForgetpswVerifyphoneActivity.class.getName(), Start.nextScreen().getComponent().getClassName());
        tap(setting, R.id.btn_setting_yinsi);
        Intent web = Start.nextScreen();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // getIntExtra returns 0 when WEBTYPE is absent, so a 7 shows that the extra was actually
        // set.
        assertEquals(7, web.getIntExtra("WEBTYPE", 0));
        tap(setting, R.id.rel_setting_aboutus);
        assertEquals("版本号：1", text(next(AboutUsActivity.class), R.id.tv_aboutus_version));
    }

    @Test
    public void theUpdateCheckOffersANewerVersionAndLogoutReturnsToLogin() {
        SettingActivity setting = settings("13700000012");
        tap(setting, R.id.rel_setting_checkversion);
        // With no newer version on the backend, the check only shows this toast.
        assertEquals("当前已经是最新版本了", Toasts.latest());

        Map<String, Object> v2 = new HashMap<>();
        v2.put("type", 1);
        v2.put("version", "2");
        v2.put("description", "修复已知问题");
        v2.put("forcedUpgrade", 0);
        v2.put("fileUrl", "app/yidiantiangong-2.apk");
        // Adds version "2" to the backend's Home.Data versions. Its fileUrl is relative to the
        // backend's address.
        Home.Data home = backend.part(Home.Data.class, Home.Data::new);
        home.versions.add(v2);
        // The finally block removes the added version even when an assertion fails, so the entry
        // does not outlive this test.
        try {
            tap(setting, R.id.rel_setting_checkversion);
            assertEquals("修复已知问题", text(dialog(setting, "updateVersionDialog").requireView(), R.id.tv_updateversion_content));
            tap(dialog(setting, "updateVersionDialog").requireView().findViewById(R.id.tv_updateversion_sure));
            // Tapping the dialog's sure button starts an intent whose data is the backend's
            // address, a slash and the fileUrl, here backend.url() + "/app/yidiantiangong-2.apk".
            assertEquals(backend.url() + "/app/yidiantiangong-2.apk", Start.nextScreen().getDataString());
        } finally {
            home.versions.remove(v2);
        }

        // Logging out starts the login action and leaves the stored session empty.
        tap(setting, R.id.btn_setting_exit);
        assertEquals(RouteUtil.INTENT_ACTION_LOGIN, Start.nextScreen().getAction());
        assertTrue(UserInfoUtils.getInstance().getSession().isEmpty());
    }
}
