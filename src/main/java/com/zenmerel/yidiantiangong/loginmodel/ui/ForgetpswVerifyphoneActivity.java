/*
 * First step of password recovery. It pre-fills the phone field from the stored user info and lets
 * the user request an SMS code through the TimerTextView. It then sends the phone and code to
 * checkPhone. When that call finishes, it opens ForgetpswResetActivity with the phone under the
 * "curphone" key and closes itself. cellPhone is reread from the field on every code request and
 * next-step click, so edits made after the pre-fill are the values sent. onDestroy stops the
 * timer.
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
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 填写验证码（为了修改密码）
 */

public class ForgetpswVerifyphoneActivity extends BaseActivity {
    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.edit_verifyphone_phone)
    MyEditText editPhone;
    @BindView(R.id.edit_verifyphone_code)
    MyEditText editCode;
    @BindView(R.id.timer_verifyphone)
    TimerTextView timerVerifyphone;
    @BindView(R.id.btn_verifyphone_nextstep)
    MyTextView btnNextstep;


    /**
     * Holds the last phone value read. It starts as the stored value, is replaced by the field
     * text on each click, and is read by the onFinish callback when building the bundle.
     */
    private String cellPhone;//当前用户手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        tvCommonalphaTitle.setVisibility(View.INVISIBLE);
        //获取手机号
        cellPhone = UserInfoUtils.getInstance().getCellPhone();
        // Only a non-empty value of exactly 11 characters is shown. For example, a 10-character
        // stored value leaves the field empty.
        if (!TextUtils.isEmpty(cellPhone) && cellPhone.length() == 11) {
            editPhone.setTextObject(cellPhone);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpsw_verifyphone;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_commonalpha_back, R.id.timer_verifyphone, R.id.btn_verifyphone_nextstep})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;

        switch (view.getId()) {
            case R.id.ll_commonalpha_back:
                finish();
                break;
            case R.id.timer_verifyphone:
                //获取验证码
                cellPhone = editPhone.getText().toString();
                timerVerifyphone.askPhoneCode(mBaseContext, cellPhone);
                break;
            case R.id.btn_verifyphone_nextstep:
                //跳转到下一步
                gotuNextStep();
                break;
        }
    }

    /**
     * 核对验证码，去修改新密码
     */
    private void gotuNextStep() {
        String code = editCode.getText().toString();
        cellPhone = editPhone.getText().toString();

        // A number that fails isMobileExact shows a toast and sends no request.
        if (!RegexUtils.isMobileExact(cellPhone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        // When isErrorCode returns true the method ends here and shows no toast of its own.
        if (StringUtils.isErrorCode(code)) return;

        RetrofitHelper.getApiLoginService()
                .checkPhone(cellPhone,code)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }

                    // The move to the reset screen happens in onFinish. onSuccess above has an
                    // empty body.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //跳转
                        Bundle bundle = new Bundle();
                        // This key must match the "curphone" read in
                        // ForgetpswResetActivity.initView, or that screen's curphone stays null.
                        bundle.putString("curphone", cellPhone);
                        ActivityUtils.startActivity(bundle, ForgetpswResetActivity.class);

                        // This screen closes after starting the next one, so it is not left under
                        // the reset screen.
                        finish();
                    }
                });


    }

    @Override
    protected void onDestroy() {
        // stopRun is called before super.onDestroy, while the bound timer field is still set.
        timerVerifyphone.stopRun();
        super.onDestroy();
    }
}
