package com.zenmerel.yidiantiangong.books;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.support.Start;
import com.zenmerel.yidiantiangong.support.TestBackend;

import org.robolectric.Robolectric;

/** What the books tests do on screens: read all shown text, tap past the app's double-tap guard, follow to the next screen. */
final class Ui {
    private Ui() {
    }

    static String text(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The text of every row of a list, scrolled through from the top. */
    static String rows(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null) {
                collect(row, sb);
            }
        }
        return sb.toString();
    }

    /** The row at the position, scrolled into view (a list squeezed to no height by the small test screen gets some). */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        int height = Math.max(rv.getHeight(), 400);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getTop() + height);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Waits until the list shows the text. */
    static void await(RecyclerView rv, String shown) {
        try {
            TestBackend.await(() -> rows(rv).contains(shown));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + shown + "\" in " + rows(rv), e);
        }
    }

    /** Waits until the screen shows the text. */
    static void await(Activity a, String shown) {
        try {
            TestBackend.await(() -> text(a).contains(shown));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + shown + "\" in " + text(a), e);
        }
    }

    /** A tap, after DoubleUtils' 500 ms guard has passed. */
    static void tap(View v) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        TestBackend.await(() -> true);
    }

    /** The screen the app starts next, started with the intent the app made. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = Start.nextScreen();
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        return a;
    }
}
