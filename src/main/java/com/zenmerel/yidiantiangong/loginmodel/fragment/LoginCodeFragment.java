/*
 * Handles login by SMS code. initData prefills the phone field from stored user info. The timer
 * view requests a code, and beginLogin checks the phone and code, then calls the login service in
 * mode 2 and sends the phone and code. When the call finishes, the user returned by onSuccess is
 * saved, and after the save completes the app goes to the main screen. ButterKnife's generated
 * binding fills the annotated fields and routes clicks to onViewClicked.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.UserInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;
import com.zenmerel.yidiantiangong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * des:登录界面的短信登录部分
 */

public class LoginCodeFragment extends BaseFragment {

    @BindView(R.id.edit_codelogin_phone)
    MyEditText editPhone;
    @BindView(R.id.edit_codelogin_code)
    MyEditText editCode;
    @BindView(R.id.timer_codelogin)
    TimerTextView timerCodelogin;
    @BindView(R.id.btn_codelogin_login)
    MyTextView btnCodeloginLogin;
    @BindView(R.id.btn_codelogin_xieyi)
    MyTextView btnCodeloginXieyi;
    @BindView(R.id.btn_codelogin_default)
    MyTextView btnCodeloginDefault;
    /**
     * Written by onSuccess and read by onFinish of the same login call, so it carries the response
     * between the two callbacks.
     */
    private UserInfoBean userInfoBean;

    protected int getLayoutId() {
        return R.layout.fragment_login_code;
    }

    /**
     * Attaches an empty arguments bundle, so the fragment takes no parameters.
     */
    public static LoginCodeFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginCodeFragment fragment = new LoginCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        String cellPhone = UserInfoUtils.getInstance().getCellPhone();
        // The stored phone is shown only if it passes the exact mobile-number check, so an empty
        // or malformed stored value leaves the field blank.
        if (RegexUtils.isMobileExact(cellPhone)) {
            editPhone.setTextObject(cellPhone);
        }
    }

    @OnClick({R.id.timer_codelogin, R.id.btn_codelogin_login, R.id.btn_codelogin_xieyi, R.id.btn_codelogin_default})
    public void onViewClicked(View view) {
        // A time-based guard on top of the binding's debouncing, so two taps in quick succession
        // start only one request or navigation.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // The default button is bound to this method but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.timer_codelogin:
                String phone = editPhone.getText().toString();
                // Reads the phone at tap time and passes it unchecked to the timer view, which
                // handles the code request itself.
                timerCodelogin.askPhoneCode(mBaseContext, phone);
                break;
            case R.id.btn_codelogin_login:
                beginLogin();
                break;
            case R.id.btn_codelogin_xieyi:
                RouteUtil.forwardWebview(2);
                break;
        }
    }

    private void beginLogin() {
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        // The phone is validated before the code, and only a bad phone shows a toast from this
        // method; a code rejected by isErrorCode simply returns here.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (StringUtils.isErrorCode(code)) {
            return;
        }
        // Mode 2 is code login: the password slot is sent empty and the code goes last, the
        // reverse of the password fragment's call in mode 1.
        RetrofitHelper.getApiLoginService().tryLogin(2,
                phone, "", code)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<UserInfoBean>() {

                    @Override
                    public void onSuccess(UserInfoBean userBean) {
                        LoginCodeFragment.this.userInfoBean = userBean;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Saves whatever onSuccess stored, so this depends on onSuccess having run
                        // before onFinish in this subscription; navigation waits for the save
                        // callback and does not run straight after the call.
                        UserInfoUtils.getInstance().saveUserBean(userInfoBean, new OnSaveUserinfoListener() {
                            @Override
                            public void saveComplete() {
                                RouteUtil.forwardMain();
                            }
                        });
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding's unbind nulls this field, so the check keeps a destroyed view from being
        // dereferenced while the countdown is still stopped when the view exists.
        if (timerCodelogin != null) {
            timerCodelogin.stopRun();
        }
    }
}
