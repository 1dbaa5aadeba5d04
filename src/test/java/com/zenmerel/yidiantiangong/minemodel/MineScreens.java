package com.zenmerel.yidiantiangong.minemodel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.mainmodel.fragment.MineFragment;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.AppTest;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backendstub.State;

/** The mine area's tests: the app started signed in, its "我的" tab, and the taps, pickers and pictures of its screens. */
public abstract class MineScreens extends AppTest {
    protected State.User user;

    /** Starts the app as the user, from the launcher to the main screen's "我的" tab. */
    protected MineFragment mineTab(String phone) {
        SPUtils.getInstance().put("SHOWYINSI", true);
        user = signIn(phone);
        Start.launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Start.nextScreen()).setup().get();
        main.jumpToIndex(MainActivity.FIFTH);
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("fifth_fragment") != null);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("fifth_fragment");
    }

    /** The screen that the last tap started, created as Android would create it. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent intent = Start.nextScreen();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return activity;
    }

    /** A user's tap (the screens drop taps within 500 ms of the last one), then the replies it asked for. */
    /** A tap half a second after the last one (replies and uploads settle), past the picture picker's guard too. */
    protected static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
        view.performClick();
        TestBackend.await(() -> true);
    }

    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns the open picker's wheels to the rows given and confirms. */
    protected static void pick(Activity screen, int... rows) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        TestBackend.await(() -> content.getChildCount() > 1);
        View picker = content.getChildAt(content.getChildCount() - 1);
        List<WheelView> wheels = new ArrayList<>();
        collect(picker, wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setCurrentItem(rows[i]);
        }
        tap(picker.findViewById(R.id.tv_option_commit));
    }

    private static void collect(View view, List<WheelView> into) {
        if (view instanceof WheelView) {
            into.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Answers the album that the screen opened with one picture holding these bytes (text lines, as a card reader reads them). */
    protected static void pickPicture(Activity screen, String content) {
        File file;
        try {
            file = File.createTempFile("picture", ".jpg");
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(screen).receiveResult(Start.nextScreen(), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestBackend.await(() -> true);
    }

    /** The address of the picture that Glide was asked to show in the view. */
    protected static String shownPicture(View view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        try {
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog shown under the tag, once it is shown. */
    protected static DialogFragment dialog(FragmentActivity screen, String tag) {
        TestBackend.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
