/*
 * Connects AddWorkerActivity's layout to its fields and click handler, and undoes that again. The
 * constructor finds six views by id and casts each to its field's type. It gives the back row, the
 * work-type text and the submit button one listener that forwards to onViewClicked. unbind clears
 * every field and listener and may run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class AddWorkerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddWorkerActivity target;

  /**
   * Kept only so unbind can remove their listeners. The submit button has no activity field, so
   * this is its only reference.
   */
  private View llCommonBackView;
  private View tvWorktypeView;
  private View btnAddworkerSubmitView;

  public AddWorkerActivity_ViewBinding(final AddWorkerActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all three views.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws, naming this description, when the layout lacks the id. A renamed id
    // therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_addworker_name, "field 'editName'", MyEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_addworker_phone, "field 'editPhone'", MyEditText.class);
    target.editIdcard = Utils.findRequiredViewAsType(source, R.id.edit_addworker_idcard, "field 'editIdcard'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addworker_worktype, "field 'tvWorktype' and method 'onViewClicked'");
    target.tvWorktype = Utils.castView(view, R.id.tv_addworker_worktype, "field 'tvWorktype'", MyTextView.class);
    tvWorktypeView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.btn_addworker_submit, "method 'onViewClicked'");
    btnAddworkerSubmitView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    AddWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.editName = null;
    target.editPhone = null;
    target.editIdcard = null;
    target.tvWorktype = null;

    // Removing the listeners drops each view's path back to the activity through onViewClicked.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    tvWorktypeView.setOnClickListener(null);
    tvWorktypeView = null;
    btnAddworkerSubmitView.setOnClickListener(null);
    btnAddworkerSubmitView = null;
  }
}
