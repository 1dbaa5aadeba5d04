/*
 * Binds a WorkerRewardMoneyDetailsActivity to its back row, title and LRecyclerView. Only the back
 * row gets a click listener, and it calls the activity's no-argument onViewClicked. unbind()
 * clears the three fields and removes that listener, and it throws if it is called again.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WorkerRewardMoneyDetailsActivity_ViewBinding implements Unbinder {
  private WorkerRewardMoneyDetailsActivity target;

  private View view7f0a0284;

  public WorkerRewardMoneyDetailsActivity_ViewBinding(WorkerRewardMoneyDetailsActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerRewardMoneyDetailsActivity_ViewBinding(final WorkerRewardMoneyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_rewardmoney_details, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkerRewardMoneyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind() into an IllegalStateException at the check
    // above.
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.mRecyclerView = null;

    // Dropping the listener releases the reference it holds to the activity.
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
  }
}
