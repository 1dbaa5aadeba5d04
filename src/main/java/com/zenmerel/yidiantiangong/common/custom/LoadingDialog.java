/*
 * Progress dialog assembled in code: a vertical, centered layout with a spinner above a message
 * line, using the MyDialogStyle theme. The constructor is private, so instances come only from
 * Builder, whose setters record options and return the builder for chaining, and whose create()
 * applies them.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenmerel.yidiantiangong.R;

/**
 * 加载等待框
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults: a touch outside does not cancel, while the back key does.
         */
        private boolean cancelOutside;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog with new views and does not show it, so callers still call
         * show(); a null message leaves the text line empty but present.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Views are created from the builder's context, so it must be able to host a dialog.
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(context));
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            layout.addView(tvMessage);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
