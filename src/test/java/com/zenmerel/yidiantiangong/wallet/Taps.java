package com.zenmerel.yidiantiangong.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.mainmodel.ui.MainActivity;
import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;
import com.zenmerel.yidiantiangong.support.Toasts;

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

    /** The user as the app keeps it once index/baseinfo has answered (id, phone, pay password flag…). */
    public static State.User known(State.User user) {
        UserInfoUtils.getInstance().saveUserBean(GsonUtils.fromJson(GsonUtils.toJson(user), UserInfoBean.class), () -> { });
        return user;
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

    /** The row views a list shows, after the layout that follows its data. */
    public static View row(RecyclerView list, int position) {
        TestBackend.await(() -> !list.isLayoutRequested());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            TestBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How many rows the screen's list adapter (its field "adapter") holds. */
    public static int rows(Object screen) {
        return ((ListBaseAdapter<?>) ReflectionHelpers.getField(screen, "adapter")).getDataList().size();
    }

    /** Scrolls to the list's end, where the next page is asked for, and waits until the rows grow past the count. */
    public static void loadMore(RecyclerView list, java.util.function.IntSupplier rows) {
        int before = rows.getAsInt();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestBackend.await(() -> rows.getAsInt() > before);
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
