/*
 * Verifies the user's phone by SMS code and then routes to one of two screens. The mode integer
 * read from the launch extras picks the follow-up screen. The phone value is set once in initData
 * and shared by the code request on the timer view and by the check request. A successful check
 * opens the next screen and closes this one.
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
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.cerityface.FaceCeritifyActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 验证手机号：checkphonetype 为1时之后重新人脸认证，否则修改支付密码
 */
public class CheckPhoneActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_checkphone_phone)
    MyTextView tvPhone;
    @BindView(R.id.edit_checkphone_code)
    MyEditText editCode;
    @BindView(R.id.timer_checkphone)
    TimerTextView timerCheckphone;

    /**
     * Mode from the "checkphonetype" extra. It stays 0 when the intent carries no extras, and 0
     * leads to the pay-password screen.
     */
    private int checkType;
    /**
     * Phone value produced by StringUtils.encryptPhone from the phone view. Both the code request
     * on the timer view and checkPhone read it.
     */
    private String cellPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) checkType = extras.getInt("checkphonetype");
        tvCommonMiddletitle.setTextObject("验证手机号");
    }

    @Override
    protected void initData() {
        cellPhone = StringUtils.encryptPhone(tvPhone);
    }

    @OnClick({R.id.ll_common_back, R.id.timer_checkphone, R.id.btn_checkphone_next})
    public void onViewClicked(View view) {
        // Drops a click that DoubleUtils reports as too quick after the last one, on top of the
        // debouncing in the click listener.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.timer_checkphone:
                timerCheckphone.askPhoneCode(mBaseContext, cellPhone);
                break;
            case R.id.btn_checkphone_next:
                nextStep();
                break;
        }
    }

    private void nextStep() {
        String code = editCode.getText().toString();
        // When StringUtils.isErrorCode rejects the typed code, no request is made and the screen
        // stays as it is.
        if (StringUtils.isErrorCode(code)) {
            return;
        }
        RetrofitHelper.getApiLoginService().checkPhone(cellPhone, code)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Mode 1 leads to face certification; every other value, including the
                        // default 0, leads to setting the pay password. finish() follows so that
                        // back does not return to this already passed step.
                        ActivityUtils.startActivity(checkType == 1 ? FaceCeritifyActivity.class : SetPaypswActivity.class);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Halts the timer view's run before the activity is destroyed.
        timerCheckphone.stopRun();
        super.onDestroy();
    }
}
