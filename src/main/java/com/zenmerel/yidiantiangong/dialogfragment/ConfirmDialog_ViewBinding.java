/*
 * Connects ConfirmDialog's annotated fields and click handler to views in the inflated layout.
 * ButterKnife.bind constructs it, and the dialog keeps it as its Unbinder. The constructor looks
 * up the message text and both buttons by id, stores them in the dialog's fields and routes clicks
 * on both buttons to onViewClicked. unbind reverses all of this, and only once.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * Kept here so that unbind can detach the click listeners after it has cleared the dialog's own
   * fields.
   */
  private View btnConfirmCancelView;
  private View btnConfirmSureView;

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, and the method where there is one, for the
    // exception raised when the layout has no view with that id or the view has another type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_confirm_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_cancel, "field 'btnConfirmCancel' and method 'onViewClicked'");
    target.btnConfirmCancel = Utils.castView(view, R.id.btn_confirm_cancel, "field 'btnConfirmCancel'", MyTextView.class);
    btnConfirmCancelView = view;
    // The listener is debounced, so a rapid second tap is dropped and onViewClicked, with the
    // dismiss it performs, does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_sure, "field 'btnConfirmSure' and method 'onViewClicked'");
    target.btnConfirmSure = Utils.castView(view, R.id.btn_confirm_sure, "field 'btnConfirmSure'", MyTextView.class);
    btnConfirmSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnConfirmCancel = null;
    target.btnConfirmSure = null;

    btnConfirmCancelView.setOnClickListener(null);
    btnConfirmCancelView = null;
    btnConfirmSureView.setOnClickListener(null);
    btnConfirmSureView = null;
  }
}
