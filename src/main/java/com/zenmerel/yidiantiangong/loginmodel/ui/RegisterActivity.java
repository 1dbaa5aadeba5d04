/*
 * First step of registration. The user enters a phone number, asks the TimerTextView to request an
 * SMS code, types the code, and submits. runbegin checks both inputs locally before calling
 * beginRegister through Retrofit and Rx. On a reply it stores the returned session in
 * UserInfoUtils and opens SetLoginPswActivity from onFinish. The timer is stopped when the screen
 * is destroyed.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * Description: 注册第一步：获取手机验证码
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.edit_register_phone)
    MyEditText editPhone;
    @BindView(R.id.timer_register)
    TimerTextView timerRegister;
    @BindView(R.id.edit_register_code)
    MyEditText editCode;
    @BindView(R.id.btn_register_xieyi)
    MyTextView btnRegisterXieyi;
    @BindView(R.id.btn_register_login)
    MyTextView btnRegisterLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        // INVISIBLE hides the shared title but keeps its space in the header layout.
        tvCommonalphaTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_commonalpha_back, R.id.timer_register, R.id.btn_register_xieyi,
            R.id.btn_register_login})
    public void onViewClicked(View view) {

        // A fast repeat click, as reported by DoubleUtils, is ignored, so one tap cannot send two
        // code requests or two registrations.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_commonalpha_back:
                finish();
                break;
            case R.id.timer_register:
                // The phone text goes to askPhoneCode exactly as typed, with no format check here.
                String phone = editPhone.getText().toString();
                timerRegister.askPhoneCode(mBaseContext, phone);

                break;
            case R.id.btn_register_xieyi:
                // Opens a web view page through RouteUtil with argument 2.
                RouteUtil.forwardWebview(2);
                break;
            case R.id.btn_register_login:
                runbegin();
                break;
            default:
                break;
        }
    }

    //开始注册进入下一步
    private void runbegin() {
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        // The phone number is checked first, and only a valid number leads to the code check. The
        // code needs at least 4 characters and has no upper limit: "123" is rejected and "123456"
        // is accepted.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请先填写正确的手机号码");
        } else if (TextUtils.isEmpty(code) || code.length() < 4) {
            ToastUtils.showShort("请先填写4位短信验证码");
        } else {
            RetrofitHelper.getApiLoginService().beginRegister(phone, code)
                    .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                    .subscribe(new MyObserver<CommonBean>() {
                        @Override
                        public void onSuccess(CommonBean result) {
                            // The session from the reply is saved in UserInfoUtils so later
                            // screens can use it.
                            UserInfoUtils.getInstance().setSession(result.getSession());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs only after a successful reply, so the password screen
                            // opens once the session is stored.
                            ActivityUtils.startActivity(SetLoginPswActivity.class);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the base teardown, so the timer does not keep running
        // after the screen is gone.
        timerRegister.stopRun();
        super.onDestroy();
    }
}
