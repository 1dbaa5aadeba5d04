/*
 * Binds RegisterActivity's views from a root view: each required id is looked up, cast to the
 * field's type and stored on the activity. The back row, the timer, the login button and the
 * agreement button also get click listeners that all forward to target.onViewClicked. Those four
 * clickable views are kept in this object's own fields so unbind can detach their listeners later.
 * Construct it once the layout exists, and call unbind at most once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private RegisterActivity target;

  /**
   * Held only so unbind can remove the click listener from the back row; the other three View
   * fields serve the same purpose for their views.
   */
  private View llCommonalphaBackView;
  private View timerRegisterView;
  private View btnRegisterLoginView;
  private View btnRegisterXieyiView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups below will fail.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick. All four listeners call the same onViewClicked, which has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only bound and gets no listener.
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.timer_register, "field 'timerRegister' and method 'onViewClicked'");
    target.timerRegister = Utils.castView(view, R.id.timer_register, "field 'timerRegister'", TimerTextView.class);
    timerRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_login, "field 'btnRegisterLogin' and method 'onViewClicked'");
    target.btnRegisterLogin = Utils.castView(view, R.id.btn_register_login, "field 'btnRegisterLogin'", MyTextView.class);
    btnRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_xieyi, "field 'btnRegisterXieyi' and method 'onViewClicked'");
    target.btnRegisterXieyi = Utils.castView(view, R.id.btn_register_xieyi, "field 'btnRegisterXieyi'", MyTextView.class);
    btnRegisterXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and code inputs are bound without click handling.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'editPhone'", MyEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'editCode'", MyEditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here rather than reaching the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.timerRegister = null;
    target.btnRegisterLogin = null;
    target.btnRegisterXieyi = null;
    target.editPhone = null;
    target.editCode = null;

    // Listeners are removed because the anonymous classes capture target, and would otherwise keep
    // the activity reachable from its views.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
    timerRegisterView.setOnClickListener(null);
    timerRegisterView = null;
    btnRegisterLoginView.setOnClickListener(null);
    btnRegisterLoginView = null;
    btnRegisterXieyiView.setOnClickListener(null);
    btnRegisterXieyiView = null;
  }
}
