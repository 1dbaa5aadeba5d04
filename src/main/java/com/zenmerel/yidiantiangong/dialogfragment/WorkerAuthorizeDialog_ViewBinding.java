/*
 * Connects a WorkerAuthorizeDialog to its inflated view. The constructor finds the content text
 * view and the cancel and sure buttons in source, stores the content view in the dialog's field,
 * and routes both buttons to the dialog's onViewClicked(View). The buttons are kept only in this
 * object's own fields, which unbind needs in order to detach their listener.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WorkerAuthorizeDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
   */
  private WorkerAuthorizeDialog target;

  private View tvWorkerauthorizeCancelView;
  private View tvWorkerauthorizeSureView;

  public WorkerAuthorizeDialog_ViewBinding(final WorkerAuthorizeDialog target, View source) {
    this.target = target;

    View view;
    // One listener serves both buttons, so the View passed through is the only thing that tells
    // cancel from sure. It ignores a click that comes too soon after another.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_workerauthorize_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_workerauthorize_cancel, "method 'onViewClicked'");
    tvWorkerauthorizeCancelView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_workerauthorize_sure, "method 'onViewClicked'");
    tvWorkerauthorizeSureView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    WorkerAuthorizeDialog target = this.target;
    // A second unbind throws here instead of failing later on the nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    tvWorkerauthorizeCancelView.setOnClickListener(null);
    tvWorkerauthorizeCancelView = null;
    tvWorkerauthorizeSureView.setOnClickListener(null);
    tvWorkerauthorizeSureView = null;
  }
}
