/*
 * Connects a PromptResultDialog to its inflated layout. The constructor finds the content text and
 * the button by id, stores them in the dialog's fields and routes button clicks to onViewClicked.
 * unbind later nulls those fields and detaches the click listener.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;

public class PromptResultDialog_ViewBinding implements Unbinder {
  private PromptResultDialog target;

  /**
   * The button is kept here so unbind can still remove its click listener after the dialog's
   * fields are cleared.
   */
  private View btnPromptSureView;

  public PromptResultDialog_ViewBinding(PromptResultDialog target, View source) {
    this.target = target;

    View view;
    target.tvPromptContent = Utils.findRequiredViewAsType(source, R.id.tv_prompt_content, "field 'tvPromptContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_prompt_sure, "field 'btnPromptSure' and method 'onViewClicked'");
    target.btnPromptSure = Utils.castView(view, R.id.btn_prompt_sure, "field 'btnPromptSure'", TextView.class);
    btnPromptSureView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromptResultDialog target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromptContent = null;
    target.btnPromptSure = null;

    btnPromptSureView.setOnClickListener(null);
    btnPromptSureView = null;
  }
}
