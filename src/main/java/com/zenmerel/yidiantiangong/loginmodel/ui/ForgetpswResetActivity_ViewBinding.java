/*
 * Connects ForgetpswResetActivity to its layout. It looks up each bound view by id, casts it to
 * the field's type and stores it on the activity. Clicks on the back area and the commit button
 * are routed to onViewClicked. unbind undoes all of this. The two clickable views are also kept
 * here so their listeners can still be removed after the activity's fields are cleared.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ForgetpswResetActivity_ViewBinding implements Unbinder {
  private ForgetpswResetActivity target;

  private View llCommonalphaBackView;

  private View commitView;

  public ForgetpswResetActivity_ViewBinding(ForgetpswResetActivity target) {
    // The one-argument form searches the window's decor view, so it needs the layout to already be
    // set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetpswResetActivity_ViewBinding(final ForgetpswResetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely. This is separate
    // from the DoubleUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_forgetpswreset_psw, "field 'editPsw'", MyEditText.class);
    target.editAgain = Utils.findRequiredViewAsType(source, R.id.edit_forgetpswreset_again, "field 'editAgain'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forgetpswreset_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_forgetpswreset_commit, "field 'btnCommit'", MyTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetpswResetActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.editPsw = null;
    target.editAgain = null;
    target.btnCommit = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // set to null above.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
