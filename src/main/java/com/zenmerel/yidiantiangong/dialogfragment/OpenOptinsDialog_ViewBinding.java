/*
 * Connects OpenOptinsDialog's four button fields and its click handler to the inflated layout when
 * ButterKnife.bind runs. For each of the edit, xiafa, remove and cancel ids, the constructor finds
 * the view, casts it to MyTextView and stores it both in the dialog and in a field of this class.
 * It then gives the view a debounced listener that calls onViewClicked with the clicked view.
 * unbind clears the dialog's fields, removes the four listeners and may run only once; the dialog
 * calls it from onDestroyView.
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

public class OpenOptinsDialog_ViewBinding implements Unbinder {
  private OpenOptinsDialog target;

  /**
   * These copies of the button references let unbind remove the listeners after it has cleared the
   * dialog's fields.
   */
  private View btnOpenoptionEditView;
  private View btnOpenoptionXiafaView;
  private View btnOpenoptionRemoveView;
  private View btnOpenoptionCancelView;

  @UiThread
  public OpenOptinsDialog_ViewBinding(final OpenOptinsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and castView throws if the
    // view is not a MyTextView; the description names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_openoption_edit, "field 'btnOpenoptionEdit' and method 'onViewClicked'");
    target.btnOpenoptionEdit = Utils.castView(view, R.id.btn_openoption_edit, "field 'btnOpenoptionEdit'", MyTextView.class);
    btnOpenoptionEditView = view;
    // All four listeners pass clicks to the same method, which tells the buttons apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_openoption_xiafa, "field 'btnOpenoptionXiafa' and method 'onViewClicked'");
    target.btnOpenoptionXiafa = Utils.castView(view, R.id.btn_openoption_xiafa, "field 'btnOpenoptionXiafa'", MyTextView.class);
    btnOpenoptionXiafaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_openoption_remove, "field 'btnOpenoptionRemove' and method 'onViewClicked'");
    target.btnOpenoptionRemove = Utils.castView(view, R.id.btn_openoption_remove, "field 'btnOpenoptionRemove'", MyTextView.class);
    btnOpenoptionRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel is wired too, even though onViewClicked has no case for it, so a tap on it still runs
    // the shared dismiss.
    view = Utils.findRequiredView(source, R.id.btn_openoption_cancel, "field 'btnOpenoptionCancel' and method 'onViewClicked'");
    target.btnOpenoptionCancel = Utils.castView(view, R.id.btn_openoption_cancel, "field 'btnOpenoptionCancel'", MyTextView.class);
    btnOpenoptionCancelView = view;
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
    OpenOptinsDialog target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenoptionEdit = null;
    target.btnOpenoptionXiafa = null;
    target.btnOpenoptionRemove = null;
    target.btnOpenoptionCancel = null;

    // Removing the listeners drops the references to the dialog that the views were holding
    // through them.
    btnOpenoptionEditView.setOnClickListener(null);
    btnOpenoptionEditView = null;
    btnOpenoptionXiafaView.setOnClickListener(null);
    btnOpenoptionXiafaView = null;
    btnOpenoptionRemoveView.setOnClickListener(null);
    btnOpenoptionRemoveView = null;
    btnOpenoptionCancelView.setOnClickListener(null);
    btnOpenoptionCancelView = null;
  }
}
