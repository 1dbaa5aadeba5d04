/*
 * Shows and hides one loading dialog shared across the app and bound to the activity that last
 * asked for it. showDiolog builds the dialog lazily and rebuilds it when a different activity
 * asks. hideDiolog dismisses the dialog and clears it, so the next show builds a new one. Both
 * methods catch any exception and show a failure toast instead of throwing.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmerel.yidiantiangong.common.custom.LoadingDialog;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class ProcessDialogUtils {

    /**
     * Static, so every caller shares it; null means nothing is built.
     */
    private static LoadingDialog dialog ;
    /**
     * Held softly so the activity can still be collected; once it is, get() returns null and the
     * check below drops the dialog.
     */
    private SoftReference<AppCompatActivity> activityRef;

    private static class LazyHolder{
        private static final ProcessDialogUtils INSTANCE = new ProcessDialogUtils();
    }

    private ProcessDialogUtils(){

    }

    public static ProcessDialogUtils getInstance(){
        return ProcessDialogUtils.LazyHolder.INSTANCE;
    }
    public void showDiolog(Context context) {
        showDiolog(context, "加载中...");
    }

    public void showDiolog(Context context, String dowhat) {
        try {
            // A context that is not an AppCompatActivity throws ClassCastException here, which the
            // catch turns into the failure toast.
            AppCompatActivity activity = (AppCompatActivity) context;
            // A second show while one is visible does nothing and keeps the old message.
            if (dialog != null && dialog.isShowing())
                return;
            // The dialog is built once and reused until hidden or until another activity asks for
            // it, so the message comes from the first call after the last hide on that activity.
            if (dialog == null || activityRef.get() != activity) {
                activityRef = new SoftReference<>(activity);
                dialog = new LoadingDialog.Builder(activityRef.get())
                        .setMessage(dowhat)
                        .setCancelOutside(true)
                        .setCancelable(true)
                        .create();
            }
            // A finishing or collected activity cannot host the dialog, so it is discarded and the
            // next call builds a new one.
            if (activityRef.get() == null || activityRef.get().isFinishing()) {
                dialog = null;
                return;
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("弹出等待框失败!");
        }
    }

    public void hideDiolog() {
        try {
            // The field is cleared even when the dialog is not showing, so a built but hidden
            // dialog is never reused with its old message.
            if (dialog == null || !dialog.isShowing()) {
                dialog = null;
                return;
            }
            dialog.dismiss();
            dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("关闭等待框失败!");
        }
    }

    private static class MyHandler extends Handler {
        // 弱引用持有Activity
        private final WeakReference<Activity> mActivity;
        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            Activity activity = mActivity.get();
            switch (msg.what) {
                case 111:
                    dialog.show();
                    break;
                default:
                    break;
            }
        }
    }
}
