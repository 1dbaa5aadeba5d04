/*
 * Butter Knife binding for LoginPerfectActivity. It stores the back container, the title, the
 * three step labels and the pager in the activity's fields. Only the back container gets a click
 * listener, which calls the no-argument onViewClicked. unbind clears the fields and that listener,
 * and throws IllegalStateException if it is called again.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.NoScrollViewPager;

public class LoginPerfectActivity_ViewBinding implements Unbinder {
  private LoginPerfectActivity target;

  /**
   * Held so unbind can remove the back container's click listener after nulling the activity's
   * field.
   */
  private View llCommonalphaBackView;

  public LoginPerfectActivity_ViewBinding(LoginPerfectActivity target) {
    // Looks up views from the window's decor view, which requires the activity's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPerfectActivity_ViewBinding(final LoginPerfectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_loginperfect_first, "field 'tvFirst'", MyTextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_loginperfect_second, "field 'tvSecond'", MyTextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_loginperfect_third, "field 'tvThird'", MyTextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_loginperfect, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    LoginPerfectActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThird = null;
    target.mViewPager = null;

    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
  }
}
