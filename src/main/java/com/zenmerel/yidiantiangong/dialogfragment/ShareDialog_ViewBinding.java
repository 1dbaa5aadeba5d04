/*
 * Links a ShareDialog layout to the dialog. The llShareWechat, llSharePengyouquan and
 * btnShareCancel views are each stored in a dialog field and routed to onViewClicked. unbind
 * clears the dialog's three fields and the three listeners, and may run only once per binding.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private ShareDialog target;

  private View llShareWechatView;
  private View llSharePengyouquanView;
  /**
   * Kept beside the dialog's own field so unbind can remove the listener here without reading it
   * back from the dialog.
   */
  private View btnShareCancelView;

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // A single debounced listener for all three views, so the dialog sorts the taps by id.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "field 'llShareWechat' and method 'onViewClicked'");
    // The two share entries must be LinearLayouts and the cancel view a MyTextView, or castView
    // throws.
    target.llShareWechat = Utils.castView(view, R.id.ll_share_wechat, "field 'llShareWechat'", LinearLayout.class);
    llShareWechatView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.ll_share_pengyouquan, "field 'llSharePengyouquan' and method 'onViewClicked'");
    target.llSharePengyouquan = Utils.castView(view, R.id.ll_share_pengyouquan, "field 'llSharePengyouquan'", LinearLayout.class);
    llSharePengyouquanView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.btn_share_cancel, "field 'btnShareCancel' and method 'onViewClicked'");
    target.btnShareCancel = Utils.castView(view, R.id.btn_share_cancel, "field 'btnShareCancel'", MyTextView.class);
    btnShareCancelView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners, so nothing here still points at the released
    // views.
    target.llShareWechat = null;
    target.llSharePengyouquan = null;
    target.btnShareCancel = null;

    llShareWechatView.setOnClickListener(null);
    llShareWechatView = null;
    llSharePengyouquanView.setOnClickListener(null);
    llSharePengyouquanView = null;
    btnShareCancelView.setOnClickListener(null);
    btnShareCancelView = null;
  }
}
