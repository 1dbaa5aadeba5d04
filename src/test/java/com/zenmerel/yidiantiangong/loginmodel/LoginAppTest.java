package com.zenmerel.yidiantiangong.loginmodel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Taps, typing and the screens the login jobs move through. */
public abstract class LoginAppTest extends AppTest {

    /** The screen the app starts next, made as Android makes it from the intent. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent intent = Start.nextScreen();
        if (intent.getComponent() == null) {
            intent.setClass(RuntimeEnvironment.getApplication(), screen);
        }
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("next screen is " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }

    /** A tap, apart from the previous one by more than the double-tap guards of the app and the album. */
    protected static void tap(Activity screen, int id) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        screen.findViewById(id).performClick();
        TestBackend.await(() -> true);
    }

    /** Waits for the toast, e.g. a reply's message. */
    protected static void toast(String text) {
        TestBackend.await(() -> text.equals(Toasts.latest()));
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the timer, waits for its countdown and types the code the stand-in sent. */
    protected void askCode(Activity screen, int timer, int codeField, String phone) {
        tap(screen, timer);
        TestBackend.await(() -> !screen.findViewById(timer).isEnabled());
        type(screen, codeField, backend.state.smsCodes.get(phone));
    }

    /** Confirms the picker shown at the bottom of the screen with its first rows. */
    protected static void pickFirst(Activity screen) {
        TestBackend.await(() -> screen.findViewById(R.id.tv_option_commit) != null);
        tap(screen, R.id.tv_option_commit);
    }

    /** Picks a picture in the album that the screen opened: a file whose text lines are what a reader sees on it. */
    protected static void pickPicture(Activity screen, String name, String text) throws IOException {
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(picture.toPath(), text.getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestBackend.await(() -> true);
    }
}
