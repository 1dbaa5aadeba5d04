/*
 * Connects PerfectStepTwoFragment's annotated fields and click handler to the views of its
 * inflated layout, and later undoes that link. The constructor looks up each id in source, casts
 * the view and assigns it to the fragment's field. For the six clickable views it also keeps its
 * own reference and installs a listener that forwards to onViewClicked. unbind may run only once:
 * it clears the fragment's view fields, then detaches and drops each listener.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class PerfectStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PerfectStepTwoFragment target;

  /**
   * Views that received a click listener, kept so unbind can detach exactly those listeners.
   */
  private View btnNextstepView;
  private View btnJumpView;
  private View llTouxiangView;
  private View imgTouxiangView;
  private View llBackView;
  private View imgBackView;

  public PerfectStepTwoFragment_ViewBinding(final PerfectStepTwoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into its field, saved, then given a listener.
    View view;
    // Lookup fails with an error naming the quoted field if the id is missing or has another type,
    // so the layout and these fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_steptwo_name, "field 'tvName'", MyEditText.class);
    target.richBoy = Utils.findRequiredViewAsType(source, R.id.rich_steptwo_boy, "field 'richBoy'", RichText.class);
    target.richGirl = Utils.findRequiredViewAsType(source, R.id.rich_steptwo_girl, "field 'richGirl'", RichText.class);
    target.tvSteponeTips = Utils.findRequiredViewAsType(source, R.id.tv_stepone_tips, "field 'tvSteponeTips'", MyTextView.class);
    // The description names both the field and onViewClicked, so an error for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_steptwo_nextstep, "field 'btnSteptwoNextstep' and method 'onViewClicked'");
    target.btnSteptwoNextstep = Utils.castView(view, R.id.btn_steptwo_nextstep, "field 'btnSteptwoNextstep'", MyTextView.class);
    btnNextstepView = view;
    // Each listener passes on the clicked view itself, letting onViewClicked branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_steptwo_jump, "field 'btnSteptwoJump' and method 'onViewClicked'");
    target.btnSteptwoJump = Utils.castView(view, R.id.btn_steptwo_jump, "field 'btnSteptwoJump'", MyTextView.class);
    btnJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The front photo's container and image both forward to the same handler, matching the shared
    // branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_steptwo_idcard_loadtouxiang, "field 'llLoadtouxiang' and method 'onViewClicked'");
    target.llLoadtouxiang = Utils.castView(view, R.id.ll_steptwo_idcard_loadtouxiang, "field 'llLoadtouxiang'", LinearLayout.class);
    llTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_steptwo_idcard_touxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = Utils.castView(view, R.id.img_steptwo_idcard_touxiang, "field 'imgTouxiang'", ImageView.class);
    imgTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two inputs only fill their fields and get no click handling.
    target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_steptwo_idcardnum, "field 'tvIdcardnum'", MyEditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_steptwo_address, "field 'tvAddress'", MyEditText.class);
    // The back photo's container and image are bound the same way as the front pair.
    view = Utils.findRequiredView(source, R.id.ll_steptwo_idcard_loadback, "field 'llSteptwoIdcardLoadback' and method 'onViewClicked'");
    target.llSteptwoIdcardLoadback = Utils.castView(view, R.id.ll_steptwo_idcard_loadback, "field 'llSteptwoIdcardLoadback'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_steptwo_idcard_back, "field 'imgCardBack' and method 'onViewClicked'");
    target.imgCardBack = Utils.castView(view, R.id.img_steptwo_idcard_back, "field 'imgCardBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectStepTwoFragment target = this.target;
    // A second call throws instead of working on references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be collected once the view tree is gone; after
    // this, those fields read null.
    target.tvName = null;
    target.richBoy = null;
    target.richGirl = null;
    target.tvSteponeTips = null;
    target.btnSteptwoNextstep = null;
    target.btnSteptwoJump = null;
    target.llLoadtouxiang = null;
    target.imgTouxiang = null;
    target.tvIdcardnum = null;
    target.tvAddress = null;
    target.llSteptwoIdcardLoadback = null;
    target.imgCardBack = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    btnNextstepView.setOnClickListener(null);
    btnNextstepView = null;
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
    llTouxiangView.setOnClickListener(null);
    llTouxiangView = null;
    imgTouxiangView.setOnClickListener(null);
    imgTouxiangView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
