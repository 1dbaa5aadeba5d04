/*
 * Text view used as an SMS code button. askPhoneCode checks the phone number, then sends it with a
 * millisecond timestamp and an MD5 of phone plus timestamp. On success it starts a 60-second
 * countdown that disables the view and shows the seconds left. The timer is kept in a field so
 * that stopRun can cancel it.
 */
package com.zenmerel.yidiantiangong.common.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 获取短信验证码按钮：校验手机号，请求 nofilter/sendsms，成功后倒计时 60 秒
 */
public class TimerTextView extends MyTextView {
    private CountDownTimer timer;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void askPhoneCode(BaseActivity activity, String phone) {
        // An invalid number returns after a toast, and no request is sent.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The same timestamp string goes into both the request and the hash input.
        String timestamp = String.valueOf(System.currentTimeMillis());
        RetrofitHelper.getApiLoginService()
                .getCode(phone, timestamp, MD5Util.md5(phone + timestamp))
                .compose(RxUtil.rxSchedulerHelper(activity, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // Only success starts the countdown; nothing here runs on failure, so the view
                    // stays enabled.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showShort("验证码已发送");
                        startRun();
                    }
                });
    }

    private void startRun() {
        // Disabled first so that taps cannot trigger another request while counting.
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms shows as 59s.
                setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        };
        timer.start();
    }

    /**
     * Cancelling skips onFinish, so the view stays disabled with its last countdown text.
     */
    public void stopRun() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
