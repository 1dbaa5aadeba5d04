package com.zenmerel.yidiantiangong.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backendstub.BackendServer;
import backendstub.State;

/** Base of the job tests: the backend stand-in, a signed-in user, and screens started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        backend = TestBackend.get();
        // SPUtils keeps the stored settings in memory across tests.
        SPUtils.getInstance().clear();
        UserInfoUtils.getInstance().setSession("");
        // The click guards are static: an earlier test may leave them shut.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The EventBus is static: this test's screens stop listening, so later tests' events don't reach them. */
    @After
    public void leaveScreens() {
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            EventBusUtils.getInstance().unregister(a);
            if (a instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    EventBusUtils.getInstance().unregister(f);
                }
            }
        }
        EventBusUtils.getInstance().removeSticky();
    }

    /** A user the stand-in knows, signed in as the login screen leaves it (session stored, login flag set). */
    protected State.User signIn(String phone) {
        State.User user = backend.state.usersByPhone.get(phone);
        if (user == null) {
            user = backend.state.addUser(phone, "");
        }
        UserInfoUtils.getInstance().setSession(backend.state.login(user));
        UserInfoUtils.getInstance().setLogin(1);
        return user;
    }

    protected <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }
}
