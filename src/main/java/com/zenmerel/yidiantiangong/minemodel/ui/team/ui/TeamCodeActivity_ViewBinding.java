/*
 * Binds TeamCodeActivity's back button, title, QR image and number text from a root view.
 * Back-button clicks go to the activity's onViewClicked, which closes it. unbind reverses this
 * once: it nulls the four fields and removes the listener.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class TeamCodeActivity_ViewBinding implements Unbinder {
  private TeamCodeActivity target;

  private View llCommonBackView;

  @UiThread
  public TeamCodeActivity_ViewBinding(TeamCodeActivity target) {
    // Searches the whole window from its decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamCodeActivity_ViewBinding(final TeamCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the description, if the layout lacks this id or it is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Debouncing ignores a click that arrives before the previous one has been processed, so a
    // fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_teamcode_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvNumbercode = Utils.findRequiredViewAsType(source, R.id.tv_teamcode_numbercode, "field 'tvNumbercode'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgQrcode = null;
    target.tvNumbercode = null;

    // Removing the listener releases the activity captured by the anonymous class.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
