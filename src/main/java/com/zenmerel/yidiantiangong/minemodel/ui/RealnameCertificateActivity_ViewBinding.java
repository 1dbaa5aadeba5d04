/*
 * Connects the annotated fields of RealnameCertificateActivity to views in its inflated layout and
 * routes clicks on eight of those views to onViewClicked. The constructor looks up each view by
 * id, fails if the view is missing or of the wrong type, and stores it in the activity. For each
 * clickable view it also keeps a reference, so that unbind can later detach the listener. unbind
 * clears the activity's view fields and the listeners only once; a second call throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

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

public class RealnameCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  private RealnameCertificateActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them. The title and the
   * three edit fields are not listed because they get no listener.
   */
  private View llCommonBackClickable;
  private View submitClickable;
  private View richBoyClickable;
  private View richGirlClickable;
  private View lltouxiangClickable;
  private View imgTouxiangClickable;
  private View llLoadbackClickable;
  private View imgBackClickable;

  /**
   * Uses the activity's window decor view as the search root, so the layout must already be set on
   * the activity or the required lookups fail.
   */
  public RealnameCertificateActivity_ViewBinding(RealnameCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealnameCertificateActivity_ViewBinding(final RealnameCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent; the message names
    // both the field and the method that depend on that view.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackClickable = view;
    // DebouncingOnClickListener drops clicks that follow another one too closely, in addition to
    // the DoubleUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets only a typed lookup and no click binding; the same holds for the name, number
    // and address edits.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_certificate_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_certificate_submit, "field 'btnSubmit'", MyTextView.class);
    submitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'editName'", MyEditText.class);
    target.editCardnum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_idcardnum, "field 'editCardnum'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.rich_certificate_boy, "field 'richBoy' and method 'onViewClicked'");
    target.richBoy = Utils.castView(view, R.id.rich_certificate_boy, "field 'richBoy'", RichText.class);
    richBoyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_certificate_girl, "field 'richGirl' and method 'onViewClicked'");
    target.richGirl = Utils.castView(view, R.id.rich_certificate_girl, "field 'richGirl'", RichText.class);
    richGirlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.tv_certificate_address, "field 'editAddress'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_certificate_idcard_loadtouxiang, "field 'lltouxiang' and method 'onViewClicked'");
    target.lltouxiang = Utils.castView(view, R.id.ll_certificate_idcard_loadtouxiang, "field 'lltouxiang'", LinearLayout.class);
    lltouxiangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_certificate_idcard_touxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = Utils.castView(view, R.id.img_certificate_idcard_touxiang, "field 'imgTouxiang'", ImageView.class);
    imgTouxiangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certificate_idcard_loadback, "field 'llLoadback' and method 'onViewClicked'");
    target.llLoadback = Utils.castView(view, R.id.ll_certificate_idcard_loadback, "field 'llLoadback'", LinearLayout.class);
    llLoadbackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_certificate_idcard_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_certificate_idcard_back, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealnameCertificateActivity target = this.target;
    // Prevents unbinding twice, since the listener references below are nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to its views.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnSubmit = null;
    target.editName = null;
    target.editCardnum = null;
    target.richBoy = null;
    target.richGirl = null;
    target.editAddress = null;
    target.lltouxiang = null;
    target.imgTouxiang = null;
    target.llLoadback = null;
    target.imgBack = null;

    // Listeners are removed as well, because each one holds a reference to the target activity.
    llCommonBackClickable.setOnClickListener(null);
    llCommonBackClickable = null;
    submitClickable.setOnClickListener(null);
    submitClickable = null;
    richBoyClickable.setOnClickListener(null);
    richBoyClickable = null;
    richGirlClickable.setOnClickListener(null);
    richGirlClickable = null;
    lltouxiangClickable.setOnClickListener(null);
    lltouxiangClickable = null;
    imgTouxiangClickable.setOnClickListener(null);
    imgTouxiangClickable = null;
    llLoadbackClickable.setOnClickListener(null);
    llLoadbackClickable = null;
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
  }
}
