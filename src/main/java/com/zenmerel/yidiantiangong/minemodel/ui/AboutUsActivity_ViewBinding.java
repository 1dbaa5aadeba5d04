/*
 * Fills AboutUsActivity's three view fields from source and sends clicks on the back row to its
 * onViewClicked(). unbind clears the fields and detaches that listener.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  /**
   * Kept separately from target.llCommonBack so that unbind can still detach the listener after it
   * has nulled the activity's field.
   */
  private View llCommonBackView;

  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    };
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws, naming the field, if it is
    // not.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_aboutus_version, "field 'tvVersion'", MyTextView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvVersion = null;

    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
