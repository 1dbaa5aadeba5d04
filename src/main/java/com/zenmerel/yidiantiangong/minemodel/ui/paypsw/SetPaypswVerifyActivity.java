/*
 * Shows the screen where the user confirms a phone number with an SMS code before setting a pay
 * password. The layout is inflated through getLayoutId, and the views are bound by the generated
 * binding class. initView hides the middle title, and initData derives cellPhone from the phone
 * view once. Clicks are routed through onViewClicked: the timer view requests a code for
 * cellPhone, and the next-step button validates and then calls checkPhone. The onFinish callback
 * of that request opens SetPaypswActivity and closes this screen, so the timer is stopped in
 * onDestroy.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.os.Bundle;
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
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.RegexUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class SetPaypswVerifyActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.edit_verifypaypsw_phone)
    MyTextView editPhone;
    @BindView(R.id.edit_verifypaypsw_code)
    MyEditText editCode;
    @BindView(R.id.timer_verifypaypsw)
    TimerTextView timerVerifypaypsw;
    @BindView(R.id.btn_verifypaypsw_nextstep)
    MyTextView btnNextstep;

    /**
     * Set only in initData. It is both the number the code is requested for and the number sent to
     * checkPhone, so the two always match.
     */
    private String cellPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_paypsw_verify;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void initData() {
        // The phone view itself is passed to StringUtils.encryptPhone, not text typed by the user,
        // so later edits to that view do not change cellPhone.
        cellPhone = StringUtils.encryptPhone(editPhone);
    }


    @OnClick({R.id.ll_common_back, R.id.timer_verifypaypsw, R.id.btn_verifypaypsw_nextstep})
    public void onViewClicked(View view) {
        // Clicks that DoubleUtils reports as too fast are dropped before dispatch, on top of the
        // debouncing listener attached by the binding class.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.timer_verifypaypsw:
                timerVerifypaypsw.askPhoneCode(mBaseContext, cellPhone);
                break;
            case R.id.btn_verifypaypsw_nextstep:
                gotuNextStep();
                break;
        }
    }

    private void gotuNextStep() {
        String code = editCode.getText().toString();
        // The number is checked before the code, so a bad number shows this toast even when the
        // code is also empty.
        if (!RegexUtils.isMobileExact(cellPhone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // When StringUtils.isErrorCode flags the typed code, the method stops here and no request
        // is sent.
        if (StringUtils.isErrorCode(code)) {
            return;
        }
        // Sends the stored number and the typed code through the login API service, with RxUtil's
        // scheduler helper applied before subscribing.
        RetrofitHelper.getApiLoginService()
                .checkPhone(cellPhone, code)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    // All navigation happens here, not in onSuccess: the pay-password screen is
                    // started and this activity is finished.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ActivityUtils.startActivity(SetPaypswActivity.class);
                        SetPaypswVerifyActivity.this.finish();
                    }

                    // Left empty, so the content of the response does not affect what happens
                    // next.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before super.onDestroy, so it does not keep running against a
        // destroyed activity.
        timerVerifypaypsw.stopRun();
        super.onDestroy();
    }

}
