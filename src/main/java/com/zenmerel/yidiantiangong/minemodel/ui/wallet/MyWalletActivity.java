/*
 * Shows the wallet screen: one request fills the balance, cumulative-income and newest-income
 * labels and the transaction list, and buttons open the settings, all-details and withdrawal
 * screens. initView looks up the empty-state view that initData's list setup later hands to
 * MyRecyclerUtils along with each response. The balance shown is also kept in dYuer so the
 * withdrawal button can pass it to WithdrawalActivity as a string extra. An EventBus event with
 * code 413, which WithdrawalActivity posts after a successful withdrawal, replaces the displayed
 * balance text and dYuer.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.WalletInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.minemodel.adapter.PaymentDetailsListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:   我的钱包
 */
public class MyWalletActivity extends BaseActivity {

  @BindView(R.id.ll_mywallet_back)
  LinearLayout llMywalletBack;
  @BindView(R.id.btn_mywallet_manager)
  RichText btnWalletManager;
  @BindView(R.id.tv_mywallet_num)
  MyTextView tvNum;
  @BindView(R.id.btn_mywallet_alldetails)
  MyTextView btnAlldetails;
  @BindView(R.id.ll_mywallet_middle)
  LinearLayout llMywalletMiddle;
  @BindView(R.id.btn_mywallet_withdrawal)
  MyTextView btnWithdrawal;
  @BindView(R.id.recy_mywallet_details)
  LRecyclerView mRecyclerView;
  @BindView(R.id.tv_mywallet_zuixin)
  MyTextView tvZuixin;
  @BindView(R.id.tv_mywallet_leiji)
  MyTextView tvLeiji;

  private PaymentDetailsListAdapter adapter;
  private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
  private View emptyView;

  /**
   * Balance after TransformUtils.num100; it stays 0.0 until a successful response carries a
   * non-null base info, and is what the withdrawal button sends on.
   */
  private double dYuer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mywallet;
  }

  @Override
  protected void initView() {
    setStatusBarAlpha();
    emptyView = findViewById(R.id.empty_walletinfo);
  }

  @Override
  protected void initData() {
    initRecy();
  }

  /**
   * 初始化 recyclerview
   *
   */
  private void initRecy() {

    mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));

    adapter = new PaymentDetailsListAdapter(mBaseContext);
    // The list view is given the LRecyclerViewAdapter wrapper, while response data later goes to
    // the inner PaymentDetailsListAdapter through MyRecyclerUtils.loadMoreData.
    mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
    mRecyclerView.setAdapter(mLRecyclerViewAdapter);

    MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);

    //刷新 / 加载
    mRecyclerView.setLoadMoreEnabled(false);
    mRecyclerView.setPullRefreshEnabled(false);
    // The request is sent only after adapter exists, because onSuccess hands the returned list to
    // adapter.
    requestData();
  }

  /**
   * 获取钱包信息 以及 钱包交易列表
   *
   */
  private void requestData() {
    RetrofitHelper.getApiUserService().getWalletInfo()
        .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
        .subscribe(new MyObserver<WalletInfoBean>() {
          @Override
          public void onSuccess(WalletInfoBean infoBean) {
            WalletInfoBean.BaseInfoBean baseInfo = infoBean.getBaseInfo();
            List<WalletInfoBean.BalanceListBean> balanceList = infoBean.getBalanceList();

            // A null base info leaves the three labels and dYuer at their earlier values, but the
            // list below is still passed on.
            if (baseInfo != null) {
              dYuer = TransformUtils.num100(baseInfo.getBalance());
              tvNum.setTextObject(dYuer);
              tvLeiji.setTextObject(TransformUtils.num100(baseInfo.getSumIncome()));
              tvZuixin.setTextObject(TransformUtils.num100(baseInfo.getNewlyIncome()));
            }

            // Runs even when baseInfo is null; emptyView is passed alongside the list.
            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, balanceList);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // On failure the list's refresh state is closed with refreshComplete(20), after
            // MyObserver's own error handling has run.
            mRecyclerView.refreshComplete(20);
          }
        });
  }

  @OnClick({R.id.ll_mywallet_back,
               R.id.btn_mywallet_manager,
               R.id.btn_mywallet_alldetails,
               R.id.btn_mywallet_withdrawal})
  public void onViewClicked(View view) {
    // Taps that DoubleUtils judges too fast after the previous one are dropped before any screen
    // is opened.
    if (DoubleUtils.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_mywallet_back:
        finish();
        break;

      case R.id.btn_mywallet_manager:  //钱包设置
        ActivityUtils.startActivity(WalletSettingActivity.class);
        break;

      case R.id.btn_mywallet_alldetails:  //所有明细
        ActivityUtils.startActivity(AllPaymentDetailsActivity.class);
        break;

      case R.id.btn_mywallet_withdrawal:  //提现
        Bundle bundle = new Bundle();
        // The balance travels as a string under the key "yuer", which WithdrawalActivity reads
        // with "0.00" as its default.
        bundle.putString("yuer", String.valueOf(dYuer));
        ActivityUtils.startActivity(bundle,WithdrawalActivity.class);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshYuer(EventInfo eventInfo) {
    // Only code 413 is handled; its yuer value is the new balance string that WithdrawalActivity
    // computes after a withdrawal.
    if (eventInfo.getCode() == 413) {
      //修改余额
      tvNum.setTextObject(eventInfo.getYuer());
      dYuer = Double.parseDouble(eventInfo.getYuer());
    }
  }

}
