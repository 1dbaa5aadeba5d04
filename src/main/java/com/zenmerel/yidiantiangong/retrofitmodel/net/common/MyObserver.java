/*
 * Base RxJava observer that routes each network outcome to a subclass hook. Each emitted item goes
 * to onSuccess, server-reported errors to onFail, and transport or parse failures to onException,
 * with onFinish on normal completion. onError sorts the throwable by type. By default onFail and
 * onException show a toast, but a relogin code instead marks the user logged out and asks the
 * current activity to show its login dialog. onSubscribe keeps no reference to the Disposable.
 */
package com.zenmerel.yidiantiangong.retrofitmodel.net.common;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.net.exception.NoDataExceptionException;
import com.zenmerel.yidiantiangong.retrofitmodel.net.exception.ServerResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class MyObserver<T> implements Observer<T> {

    public enum ExceptionReason {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR,
        NO_DATA
    }


    /**
     * Exceptions thrown by onSuccess are caught, toasted and logged here, so they never reach
     * onError and later items are still delivered.
     */
    @Override
    public void onNext(T t) {
        //onSuccess 中的异常在这里捕获并提示
        try {
            onSuccess(t);
        } catch (Exception e) {
            ToastUtils.showShort("异常:"+e.getMessage());
            LogUtils.e("异常:"+e.getMessage());
        }
    }
    @Override
    public void onSubscribe(Disposable d) {

    }
    /**
     * Checks run in order and the first matching type wins. An HTTP error status such as 400 lands
     * in BAD_NETWORK, and a SocketTimeoutException is an InterruptedIOException and so counts as
     * CONNECT_TIMEOUT. Any unlisted type falls to UNKNOWN_ERROR. Only ServerResponseException
     * reaches onFail; every other branch calls onException.
     */
    @Override
    public void onError(Throwable e) {

        if (!TextUtils.isEmpty(e.getMessage())){
            LogUtils.e(e.getMessage());
        }

        //错误原因分为两种，一种是服务器响应了  但是错误，二是压根连接后台就失败啊，如网络中断 连不上网络啊。
        if (e instanceof HttpException) { // 服务器响应了  但是 ：(如400)
            onException( ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException( ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException( ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ServerResponseException){//自定义异常，处理服务器返回结果错误的问题
            ServerResponseException exception = (ServerResponseException) e;//类型强转为我们自定义的异常
            onFail(exception.getErrorCode(),exception.getErrorMsg());
        } else if (e instanceof NoDataExceptionException){
            onException(ExceptionReason.NO_DATA);
        }
        else {
            onException(ExceptionReason.UNKNOWN_ERROR);
        }

    }

    /**
     * Rx delivers onComplete only when no error occurred, so onFinish does not run after onError;
     * cleanup needed on both paths cannot rely on it.
     */
    @Override
    public void onComplete() {
        onFinish();
    }


    /*成功后的回调*/
    public abstract void onSuccess(T t);

    /*失败  或者 onError 后的回调*/
    public void onFail(String errorCode,String errorMsg) {
        // TextUtils.equals tolerates a null errorCode. A relogin code sets the stored login flag
        // to 0 before any dialog, so the user counts as logged out even when no dialog can be
        // shown.
        if (TextUtils.equals(ErrorCode.RELOGIN,errorCode)){//登录失效，设置成未登录
            UserInfoUtils.getInstance().setLogin(0);
           // Assumes the current activity is a BaseActivity; a null current activity passes the
           // cast and is caught by the check below.
           BaseActivity baseActivity = (BaseActivity) FinishActivityManager.getManager().currentActivity();
           //如果activity已经销毁 那么就不用弹出dialog了
            if (baseActivity!=null && !baseActivity.isFinishing()){
                baseActivity.showLoginDialog();
            }

        }else{
            ToastUtils.showShort("提示：" + errorMsg);
        }

    }

    /*异常的回调，大多数是网络原因，服务器原因*/
    public void onException(ExceptionReason reason) {
        // Subclasses override this to replace the toasts; UNKNOWN_ERROR and any reason without its
        // own case share the default message.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.showShort(R.string.connect_error);
                break;

            case CONNECT_TIMEOUT:
                ToastUtils.showShort(R.string.connect_timeout);
                break;

            case BAD_NETWORK:
                ToastUtils.showShort(R.string.bad_network);
                break;

            case PARSE_ERROR:
                ToastUtils.showShort(R.string.parse_error);
                break;

            case NO_DATA:
                ToastUtils.showShort(R.string.response_nodata);
                break;

            case UNKNOWN_ERROR:
            default:
                ToastUtils.showShort(R.string.unknown_error);
                break;
        }
    }

    /*onComplete 时的回调*/
    public void onFinish() {

    }
}
