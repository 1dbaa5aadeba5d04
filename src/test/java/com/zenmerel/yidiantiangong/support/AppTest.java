package com.zenmerel.yidiantiangong.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backendstub.BackendServer;
import backendstub.State;

/** Base of the job tests: the backend stand-in, a signed-in user, and screens started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = TestBackend.get();
        UserInfoUtils.getInstance().setSession("");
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
