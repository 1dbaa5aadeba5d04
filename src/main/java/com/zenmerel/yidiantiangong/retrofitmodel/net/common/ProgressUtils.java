package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

import android.app.Activity;

import com.zenmerel.yidiantiangong.retrofitmodel.dialog.DialogUtils;

import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;

public class ProgressUtils {

    /**
     * The hint argument is never used; the dialog is shown at once, before anyone subscribes.
     */
    public static <T> ObservableTransformer<T,T> applyProgressBar(Activity cxt, String hint){
        //弱引用持有 Activity
        WeakReference<Activity>weakReference = new WeakReference<Activity>(cxt);

        DialogUtils dialogUtils=new DialogUtils();
        //创建时立即显示进度框
        dialogUtils.showProgress(weakReference.get());

        // Dismisses on completion, error or dispose.
        return upstream -> upstream.doOnSubscribe(disposable -> {
        }).doFinally(() -> {
            //网络已经请求完毕了
            Activity activity=weakReference.get();
            // Skips dismissal only when the activity is gone; a finishing activity still needs the
            // dialog dismissed so its window is not leaked.
            if (activity!=null){
                dialogUtils.dismissProgress();
            }
        }).doOnSubscribe(disposable -> {


        });
    }

    //等同于 applyProgressBar(cxt,"")
    public static <T> ObservableTransformer<T,T> applyProgressBar(Activity cxt){
        return applyProgressBar(cxt,"");
    }
}
