/*
 * Binds SetLoginPswActivity's views from a root view. Each required id is looked up, cast to its
 * field's type and stored on the activity. The back row and the commit button get debounced click
 * listeners that both call target.onViewClicked, which tells them apart by id. Those two views are
 * also kept here so unbind can detach their listeners. unbind may run only once.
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

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it becomes null after unbind, which marks the bindings as
   * cleared.
   */
  private SetLoginPswActivity target;

  /**
   * Held only so unbind can remove the listener from the back row; btnSetloginpswCommitView does
   * the same for the commit button.
   */
  private View llCommonalphaBackView;
  private View btnSetloginpswCommitView;

  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPswActivity_ViewBinding(final SetLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the description names the field and the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound without a listener.
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setloginpsw_commit, "field 'btnSetloginpswCommit' and method 'onViewClicked'");
    target.btnSetloginpswCommit = Utils.castView(view, R.id.btn_setloginpsw_commit, "field 'btnSetloginpswCommit'", MyTextView.class);
    btnSetloginpswCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs are only bound; the password, repeat and invite code values are read by the
    // activity at submit time.
    target.editPsw = Utils.findRequiredViewAsType(source, R.id.edit_setloginpsw_psw, "field 'editPsw'", MyEditText.class);
    target.editInvitecode = Utils.findRequiredViewAsType(source, R.id.edit_setloginpsw_invitecode, "field 'editInvitecode'", MyEditText.class);
    target.editPswagain = Utils.findRequiredViewAsType(source, R.id.edit_setloginpsw_pswagain, "field 'editPswagain'", MyEditText.class);
  }

  @Override
  public void unbind() {
    SetLoginPswActivity target = this.target;
    // Rejects a second unbind before it can touch the already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.btnSetloginpswCommit = null;
    target.editPsw = null;
    target.editInvitecode = null;
    target.editPswagain = null;

    // Removing the listeners drops the references the anonymous classes hold to the activity.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
    btnSetloginpswCommitView.setOnClickListener(null);
    btnSetloginpswCommitView = null;
  }
}
