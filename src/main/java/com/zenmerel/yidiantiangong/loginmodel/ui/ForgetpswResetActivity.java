/*
 * Final step of password recovery. It takes the phone number passed in the launching intent and
 * reads a new password twice. It checks that the two entries match, then sends the phone number
 * and MD5Util.md5 of the password to the login service's resetPsw call. It shows the server's
 * message and closes. initView must store curphone before resetPsw reads it. Clicks reach
 * onViewClicked through the listeners set in ForgetpswResetActivity_ViewBinding.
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
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 重置密码
 */

public class ForgetpswResetActivity extends BaseActivity {
    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.edit_forgetpswreset_psw)
    MyEditText editPsw;
    @BindView(R.id.edit_forgetpswreset_again)
    MyEditText editAgain;
    @BindView(R.id.btn_forgetpswreset_commit)
    MyTextView btnCommit;

    /**
     * Set only from the "curphone" extra in initView. If the activity starts with no extras it
     * stays null and is passed to resetPsw as it is.
     */
    private String curphone;//当前用户手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        tvCommonalphaTitle.setVisibility(View.INVISIBLE);
        Bundle bundle  = getIntent().getExtras();
        if(bundle!=null)
            curphone = bundle.getString("curphone");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpsw_reset;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_forgetpswreset_commit, R.id.ll_commonalpha_back})
    public void onViewClicked(View view) {
        // Drops a click that DoubleUtils judges too close to the previous one, so a quick double
        // tap on commit does not send two reset requests.
        if (DoubleUtils.isFastDoubleClick()) return;

        switch (view.getId()) {
            case R.id.ll_commonalpha_back:
                finish();
                break;
            case R.id.btn_forgetpswreset_commit:
                resetPsw();
                break;
        }
    }

    /**
     * 重置密码
     */
    private void resetPsw() {
        String psw = editPsw.getText().toString();
        String pswAgain = editAgain.getText().toString();

        // When isErrorPsw returns true the method stops here and shows no toast of its own.
        if (StringUtils.isErrorPsw(psw)) return;

        // TextUtils.equals compares text content and counts two nulls as equal. For example,
        // "abc123" and "abc124" stop here with the mismatch toast.
        if (!TextUtils.equals(psw, pswAgain)) {
            ToastUtils.showShort("密码不一致");
            return;
        }

        //密码加密
        String miwen = MD5Util.md5(psw);

        // The request carries miwen, the hashed value, rather than psw. The observable is passed
        // through rxSchedulerHelper with the base context before subscribing.
        RetrofitHelper.getApiLoginService()
                .resetPsw(curphone,miwen)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort(baseResponse.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // super.onFinish() runs first so that MyObserver's own finishing work
                        // completes before the activity closes.
                        finish();
                    }
                });

    }
}
