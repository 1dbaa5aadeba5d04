package com.zenmerel.yidiantiangong.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import backendstub.BackendServer;
import backendstub.State;

/** What the wallet and promotion tests do on screen: taps, typing, the next screen, the mine tab, and calls to the stand-in. */
public final class Taps {
    private Taps() {
    }

    /** The user as the app keeps it once index/baseinfo has answered (id, phone, pay password flag…). */
    public static State.User known(State.User user) {
        UserInfoUtils.getInstance().saveUserBean(GsonUtils.fromJson(GsonUtils.toJson(user), UserInfoBean.class), () -> { });
        return user;
    }

    /** A tap as a user makes it, after the app's and the album's double-tap guards have passed. */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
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

    /** Waits for the text the reply brings, then checks it (so a wrong one fails with both texts). */
    public static void awaitText(Activity screen, int id, String expected) {
        settle(() -> expected.equals(text(screen, id)));
        org.junit.Assert.assertEquals(expected, text(screen, id));
    }

    public static void awaitToast(String expected) {
        settle(() -> expected.equals(Toasts.latest()));
        org.junit.Assert.assertEquals(expected, Toasts.latest());
    }

    /** The SMS code the stand-in sent to the phone, once it has. */
    public static String smsCode(BackendServer backend, String phone) {
        TestBackend.await(() -> backend.state.smsCodes.containsKey(phone));
        return backend.state.smsCodes.get(phone);
    }

    private static void settle(java.util.function.BooleanSupplier condition) {
        try {
            TestBackend.await(condition);
        } catch (AssertionError timedOut) {
            // the caller's check reports what is there instead
        }
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view of the list's data row at the position, once the reply has filled it and the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        TestBackend.await(() -> {
            if (list.getAdapter().getItemViewType(position) == Integer.MIN_VALUE) {
                return false;
            }
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
                return false;
            }
            return true;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How many rows the screen's list adapter (its field "adapter") holds. */
    public static int rows(Object screen) {
        return ((RecyclerView.Adapter<?>) ReflectionHelpers.getField(screen, "adapter")).getItemCount();
    }

    /** Scrolls to the list's end, where the next page is asked for, and waits until the rows grow past the count. */
    public static void loadMore(RecyclerView list, java.util.function.IntSupplier rows) {
        int before = rows.getAsInt();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestBackend.await(() -> rows.getAsInt() > before);
    }

    /** Scrolls to the list's end while the stand-in fails the next request to the path once, then scrolls there again and waits until the rows grow. */
    public static void loadMoreAfterAFailure(BackendServer backend, String path, RecyclerView list, java.util.function.IntSupplier rows) {
        BackendServer.Handler pages = ReflectionHelpers.<Map<String, BackendServer.Handler>>getField(backend, "routes").get(path);
        AtomicBoolean failed = new AtomicBoolean();
        backend.route(path, r -> {
            if (!failed.getAndSet(true)) {
                throw new BackendServer.Fail("网络繁忙");
            }
            return pages.handle(r);
        });
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestBackend.await(failed::get);
        list.scrollToPosition(0);
        TestBackend.await(() -> true);
        loadMore(list, rows);
    }

    /** Picks a picture in the album the screen opened: a file whose text lines are what a reader sees on it. */
    public static void pickPicture(Activity screen, String name, String text) {
        ShadowActivity.IntentForResult album;
        do {
            album = shadowOf(screen).getNextStartedActivityForResult();
        } while (!isAlbum(album.intent));
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started != null && !isAlbum(started));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try {
            Files.write(picture.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        TestBackend.await(() -> true);
    }

    private static boolean isAlbum(Intent intent) {
        return intent.getComponent().getClassName().startsWith("com.luck.picture");
    }

    /** Confirms the picker shown at the bottom of the screen with its first rows. */
    public static void pickFirst(Activity screen) {
        pick(screen, 0);
    }

    /** Turns the picker's first wheel to the row and confirms. */
    public static void pick(Activity screen, int row) {
        TestBackend.await(() -> screen.findViewById(R.id.tv_option_commit) != null);
        View commit = screen.findViewById(R.id.tv_option_commit);
        wheel(commit.getRootView()).setCurrentItem(row);
        tap(commit);
    }

    private static WheelView wheel(View view) {
        if (view instanceof WheelView) {
            return (WheelView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen the app starts next, started with the intent it was given. */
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

    /** A call to the stand-in as the user's app makes it, e.g. "bankcard/update?...". */
    public static void call(BackendServer backend, State.User user, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/api/android/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Cookie", "SHAREJSESSIONID=" + user.session);
            c.setDoOutput(true);
            c.getOutputStream().close();
            c.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
