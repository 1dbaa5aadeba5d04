/*
 * Builds a dialog with a centered spinner and, when a message is given, a line of text below it.
 * Builder collects the context, theme and message, and build() creates the dialog.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求进度框
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Private, so only Builder.build creates instances.
     */
    private CustomProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        // A null or empty message leaves the spinner alone.
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            layout.addView(tvMessage);
        }
        setContentView(layout);
        // Touching outside does not close it, and cancelable is left at Dialog's default.
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 unless setTheme is called, and is passed to Dialog unchanged.
         */
        private int theme;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CustomProgressDialog build() {
            return new CustomProgressDialog(context, theme, message);
        }
    }
}
