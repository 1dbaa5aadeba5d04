/*
 * Binds the withdrawal-record screen's back area, title and record list to
 * WithdrawalRecordActivity fields and routes taps on the back area to its no-argument
 * onViewClicked. Only the back view gets a listener, so it alone is kept for unbind. Lookups fail
 * if an id is missing from the inflated layout, and a second unbind throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  private View llCommonBackView;

  /**
   * Searches the activity's window decor view, so the layout must already be set.
   */
  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    // The title and list get no listener, so only the activity fields hold them.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_withdrawal_records, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the null check catch a repeated unbind.
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.mRecyclerView = null;

    // The listener is removed through the kept reference because the activity field is already
    // null.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
