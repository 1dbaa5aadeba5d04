/*
 * Connects PerfectStepThreeFragment's annotated fields to views in the inflated layout, checking
 * each view's type, and routes clicks on the save button, the skip button and the album image to
 * onViewClicked. The three clickable views are held in fields so unbind can remove their
 * listeners, and unbind nulls every bound field on the fragment. Release works once only; calling
 * unbind again throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.loginmodel.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PerfectStepThreeFragment_ViewBinding implements Unbinder {
  private PerfectStepThreeFragment target;

  private View view7f0a00e3;

  private View view7f0a00e2;

  /**
   * Holds the album image view so its click listener can be removed in unbind.
   */
  private View view7f0a0212;

  public PerfectStepThreeFragment_ViewBinding(final PerfectStepThreeFragment target, View source) {
    this.target = target;

    View view;
    target.tvSteponeTips = Utils.findRequiredViewAsType(source, R.id.tv_stepone_tips, "field 'tvSteponeTips'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_stepthree_nextstep, "field 'btnStepthreeNextstep' and method 'onViewClicked'");
    target.btnStepthreeNextstep = Utils.castView(view, R.id.btn_stepthree_nextstep, "field 'btnStepthreeNextstep'", MyTextView.class);
    view7f0a00e3 = view;
    // Each listener forwards the clicked view, so onViewClicked can choose its branch by view id;
    // the debouncing wrapper drops clicks that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stepthree_jump, "field 'btnStepthreeJump' and method 'onViewClicked'");
    target.btnStepthreeJump = Utils.castView(view, R.id.btn_stepthree_jump, "field 'btnStepthreeJump'", MyTextView.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which throws if the view is absent or of another
    // type; only clickable views keep a reference here.
    target.editBankcardnum = Utils.findRequiredViewAsType(source, R.id.edit_stepthree_bankcardnum, "field 'editBankcardnum'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.img_stepthree_album, "field 'imgAlbum' and method 'onViewClicked'");
    target.imgAlbum = Utils.castView(view, R.id.img_stepthree_album, "field 'imgAlbum'", ImageView.class);
    view7f0a0212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBankname = Utils.findRequiredViewAsType(source, R.id.edit_stepthree_bankname, "field 'editBankname'", MyEditText.class);
    target.editBankkaihu = Utils.findRequiredViewAsType(source, R.id.edit_stepthree_bankkaihu, "field 'editBankkaihu'", MyEditText.class);
  }

  @Override
  public void unbind() {
    PerfectStepThreeFragment target = this.target;
    // A null target means unbind already ran, so the second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSteponeTips = null;
    target.btnStepthreeNextstep = null;
    target.btnStepthreeJump = null;
    target.editBankcardnum = null;
    target.imgAlbum = null;
    target.editBankname = null;
    target.editBankkaihu = null;

    // Detaching the listeners ensures the views no longer route clicks to a fragment whose view
    // fields have just been nulled.
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a0212.setOnClickListener(null);
    view7f0a0212 = null;
  }
}
