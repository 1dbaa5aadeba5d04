/*
 * Connects PerfectStepOneFragment's annotated fields to views in the inflated layout, checking
 * each view's type, and routes clicks on the work-type row, the address row and the next-step
 * button to onViewClicked. The three clickable views are kept in fields so unbind can detach their
 * listeners, and unbind nulls every view field on the fragment. The binding can be released once;
 * a second unbind throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PerfectStepOneFragment_ViewBinding implements Unbinder {
  private PerfectStepOneFragment target;

  /**
   * Holds the clickable work-type row so unbind can remove its listener later.
   */
  private View view7f0a02c6;

  private View view7f0a02c5;

  private View view7f0a00e1;

  public PerfectStepOneFragment_ViewBinding(final PerfectStepOneFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which must be looked up as a plain View before being cast
    // and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // stated type; the quoted field name is used in that error message.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_stepone_name, "field 'editName'", MyEditText.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_stepone_worktype, "field 'tvWorktype'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stepone_worktype, "field 'llSteponeWorktype' and method 'onViewClicked'");
    target.llSteponeWorktype = Utils.castView(view, R.id.ll_stepone_worktype, "field 'llSteponeWorktype'", LinearLayout.class);
    view7f0a02c6 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its reset runs, on
    // top of the DoubleUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_stepone_address, "field 'tvAddress'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stepone_address, "field 'llSteponeAddress' and method 'onViewClicked'");
    target.llSteponeAddress = Utils.castView(view, R.id.ll_stepone_address, "field 'llSteponeAddress'", LinearLayout.class);
    view7f0a02c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_stepone_tips, "field 'tvTips'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_stepone_nextstep, "field 'btnSteponeNextstep' and method 'onViewClicked'");
    target.btnSteponeNextstep = Utils.castView(view, R.id.btn_stepone_nextstep, "field 'btnSteponeNextstep'", MyTextView.class);
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectStepOneFragment target = this.target;
    // target doubles as the released flag: it is nulled right after this check, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.tvWorktype = null;
    target.llSteponeWorktype = null;
    target.tvAddress = null;
    target.llSteponeAddress = null;
    target.tvTips = null;
    target.btnSteponeNextstep = null;

    // Listeners are removed from the kept views so they no longer point back at the fragment
    // through target.
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a02c5.setOnClickListener(null);
    view7f0a02c5 = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
  }
}
