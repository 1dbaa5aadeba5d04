/*
 * Links a CheckMapDialog layout to the dialog: it fills tvAddress and routes taps on the gaode,
 * baidu and cancel views to onViewClicked, then undoes both on unbind. The address view has no
 * click handler, so it is looked up directly by type and not kept here. The three clickable views
 * are kept only so unbind can remove their listeners.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class CheckMapDialog_ViewBinding implements Unbinder {
  private CheckMapDialog target;

  private View tvCheckmapGaodeView;
  private View tvCheckmapBaiduView;
  private View tvCheckmapCancelView;

  public CheckMapDialog_ViewBinding(final CheckMapDialog target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Throws if the id is missing or the view is not a MyTextView; tvAddress must be set before
    // onCreateView writes the address.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_checkmap_address, "field 'tvAddress'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkmap_gaode, "method 'onViewClicked'");
    tvCheckmapGaodeView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_checkmap_baidu, "method 'onViewClicked'");
    tvCheckmapBaiduView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.tv_checkmap_cancel, "method 'onViewClicked'");
    tvCheckmapCancelView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    CheckMapDialog target = this.target;
    // Only one unbind per binding; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;

    tvCheckmapGaodeView.setOnClickListener(null);
    tvCheckmapGaodeView = null;
    tvCheckmapBaiduView.setOnClickListener(null);
    tvCheckmapBaiduView = null;
    tvCheckmapCancelView.setOnClickListener(null);
    tvCheckmapCancelView = null;
  }
}
