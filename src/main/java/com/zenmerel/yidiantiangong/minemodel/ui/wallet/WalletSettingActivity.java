/*
 * Menu screen for wallet settings: it puts its title into the shared header and routes taps to
 * closing the screen, the bank card list, or CheckPhoneActivity for the payment password. Taps
 * that DoubleUtils judges too fast after the last one are ignored before any action runs.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.paypsw.CheckPhoneActivity;

/**
 * Description:   钱包设置
 */
public class WalletSettingActivity extends BaseActivity {


  @BindView(R.id.ll_common_back)
  LinearLayout llCommonBack;
  @BindView(R.id.tv_common_middletitle)
  MyTextView tvCommonMiddletitle;
  @BindView(R.id.rel_walletsetting_bindbankcard)
  RelativeLayout relBindbankcard;
  @BindView(R.id.rel_walletsetting_changepaypsw)
  RelativeLayout relChangepaypsw;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_wallet_setting;
  }

  @Override
  protected void initView() {
    // The title is set in code because the header views come from a shared layout, with ids such
    // as ll_common_back and tv_common_middletitle used on other screens too.
    tvCommonMiddletitle.setText("钱包设置");
  }

  @Override
  protected void initData() {

  }


  @OnClick({R.id.ll_common_back,
               R.id.rel_walletsetting_bindbankcard,
               R.id.rel_walletsetting_changepaypsw})
  public void onViewClicked(View view) {
    if (DoubleUtils.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_common_back:
        finish();
        break;

      case R.id.rel_walletsetting_bindbankcard: //银行卡管理
        ActivityUtils.startActivity(BankCardListActivity.class);
        break;

      case R.id.rel_walletsetting_changepaypsw: //支付密码
        // Changing the payment password begins at CheckPhoneActivity, not at a password screen.
        ActivityUtils.startActivity(CheckPhoneActivity.class);
        break;
    }
  }

}
