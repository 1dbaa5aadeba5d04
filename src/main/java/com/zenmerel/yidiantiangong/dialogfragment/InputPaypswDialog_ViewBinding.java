/*
 * Connects InputPaypswDialog's fields and close handler to its layout when ButterKnife.bind runs.
 * The close icon is looked up, cast and given a debounced click listener that calls the dialog's
 * no-argument onViewClicked. The amount text, the code view and the type text are only looked up
 * and stored. unbind clears these fields, detaches the close listener and can run only once.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.code.VerifyCodeView;

public class InputPaypswDialog_ViewBinding implements Unbinder {
  private InputPaypswDialog target;

  /**
   * Only the close icon has a click listener, so it is the only view this binding keeps for
   * unbind.
   */
  private View closeView;

  @UiThread
  public InputPaypswDialog_ViewBinding(final InputPaypswDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_inputpsw_close, "field 'imgInputpswClose' and method 'onViewClicked'");
    target.imgInputpswClose = Utils.castView(view, R.id.img_inputpsw_close, "field 'imgInputpswClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // If a view with one of these ids is missing or has another type, binding throws, with the
    // field named in the message.
    target.tvInputpswNum = Utils.findRequiredViewAsType(source, R.id.tv_inputpsw_num, "field 'tvInputpswNum'", MyTextView.class);
    target.codeInputpswVerify = Utils.findRequiredViewAsType(source, R.id.code_inputpsw_verify, "field 'codeInputpswVerify'", VerifyCodeView.class);
    target.tvInputpswType = Utils.findRequiredViewAsType(source, R.id.tv_inputpsw_type, "field 'tvInputpswType'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPaypswDialog target = this.target;
    // Guards against a second unbind; target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInputpswClose = null;
    target.tvInputpswNum = null;
    target.codeInputpswVerify = null;
    target.tvInputpswType = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
