/*
 * Binds the withdrawal-detail screen's eight views to WithdrawalCompleteActivity fields and routes
 * taps on the back area and finish button to its onViewClicked(View). The five detail text views
 * are only assigned. The constructor needs the layout already inflated, since each lookup fails on
 * a missing id. unbind clears the fields and listeners once; a second call throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WithdrawalCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which a second unbind call detects.
   */
  private WithdrawalCompleteActivity target;

  /**
   * The two tappable views are kept here so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View llCommonBackView;

  private View btnCompleteView;

  /**
   * Searches the activity's full window decor view, so setContentView must already have run.
   */
  public WithdrawalCompleteActivity_ViewBinding(WithdrawalCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalCompleteActivity_ViewBinding(final WithdrawalCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Butter Knife's debouncing listener drops further taps until the current one is handled; both
    // listeners call the same method, which switches on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal_complete_over, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_withdrawal_complete_over, "field 'btnComplete'", MyTextView.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail text views are only read into fields and get no listener.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_complete_type, "field 'tvType'", MyTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_complete_num, "field 'tvNum'", MyTextView.class);
    target.tvServerpost = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_complete_serverpost, "field 'tvServerpost'", MyTextView.class);
    target.tvBankcardinfo = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_complete_bankcardinfo, "field 'tvBankcardinfo'", MyTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_complete_date, "field 'tvDate'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the check and clearing happen once; repeated unbind throws.
    WithdrawalCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the activity.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnComplete = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvServerpost = null;
    target.tvBankcardinfo = null;
    target.tvDate = null;

    // Listener removal goes through the kept references, because the activity fields are now null.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
