package com.zenmerel.yidiantiangong.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backendstub.BackendServer;
import backendstub.State;

/** What the wallet and promotion tests do on screen: taps, typing, the next screen, the mine tab, and calls to the stand-in. */
public final class Taps {
    private Taps() {
    }

    /** A tap as a user makes it, after DoubleUtils' 500 ms guard has passed. */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        view.performClick();
        TestBackend.await(() -> true);
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Types into a VerifyCodeView (its hidden EditText). */
    public static void typeCode(View codeView, String code) {
        View v = codeView;
        while (!(v instanceof EditText)) {
            v = ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        }
        ((EditText) v).setText(code);
        TestBackend.await(() -> true);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen the app starts next, started with the intent it was given. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = Start.nextScreen();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("next screen is " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }

    /** The main screen on its mine tab, as the signed-in user sees it. */
    public static View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.jumpToIndex(MainActivity.FIFTH);
        TestBackend.await(() -> true);
        return main.getSupportFragmentManager().findFragmentByTag("fifth_fragment").getView();
    }

    /** A call to the stand-in as the user's app makes it, e.g. "bankcard/update?..."; returns the reply. */
    public static String call(BackendServer backend, State.User user, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/api/android/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Cookie", "SHAREJSESSIONID=" + user.session);
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
