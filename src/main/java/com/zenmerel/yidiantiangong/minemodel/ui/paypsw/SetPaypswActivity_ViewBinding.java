/*
 * Binds SetPaypswActivity's back row, title and code-entry view from its layout. Clicks on the
 * back row and the confirm button go to onViewClicked through one debouncing listener. unbind
 * clears the fields and listeners and fails if it runs twice.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.code.VerifyCodeView;

public class SetPaypswActivity_ViewBinding implements Unbinder {
  private SetPaypswActivity target;

  private View llCommonBackView;
  /**
   * Confirm has no field in the activity; this reference exists only so that unbind can remove its
   * listener.
   */
  private View btnSetpaypswConfirmView;

  public SetPaypswActivity_ViewBinding(final SetPaypswActivity target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    // Throws if the layout lacks this id or the view is not a VerifyCodeView.
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_setpaypsw_code, "field 'verifyCode'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_setpaypsw_confirm, "method 'onViewClicked'");
    btnSetpaypswConfirmView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    SetPaypswActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.verifyCode = null;

    // Removing the listeners ends the views' hold on the listener that references the activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnSetpaypswConfirmView.setOnClickListener(null);
    btnSetpaypswConfirmView = null;
  }
}
