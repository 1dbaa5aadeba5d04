/*
 * Binds the withdrawal screen's views to fields of WithdrawalActivity and sends taps on seven of
 * them to the activity's single onViewClicked(View), then undoes both in unbind. The constructor
 * must run after the layout exists, because each lookup fails if its id is missing. Each tappable
 * view is also kept in a private field of this class, so unbind can still detach its listener
 * after the activity's fields are nulled. The title, amount input and bank and WeChat icons are
 * only assigned and get no listener. Bindings can be cleared once; a second unbind throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private WithdrawalActivity target;

  /**
   * Each field like this holds one tappable view, so unbind can remove its listener without going
   * through the activity.
   */
  private View llCommonBackView;

  private View imgWithdrawalTipView;

  private View btnPerfectWayView;

  private View btnCommitView;

  private View llWithdrawalBankView;

  private View llWithdrawalWechatView;

  private View tvCommonRightView;

  /**
   * Uses the activity's whole window decor view as the search root, so the content layout must
   * already be set.
   */
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is absent, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Butter Knife's debouncing listener drops further taps until the current one has been handled
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, so the activity must tell the sources
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // No listener here, so no view reference is kept for this field.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_withdrawal_tip, "field 'imgWithdrawalTip' and method 'onViewClicked'");
    target.imgWithdrawalTip = Utils.castView(view, R.id.img_withdrawal_tip, "field 'imgWithdrawalTip'", ImageView.class);
    imgWithdrawalTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal_number, "field 'editNumber'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_perfect_way, "field 'btnPerfectWay' and method 'onViewClicked'");
    target.btnPerfectWay = Utils.castView(view, R.id.btn_withdrawal_perfect_way, "field 'btnPerfectWay'", MyTextView.class);
    btnPerfectWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_withdrawal_commit, "field 'btnCommit'", MyTextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_withdrawal_bank, "field 'imgBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal_bank, "field 'llWithdrawalBank' and method 'onViewClicked'");
    target.llWithdrawalBank = Utils.castView(view, R.id.ll_withdrawal_bank, "field 'llWithdrawalBank'", LinearLayout.class);
    llWithdrawalBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_withdrawal_wechat, "field 'imgWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal_wechat, "field 'llWithdrawalWechat' and method 'onViewClicked'");
    target.llWithdrawalWechat = Utils.castView(view, R.id.ll_withdrawal_wechat, "field 'llWithdrawalWechat'", LinearLayout.class);
    llWithdrawalWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named tvCommonRight is bound from the id rich_common_right and cast to RichText.
    view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'tvCommonRight' and method 'onViewClicked'");
    target.tvCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'tvCommonRight'", RichText.class);
    tvCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local before nulling makes a repeated unbind fail at the null check.
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the views after unbinding.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgWithdrawalTip = null;
    target.editNumber = null;
    target.btnPerfectWay = null;
    target.btnCommit = null;
    target.imgBank = null;
    target.llWithdrawalBank = null;
    target.imgWechat = null;
    target.llWithdrawalWechat = null;
    target.tvCommonRight = null;

    // Listeners are removed through the kept view references, since the activity fields were just
    // cleared.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    imgWithdrawalTipView.setOnClickListener(null);
    imgWithdrawalTipView = null;
    btnPerfectWayView.setOnClickListener(null);
    btnPerfectWayView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    llWithdrawalBankView.setOnClickListener(null);
    llWithdrawalBankView = null;
    llWithdrawalWechatView.setOnClickListener(null);
    llWithdrawalWechatView = null;
    tvCommonRightView.setOnClickListener(null);
    tvCommonRightView = null;
  }
}
