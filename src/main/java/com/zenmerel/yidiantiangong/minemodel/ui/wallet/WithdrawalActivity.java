/*
 * Withdrawal screen: it takes the available balance from the "yuer" extra, asks the server for the
 * main bank card, and on commit checks that a card and an amount exist before opening
 * InputPaypswDialog. When the dialog reports success, the amount is taken off the stored balance
 * with ComputeUtils.jian, the hint is updated, and an EventInfo with code 413 carries the new
 * balance to MyWalletActivity. An EventInfo with code 412 makes the screen query the card again,
 * so a card bound after opening can unblock the commit.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.WalletPreBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.InputPaypswDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:   提现
 */
public class WithdrawalActivity extends BaseActivity {

  @BindView(R.id.ll_common_back)
  LinearLayout llCommonBack;
  @BindView(R.id.tv_common_middletitle)
  MyTextView tvCommonMiddletitle;
  @BindView(R.id.rich_common_right)
  RichText tvCommonRight;
  @BindView(R.id.img_withdrawal_bank)
  ImageView imgBank;
  @BindView(R.id.btn_withdrawal_perfect_way)
  MyTextView btnPerfectWay;
  @BindView(R.id.ll_withdrawal_bank)
  LinearLayout llWithdrawalBank;
  @BindView(R.id.img_withdrawal_wechat)
  ImageView imgWechat;
  @BindView(R.id.ll_withdrawal_wechat)
  LinearLayout llWithdrawalWechat;
  @BindView(R.id.edit_withdrawal_number)
  MyEditText editNumber;
  @BindView(R.id.img_withdrawal_tip)
  ImageView imgWithdrawalTip;
  @BindView(R.id.btn_withdrawal_commit)
  MyTextView btnCommit;

  /**
   * Null until walletPreinfo succeeds with a main card; beginWithdrawal refuses to go on while it
   * is null.
   */
  private WalletPreBean.MainCardBean mainCardInfo;
  /**
   * Available balance as text: "0.00" at first, replaced by the extra, and reduced after each
   * successful withdrawal.
   */
  private String aDouble = "0.00";
  /**
   * Nothing shown here changes it from 1; it is only handed to the dialog.
   */
  private int withdrawalType = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_withdrawal;
  }

  @Override
  protected void initView() {
    tvCommonMiddletitle.setText("提现");

    tvCommonRight.setVisibility(View.VISIBLE);
    tvCommonRight.setTextObject("提现记录");
    tvCommonRight.setmDrawable(ResourceUtils.getDrawable(R.drawable.icon_tixinajilu));

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      // When the extra exists but lacks "yuer", the hint and aDouble fall back to "0.00".
      String yuer = extras.getString("yuer", "0.00");
      aDouble = yuer;
      editNumber.setHint("可提现金额¥" + yuer);
    }
  }

  @Override
  protected void initData() {
    getBankcardInfo();
  }

  /**
   * 提现预处理 === 查看是否绑定银行卡
   *
   */
  private void getBankcardInfo() {
    RetrofitHelper.getApiUserService().walletPreinfo()
                  .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                  .subscribe(new MyObserver<WalletPreBean>() {
                    @Override
                    public void onSuccess(WalletPreBean preBean) {
                      // A response with no main card sets this back to null, which keeps commit
                      // blocked.
                      mainCardInfo = preBean.getMainCard();
                    }
                  });
  }

  @OnClick({R.id.ll_common_back,
               R.id.rich_common_right,
               R.id.img_withdrawal_tip,
               R.id.btn_withdrawal_perfect_way,
               R.id.ll_withdrawal_bank,
               R.id.ll_withdrawal_wechat,
               R.id.btn_withdrawal_commit})
  public void onViewClicked(View view) {
    if (DoubleUtils.isFastDoubleClick()) {
      return;
    }
    // No case matches ll_withdrawal_bank or ll_withdrawal_wechat, so taps on those views do
    // nothing beyond the fast-click check.
    switch (view.getId()) {
      case R.id.ll_common_back:
        finish();
        break;
      case R.id.rich_common_right:
        ActivityUtils.startActivity(WithdrawalRecordActivity.class);
        break;

      case R.id.img_withdrawal_tip:
        RouteUtil.forwardWebview(1);
        break;

      case R.id.btn_withdrawal_perfect_way:
        //完善提现方式
        ActivityUtils.startActivity(BankCardListActivity.class);
        break;



      case R.id.btn_withdrawal_commit: //开始提现
        beginWithdrawal();
        break;
    }
  }

  /**
   * 开始提现
   *
   */
  private void beginWithdrawal() {
    // The card check comes first, so with no card the user is sent to set one up before the amount
    // is looked at.
    if (mainCardInfo == null) {
      ToastUtils.showShort("请先完善提现方式");
      return;
    }
    String sNum = editNumber.getText().toString();
    // Rejects an empty field and text still holding the hint wording "可提现金额".
    if (TextUtils.isEmpty(sNum)||sNum.contains("可提现金额")) {
      ToastUtils.showShort("请先输入提现金额");
      return;
    }

    InputPaypswDialog paypswDialog = new InputPaypswDialog();
    // The dialog receives the type and the raw typed amount; the listener set after show receives
    // its success callback.
    paypswDialog.setWithdrawalType(withdrawalType);
    paypswDialog.setWithdrawalNum(sNum);
    paypswDialog.show(getSupportFragmentManager(),"inputPaypswDialog");

    paypswDialog.setOnWithdrawalResultListener(new InputPaypswDialog.OnWithdrawalResultListener() {
      @Override
      public void withdrawalSuccess() {
        // Clearing the field brings back the hint, which the next lines reset with the new
        // balance.
        editNumber.setText("");

        // The balance left over is ComputeUtils.jian of the stored balance and the amount just
        // withdrawn, and it becomes both aDouble and the hint text.
        String remainingBalance = ComputeUtils.jian(aDouble, sNum);
        aDouble = remainingBalance;
        editNumber.setHint("可提现金额¥" +remainingBalance);

        //通知我的钱包修改余额显示
        EventInfo eventInfo = new EventInfo(413);
        // Code 413 with the new balance is what MyWalletActivity.refreshYuer listens for to update
        // its balance label.
        eventInfo.setYuer(remainingBalance);
        EventBusUtils.getInstance().post(eventInfo);

      }
    });

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshBankcardInfo(EventInfo eventInfo) {
    // Other codes are ignored; 412 re-runs getBankcardInfo so mainCardInfo reflects the current
    // binding.
    if (eventInfo.getCode() == 412) {
      //重新查看银行卡绑定情况
      getBankcardInfo();
    }
  }

}
