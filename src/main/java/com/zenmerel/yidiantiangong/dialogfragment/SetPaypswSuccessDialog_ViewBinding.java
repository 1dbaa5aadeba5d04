/*
 * Binds SetPaypswSuccessDialog's text view and completion button from its layout, and forwards
 * clicks on the button to onViewClicked(). unbind() clears both fields and the button's listener,
 * and throws if it is called a second time.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class SetPaypswSuccessDialog_ViewBinding implements Unbinder {
  private SetPaypswSuccessDialog target;

  /**
   * Kept apart from the dialog's field so that unbind() can remove the listener after that field
   * has been nulled.
   */
  private View view2131362009;

  public SetPaypswSuccessDialog_ViewBinding(SetPaypswSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_setpaypsw_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setpaypsw_complete, "field 'btnSetpaypswComplete' and method 'onViewClicked'");
    target.btnSetpaypswComplete = Utils.castView(view, R.id.btn_setpaypsw_complete, "field 'btnSetpaypswComplete'", MyTextView.class);
    view2131362009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the handler with no arguments, so the dialog never learns which view was clicked;
        // only this one button is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPaypswSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnSetpaypswComplete = null;

    view2131362009.setOnClickListener(null);
    view2131362009 = null;
  }
}
