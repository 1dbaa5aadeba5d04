package com.zenmerel.yidiantiangong.teams;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backendstub.State;

/** The team jobs' steps: taps past DoubleUtils' window, the next screen, and users as the app knows them. */
abstract class TeamTest extends AppTest {

    /** Signs in and loads the base info as the mine tab stores it (group, leader, real-name status). */
    State.User user(String phone, int authStatus) {
        State.User u = signIn(phone);
        u.authStatus = authStatus;
        u.name = "工人" + phone.substring(7);
        refresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return u;
    }

    static void refresh() {
        UserInfoUtils.getInstance().saveUserBean(RetrofitHelper.getApiUserService().userBaseInfo().blockingFirst(), () -> { });
    }

    /** A certified user who leads a new team, made through the create call. */
    State.User leader(String phone) {
        State.User u = user(phone, 2);
        RetrofitHelper.getApiUserService().editTeamInfo(0, "logo.png", "钢筋一班", u.name).blockingFirst();
        refresh();
        return u;
    }

    /** A tap past the click guards' windows (DoubleUtils, and ButterKnife's, which an earlier test may leave shut). */
    static void tap(View view) {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        TestBackend.await(() -> true);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen the app started last, built as Android would start it. */
    static <T extends Activity> T next(Class<T> screen) {
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }

    /** The team's id as its QR code carries it (GroupInfoBean.groupId). */
    static String teamCode() {
        return RetrofitHelper.getApiUserService().getTeamInfo(UserInfoUtils.getInstance().getGroupId()).blockingFirst()
                .getGroupInfo().getGroupId();
    }

    /** The first visible view with this id among a list's rows. */
    static View row(View list, int id) {
        android.view.ViewGroup g = (android.view.ViewGroup) list;
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) {
                return v;
            }
        }
        return null;
    }

    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
