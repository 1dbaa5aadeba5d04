/*
 * Binds SplashActivity's top and bottom images from a root view and clears them on unbind. No
 * click listeners are attached, so unbind only nulls the two fields. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.imgSplashTop = Utils.findRequiredViewAsType(source, R.id.img_splash_top, "field 'imgSplashTop'", ImageView.class);
    target.imgSplashBottom = Utils.findRequiredViewAsType(source, R.id.img_splash_bottom, "field 'imgSplashBottom'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSplashTop = null;
    target.imgSplashBottom = null;
  }
}
