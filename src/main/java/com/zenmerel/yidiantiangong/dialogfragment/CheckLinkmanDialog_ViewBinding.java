/*
 * Links the name, cancel and confirm views of a CheckLinkmanDialog layout to its tvName field and
 * its onViewClicked handler, and unlinks them on unbind. Only the name view is kept as a dialog
 * field, because the dialog rewrites its text. The other two views are held here only so unbind
 * can drop their listeners.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class CheckLinkmanDialog_ViewBinding implements Unbinder {
  private CheckLinkmanDialog target;

  private View tvNameView;
  private View tvChecklinkmanCancelView;
  private View tvChecklinkmanSureView;

  public CheckLinkmanDialog_ViewBinding(final CheckLinkmanDialog target, View source) {
    this.target = target;

    View view;
    // One listener for the three views; onViewClicked branches on the view id.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.tv_checklinkman_name, "field 'tvName' and method 'onViewClicked'");
    // Sets tvName, which refhreLinkName tests for null to know whether the view is live.
    target.tvName = Utils.castView(view, R.id.tv_checklinkman_name, "field 'tvName'", MyTextView.class);
    tvNameView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_checklinkman_cancel, "method 'onViewClicked'");
    tvChecklinkmanCancelView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_checklinkman_sure, "method 'onViewClicked'");
    tvChecklinkmanSureView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    CheckLinkmanDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reset to null, so a later refhreLinkName only updates the stored values.
    target.tvName = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvChecklinkmanCancelView.setOnClickListener(null);
    tvChecklinkmanCancelView = null;
    tvChecklinkmanSureView.setOnClickListener(null);
    tvChecklinkmanSureView = null;
  }
}
