/*
 * Links an UpdateVersionDialog layout to the dialog: it fills tvContent and tvCancel and routes
 * taps on the cancel and confirm views to onViewClicked. unbind clears those fields and both
 * listeners, and may run only once.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  private View tvCancelView;
  private View tvUpdateversionSureView;

  public UpdateVersionDialog_ViewBinding(final UpdateVersionDialog target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Looked up by type with no click handler, so it needs no View field here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_updateversion_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_updateversion_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // tvCancel is both a field and clickable, because the dialog hides it for a forced update.
    target.tvCancel = Utils.castView(view, R.id.tv_updateversion_cancel, "field 'tvCancel'", MyTextView.class);
    tvCancelView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_updateversion_sure, "method 'onViewClicked'");
    tvUpdateversionSureView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    UpdateVersionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws above instead of touching views that are already
    // cleared.
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvUpdateversionSureView.setOnClickListener(null);
    tvUpdateversionSureView = null;
  }
}
