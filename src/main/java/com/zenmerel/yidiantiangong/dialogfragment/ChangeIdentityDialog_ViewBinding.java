/*
 * Links the worker, contractor and cancel views of a ChangeIdentityDialog layout to the dialog's
 * fields and its onViewClicked handler, and unlinks them on unbind. The constructor fills tvWorker
 * and tvContractor, and onCreateView colours one of them, so ButterKnife.bind must come before
 * that step. unbind clears the fields and listeners and may run only once.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ChangeIdentityDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ChangeIdentityDialog target;

  private View tvWorkerView;
  private View tvContractorView;
  private View tvChangeidentityCancelView;

  public ChangeIdentityDialog_ViewBinding(final ChangeIdentityDialog target, View source) {
    this.target = target;

    View view;
    // Shared by all three views; the dialog's switch picks the action by view id.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.tv_changeidentity_worker, "field 'tvWorker' and method 'onViewClicked'");
    // Fails if the view with this id is not a MyTextView, so the field never holds the wrong type.
    target.tvWorker = Utils.castView(view, R.id.tv_changeidentity_worker, "field 'tvWorker'", MyTextView.class);
    tvWorkerView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_changeidentity_contractor, "field 'tvContractor' and method 'onViewClicked'");
    target.tvContractor = Utils.castView(view, R.id.tv_changeidentity_contractor, "field 'tvContractor'", MyTextView.class);
    tvContractorView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_changeidentity_cancel, "method 'onViewClicked'");
    tvChangeidentityCancelView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    ChangeIdentityDialog target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorker = null;
    target.tvContractor = null;

    tvWorkerView.setOnClickListener(null);
    tvWorkerView = null;
    tvContractorView.setOnClickListener(null);
    tvContractorView = null;
    tvChangeidentityCancelView.setOnClickListener(null);
    tvChangeidentityCancelView = null;
  }
}
