/*
 * Binds four ApplysalaryActivity fields and routes clicks on the back and submit buttons to the
 * activity's onViewClicked(View). Both listeners pass in the clicked view, so the activity tells
 * the buttons apart by id. unbind() clears the fields, then detaches both listeners through the
 * views it kept. It may run only once.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ApplysalaryActivity_ViewBinding implements Unbinder {
  private ApplysalaryActivity target;

  /**
   * Both clickable views are kept here so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View llCommonBackView;
  private View btnSalaryApplyView;

  public ApplysalaryActivity_ViewBinding(ApplysalaryActivity target) {
    // Looks views up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ApplysalaryActivity_ViewBinding(final ApplysalaryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);

    view = Utils.findRequiredView(source, R.id.btn_salary_apply, "field 'btnSalaryApply' and method 'onViewClicked'");
    // castView throws unless the view is a MyTextView, so the layout must keep that type for
    // btn_salary_apply.
    target.btnSalaryApply = Utils.castView(view, R.id.btn_salary_apply, "field 'btnSalaryApply'", MyTextView.class);
    btnSalaryApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.recySalaryapply = Utils.findRequiredViewAsType(source, R.id.recy_salaryapply, "field 'recySalaryapply'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplysalaryActivity target = this.target;
    // A second unbind() throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;

    target.btnSalaryApply = null;

    target.recySalaryapply = null;

    // Removing both listeners keeps late clicks from reaching an activity whose fields are already
    // null.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnSalaryApplyView.setOnClickListener(null);
    btnSalaryApplyView = null;
  }
}
