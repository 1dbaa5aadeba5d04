/*
 * Keeps at most one progress dialog per DialogUtils instance, built with the MyDialogStyle theme,
 * and shows or hides it on request.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.dialog;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;

public class DialogUtils {
    private CustomProgressDialog mProgressDialog;
    public DialogUtils() {
    }

    /**
     * Always replaces a showing dialog with a freshly built one, so the new message is what
     * appears.
     */
    public void showProgress(Context context, String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new CustomProgressDialog.Builder(context)
                .setTheme(R.style.MyDialogStyle)
                .setMessage(message)
                .build();

        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Reuses any dialog built earlier, including one that carries an earlier message. The context
     * is used only on the first build.
     */
    public void showProgress(Context context) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog.Builder(context)
                    .setTheme(R.style.MyDialogStyle)
                    .build();
        }

        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
