/*
 * Wires YinsiDialog's two buttons, found by id in source, to its onViewClicked(View) through one
 * shared listener. No dialog fields are assigned, so unbind only detaches the listeners and drops
 * the references it kept.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;

public class YinsiDialog_ViewBinding implements Unbinder {
  private YinsiDialog target;

  private View tvYinsiCancelView;
  private View tvYinsiSureView;

  public YinsiDialog_ViewBinding(final YinsiDialog target, View source) {
    this.target = target;

    View view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.tv_yinsi_cancel, "method 'onViewClicked'");
    tvYinsiCancelView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_yinsi_sure, "method 'onViewClicked'");
    tvYinsiSureView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    YinsiDialog target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tvYinsiCancelView.setOnClickListener(null);
    tvYinsiCancelView = null;
    tvYinsiSureView.setOnClickListener(null);
    tvYinsiSureView = null;
  }
}
