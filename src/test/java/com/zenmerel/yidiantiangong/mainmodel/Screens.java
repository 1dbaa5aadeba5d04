package com.zenmerel.yidiantiangong.mainmodel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.support.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** Taps, texts and the screens the app starts, for the main screen's tests. */
public final class Screens {
    private Screens() {
    }

    private static long lastTap;

    /** A tap as the user makes it: after the app's 500 ms guard against double taps (wall-clock), then the replies. */
    public static void tap(View view) {
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        lastTap = System.currentTimeMillis();
        TestBackend.await(() -> true);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All the texts shown under the view, one line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The screen the app started last, as Android starts it from its intent. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }
}
