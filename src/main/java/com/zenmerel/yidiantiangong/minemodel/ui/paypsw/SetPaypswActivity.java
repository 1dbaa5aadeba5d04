/*
 * Lets the user enter a pay password in a code-entry view and submits it to the user service. A
 * click on confirm checks the length and sends MD5Util.md5 of the text. On success it records in
 * UserInfoUtils that a password is set and shows a success dialog. The activity itself is not
 * finished here.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.code.VerifyCodeView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SetPaypswSuccessDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 设置6位数字支付密码
 */
public class SetPaypswActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.verify_setpaypsw_code)
    VerifyCodeView verifyCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_paypsw;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("设置支付密码");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_common_back, R.id.btn_setpaypsw_confirm})
    public void onViewClicked(View view) {
        // Ignores a click that DoubleUtils flags as too soon after the previous one.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_setpaypsw_confirm:
                setPaypsw();
                break;
        }
    }

    private void setPaypsw() {
        String psw = verifyCode.getEditContent();
        // Only the length is checked here. "12345" shows a toast and sends nothing, while any six
        // characters go on to the request.
        if (psw.length() != 6) {
            ToastUtils.showShort("请输入6位数字支付密码");
            return;
        }
        // The plain text is not sent; only the value that MD5Util.md5 returns for it.
        RetrofitHelper.getApiUserService().setPaypsw(MD5Util.md5(psw))
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Records flag value 1 in the shared UserInfoUtils instance once the
                        // server accepts the password.
                        UserInfoUtils.getInstance().setSetPaypsw(1);
                        SetPaypswSuccessDialog dialog = new SetPaypswSuccessDialog();
                        dialog.setStrContent("支付密码设置成功");
                        // The tag lets the fragment manager find this dialog instance.
                        dialog.show(getSupportFragmentManager(), "setPaypswSuccessDialog");
                    }
                });
    }
}
