/*
 * Supplies a transformer that subscribes upstream on the io scheduler, delivers on the Android
 * main thread and can show a loading dialog while a request is live.
 */
package com.zenmerel.yidiantiangong.retrofitmodel;

import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.ProcessDialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * io 线程执行，主线程回调；showLoading 时订阅即显示等待框，结束或取消时关闭
     */
    public static <T> ObservableTransformer rxSchedulerHelper(BaseActivity activity, boolean showLoading) {
        return upstream -> {
            Observable observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (!showLoading) {
                return observable;
            }
            // doFinally runs on completion, on error and on disposal, so the dialog closes however
            // the subscription ends.
            return observable
                    .doOnSubscribe(disposable -> ProcessDialogUtils.getInstance().showDiolog(activity))
                    .doFinally(() -> ProcessDialogUtils.getInstance().hideDiolog());
        };
    }

    public static <T> ObservableTransformer rxSchedulerHelper(BaseFragment fragment, boolean showLoading) {
        // The dialog is shown on the fragment's host activity.
        return rxSchedulerHelper((BaseActivity) fragment.getActivity(), showLoading);
    }
}
