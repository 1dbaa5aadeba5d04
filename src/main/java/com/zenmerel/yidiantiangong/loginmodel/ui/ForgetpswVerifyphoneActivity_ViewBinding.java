/*
 * Connects ForgetpswVerifyphoneActivity to its layout. It looks up the six bound views by id,
 * casts each to its field type and assigns them to the activity. Clicks on the back area, the
 * timer and the next-step button are routed to onViewClicked, where the view id picks the action.
 * unbind clears the activity's fields and then removes the three listeners through the views saved
 * here. After that, a second unbind throws.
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
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;

public class ForgetpswVerifyphoneActivity_ViewBinding implements Unbinder {
  private ForgetpswVerifyphoneActivity target;

  private View llCommonalphaBackView;

  private View timerVerifyphoneView;

  private View btnNextstepView;

  public ForgetpswVerifyphoneActivity_ViewBinding(ForgetpswVerifyphoneActivity target) {
    // The one-argument form uses the window's decor view as the search root, so the layout must
    // already be the content view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetpswVerifyphoneActivity_ViewBinding(final ForgetpswVerifyphoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    // Debounced listener: clicks arriving too close together are dropped before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_verifyphone_phone, "field 'editPhone'", MyEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_verifyphone_code, "field 'editCode'", MyEditText.class);
    // The timer is both a typed field and a click target. It is looked up once, cast to
    // TimerTextView, and kept in timerVerifyphoneView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.timer_verifyphone, "field 'timerVerifyphone' and method 'onViewClicked'");
    target.timerVerifyphone = Utils.castView(view, R.id.timer_verifyphone, "field 'timerVerifyphone'", TimerTextView.class);
    timerVerifyphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verifyphone_nextstep, "field 'btnNextstep' and method 'onViewClicked'");
    target.btnNextstep = Utils.castView(view, R.id.btn_verifyphone_nextstep, "field 'btnNextstep'", MyTextView.class);
    btnNextstepView = view;
    // Same routing as the other two clickable views. onViewClicked tells them apart with
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetpswVerifyphoneActivity target = this.target;
    // Calling unbind again after it has run fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.timerVerifyphone = null;
    target.btnNextstep = null;

    // The saved views are used because the matching activity fields were set to null just above.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
    timerVerifyphoneView.setOnClickListener(null);
    timerVerifyphoneView = null;
    btnNextstepView.setOnClickListener(null);
    btnNextstepView = null;
  }
}
