/*
 * Handles login by phone and password and gives the entry points for password recovery and
 * registration. initData prefills the phone field from stored user info. beginLogin checks the
 * phone and password, hashes the password and calls the login service in mode 1. The result is
 * then saved like in code login before the app goes to the main screen. Click routing and field
 * binding come from ButterKnife's generated binding.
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
import com.zenmerel.yidiantiangong.common.listener.OnSaveUserinfoListener;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.loginmodel.ui.ForgetpswVerifyphoneActivity;
import com.zenmerel.yidiantiangong.loginmodel.ui.RegisterActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * des:登录界面 密码登录部分
 */

public class LoginPswFragment extends BaseFragment {
    @BindView(R.id.edit_pswlogin_phone)
    MyEditText editPhone;
    @BindView(R.id.edit_pswlogin_psw)
    MyEditText editPsw;
    @BindView(R.id.btn_pswlogin_login)
    MyTextView btnPswloginLogin;
    @BindView(R.id.btn_pswlogin_forget)
    MyTextView btnPswloginForget;
    @BindView(R.id.btn_pswlogin_register)
    MyTextView btnPswloginRegister;
    /**
     * Written by onSuccess and read by onFinish of the same login call, so it carries the response
     * between the two callbacks.
     */
    private UserInfoBean userInfoBean;

    protected int getLayoutId() {
        return R.layout.fragment_login_psw;
    }

    /**
     * Attaches an empty arguments bundle, so the fragment takes no parameters.
     */
    public static LoginPswFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginPswFragment fragment = new LoginPswFragment();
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

    @OnClick({R.id.btn_pswlogin_login, R.id.btn_pswlogin_forget, R.id.btn_pswlogin_register})
    public void onViewClicked(View view) {
        // A time-based guard on top of the binding's debouncing, so a quick double tap starts only
        // one login or screen.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_pswlogin_login:
                beginLogin();
                break;
            case R.id.btn_pswlogin_forget:
                // The forget and register cases open other screens directly and skip the input
                // checks.
                ActivityUtils.startActivity(ForgetpswVerifyphoneActivity.class);
                break;
            case R.id.btn_pswlogin_register:
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
        }
    }

    private void beginLogin() {
        String phone = editPhone.getText().toString();
        String psw = editPsw.getText().toString();
        // The phone is checked before the password, and only a bad phone shows a toast from this
        // method; a password rejected by isErrorPsw simply returns.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (StringUtils.isErrorPsw(psw)) {
            return;
        }
        // The request carries this digest and never the typed text, so the server must compare it
        // against digests.
        String md5Psw = MD5Util.md5(psw);

        // Mode 1 is password login: the digest fills the password slot and the code slot is sent
        // empty.
        RetrofitHelper.getApiLoginService().tryLogin(1,
                phone, md5Psw, "")
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<UserInfoBean>() {

                    @Override
                    public void onSuccess(UserInfoBean userBean) {
                        LoginPswFragment.this.userInfoBean = userBean;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Saves whatever onSuccess stored, so this depends on onSuccess having run
                        // before onFinish; the main screen opens only from the save-complete
                        // callback.
                        UserInfoUtils.getInstance().saveUserBean(userInfoBean, new OnSaveUserinfoListener() {
                            @Override
                            public void saveComplete() {
                                RouteUtil.forwardMain();
                            }
                        });
                    }
                });

    }
}
