package com.zenmerel.yidiantiangong.indexmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the work and find-job tests: the texts a screen shows, and following the app to its next screen. */
public final class Screens {
    private Screens() {
    }

    /** Every text shown under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    public static void awaitText(Activity activity, String text) {
        TestBackend.await(() -> texts(activity).contains(text));
    }

    /** The next screen the app starts, which must be of this class, started with the app's intent. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = Start.nextScreen();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** A screen started as its callers start it, closed again by closeAll. */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(screen, intent);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(0, controller);
        TestBackend.await(() -> true);
        return controller.get();
    }

    /** Closes the test's screens, so that none stays on the event bus or counts as the top screen in the next test. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /**
     * A tap as a user makes it, a while after the last: the screens drop taps within 500 ms of the last one
     * (DoubleUtils), whose last time is kept in a static field that outlives each test's clock; and ButterKnife
     * takes taps again only once the main looper has run (its static guard would stay shut into the next test).
     */
    public static void tap(View view) {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
