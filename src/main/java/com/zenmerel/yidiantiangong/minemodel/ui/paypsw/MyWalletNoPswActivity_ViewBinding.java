/*
 * Wires MyWalletNoPswActivity's fields and onViewClicked to its layout. Three views are stored
 * into the activity, and the back row and the set-password button share one debouncing click
 * listener. unbind clears all of it, once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class MyWalletNoPswActivity_ViewBinding implements Unbinder {
  private MyWalletNoPswActivity target;

  private View llCommonBackView;
  /**
   * The set-password button has no activity field, so this reference is what lets unbind detach
   * its listener.
   */
  private View btnWalletnopswSetpswView;

  public MyWalletNoPswActivity_ViewBinding(final MyWalletNoPswActivity target, View source) {
    this.target = target;

    View view;
    // The listener passes the clicked view through, and the activity compares its id against the
    // set-password button.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    // The tip view is only looked up and stored; it gets no listener.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_walletnopsw_tip, "field 'tvTip'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_walletnopsw_setpsw, "method 'onViewClicked'");
    btnWalletnopswSetpswView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    MyWalletNoPswActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvTip = null;

    // Listeners are removed so that the views stop pointing back at the activity through the
    // listener.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnWalletnopswSetpswView.setOnClickListener(null);
    btnWalletnopswSetpswView = null;
  }
}
