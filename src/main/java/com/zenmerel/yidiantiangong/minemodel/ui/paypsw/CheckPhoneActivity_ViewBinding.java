/*
 * Connects CheckPhoneActivity's annotated fields and click method to the views in its layout, and
 * later undoes that. The constructor looks up each required view and stores it into the activity.
 * It attaches one shared debouncing listener to the back row, the timer view and the next button.
 * unbind reverses every step and may run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;

public class CheckPhoneActivity_ViewBinding implements Unbinder {
  private CheckPhoneActivity target;

  /**
   * Clickable views are held here so that unbind can remove their listeners.
   */
  private View llCommonBackView;
  private View timerCheckphoneView;
  /**
   * The next button has no field in the activity, so this is the only handle kept for it.
   */
  private View btnCheckphoneNextView;

  public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all three clickable views and forwards the clicked view, so
    // onViewClicked tells them apart by id.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws when the id is missing from the layout, naming the field and the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_checkphone_phone, "field 'tvPhone'", MyTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_checkphone_code, "field 'editCode'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.timer_checkphone, "field 'timerCheckphone' and method 'onViewClicked'");
    target.timerCheckphone = Utils.castView(view, R.id.timer_checkphone, "field 'timerCheckphone'", TimerTextView.class);
    timerCheckphoneView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.btn_checkphone_next, "method 'onViewClicked'");
    btnCheckphoneNextView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    CheckPhoneActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvPhone = null;
    target.editCode = null;
    target.timerCheckphone = null;

    // Removing the listeners drops the views' references to the anonymous listener, which holds
    // the activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    timerCheckphoneView.setOnClickListener(null);
    timerCheckphoneView = null;
    btnCheckphoneNextView.setOnClickListener(null);
    btnCheckphoneNextView = null;
  }
}
