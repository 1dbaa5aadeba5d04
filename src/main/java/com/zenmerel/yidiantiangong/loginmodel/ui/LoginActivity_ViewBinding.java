/*
 * Butter Knife binding for LoginActivity. The constructor finds each required view under source,
 * casts it, and stores it in the activity's fields. It also wires the close icon and both tabs to
 * onViewClicked through DebouncingOnClickListener. unbind clears those fields and listeners, and
 * works only once: a second call throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are held here as well, so unbind can still remove their listeners after it
   * has nulled the target's fields.
   */
  private View imgLoginCloseView;

  private View tabPswloginView;

  private View tabCodeloginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_login_close, "field 'imgLoginClose' and method 'onViewClicked'");
    target.imgLoginClose = Utils.castView(view, R.id.img_login_close, "field 'imgLoginClose'", ImageView.class);
    imgLoginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_login_pswlogin, "field 'tabPswlogin' and method 'onViewClicked'");
    target.tabPswlogin = Utils.castView(view, R.id.tab_login_pswlogin, "field 'tabPswlogin'", MyTextView.class);
    tabPswloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_login_codelogin, "field 'tabCodelogin' and method 'onViewClicked'");
    target.tabCodelogin = Utils.castView(view, R.id.tab_login_codelogin, "field 'tabCodelogin'", MyTextView.class);
    tabCodeloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound as a field only and gets no click listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_login_type, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.imgLoginClose = null;
    target.tabPswlogin = null;
    target.tabCodelogin = null;
    target.mViewPager = null;

    imgLoginCloseView.setOnClickListener(null);
    imgLoginCloseView = null;
    tabPswloginView.setOnClickListener(null);
    tabPswloginView = null;
    tabCodeloginView.setOnClickListener(null);
    tabCodeloginView = null;
  }
}
