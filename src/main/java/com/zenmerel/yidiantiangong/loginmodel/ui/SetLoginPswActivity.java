/*
 * Screen where the user sets a login password and may enter an invite code. On commit the password
 * must pass StringUtils.isErrorPsw and match the second entry. It is then hashed with MD5Util.md5
 * and sent with the invite code to setPassword; the response message is toasted and onFinish opens
 * LoginPerfectActivity. Opening this screen finishes RegisterActivity through
 * FinishActivityManager, and the back row also goes to LoginPerfectActivity.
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
import com.zenmerel.yidiantiangong.common.utilcode.myutils.FinishActivityManager;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MD5Util;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

//设置登录密码
public class SetLoginPswActivity extends BaseActivity {
  @BindView(R.id.ll_commonalpha_back)
  LinearLayout llCommonalphaBack;
  @BindView(R.id.tv_commonalpha_title)
  MyTextView tvCommonalphaTitle;
  @BindView(R.id.btn_setloginpsw_commit)
  MyTextView btnSetloginpswCommit;
  @BindView(R.id.edit_setloginpsw_psw)
  MyEditText editPsw;
  @BindView(R.id.edit_setloginpsw_invitecode)
  MyEditText editInvitecode;
  @BindView(R.id.edit_setloginpsw_pswagain)
  MyEditText editPswagain;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    setStatusBarAlpha();
    // INVISIBLE rather than GONE, so the hidden title still takes its space in the header.
    tvCommonalphaTitle.setVisibility(View.INVISIBLE);
    // Finishes the registration screen that led here, through FinishActivityManager.
    FinishActivityManager.getManager().finishActivity(RegisterActivity.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_loginpsw;
  }

  @Override
  protected void initData() {

  }

  @OnClick({R.id.ll_commonalpha_back, R.id.btn_setloginpsw_commit})
  public void onViewClicked(View view) {
    // Drops a click that DoubleUtils reports as too soon after the previous one; this is on top of
    // the binding's own debouncing.
    if (DoubleUtils.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_commonalpha_back:
        ActivityUtils.startActivity(LoginPerfectActivity.class);
        break;
      case R.id.btn_setloginpsw_commit:
        submitPsw();
        break;
    }
  }

  //提交密码
  private void submitPsw() {
    String psw = editPsw.getText().toString();
    String pswAgain = editPswagain.getText().toString();
    // When isErrorPsw returns true for the typed text, the method stops without sending anything.
    if (StringUtils.isErrorPsw(psw)) {
      return;
    }
    // TextUtils.equals compares contents. For example, "abc123" twice passes, while "abc123" and
    // "abc124" show the mismatch toast and stop.
    if (!TextUtils.equals(psw, pswAgain)) {
      ToastUtils.showShort("密码不一致");
      return;
    }
    // Only this digest, not the typed text, is passed to setPassword.
    String md5Psw = MD5Util.md5(psw);
    // The invite code is sent exactly as typed, including when empty.
    RetrofitHelper.getApiLoginService().setPassword(md5Psw, editInvitecode.getText().toString())
        .compose(RxUtil.<BaseResponse>rxSchedulerHelper(mBaseContext, true))
        .subscribe(new MyObserver<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse t) {
            ToastUtils.showShort(t.getMessage());
          }

          @Override
          public void onFinish() {
            // The base handling runs first, then the activity navigates to LoginPerfectActivity;
            // this activity does not finish itself here.
            super.onFinish();
            ActivityUtils.startActivity(LoginPerfectActivity.class);
          }
        });
  }
}
