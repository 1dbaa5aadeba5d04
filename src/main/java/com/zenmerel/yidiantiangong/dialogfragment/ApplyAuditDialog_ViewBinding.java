/*
 * Connects the agree, refuse and cancel views of an inflated ApplyAuditDialog layout to its
 * onViewClicked handler, and takes those links apart again. The constructor must run on the
 * dialog's inflated view before any tap can reach the dialog. unbind is the single undo step and
 * may run only once.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;

public class ApplyAuditDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ApplyAuditDialog target;

  private View tvApplyauditAgreeView;
  private View tvApplyauditRefuseView;
  private View tvApplyauditCancelView;

  public ApplyAuditDialog_ViewBinding(final ApplyAuditDialog target, View source) {
    this.target = target;

    View view;
    // One listener serves all three views, so every tap reaches onViewClicked with the tapped
    // view, and the dialog tells the views apart by id.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Throws if the layout lacks this id; the text names what needed the view and goes into that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_applyaudit_agree, "method 'onViewClicked'");
    tvApplyauditAgreeView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_applyaudit_refuse, "method 'onViewClicked'");
    tvApplyauditRefuseView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_applyaudit_cancel, "method 'onViewClicked'");
    tvApplyauditCancelView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    ApplyAuditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the views are released, so a second unbind fails at the check above.
    this.target = null;


    tvApplyauditAgreeView.setOnClickListener(null);
    tvApplyauditAgreeView = null;
    tvApplyauditRefuseView.setOnClickListener(null);
    tvApplyauditRefuseView = null;
    tvApplyauditCancelView.setOnClickListener(null);
    tvApplyauditCancelView = null;
  }
}
