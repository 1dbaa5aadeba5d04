/*
 * Wires a PromoteQrcodeActivity to its views. The constructor finds each required view under the
 * source view and stores it in the matching activity field. Clicks on the back row and on the save
 * and share buttons all go to the activity's single onViewClicked(View), which tells them apart by
 * the view passed in. The three clickable views are also kept in fields here so that unbind() can
 * remove their listeners. unbind() may run only once; a second call throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PromoteQrcodeActivity_ViewBinding implements Unbinder {
  private PromoteQrcodeActivity target;

  private View view7f0a0286;

  private View view7f0a00c7;

  private View view7f0a00c8;

  public PromoteQrcodeActivity_ViewBinding(PromoteQrcodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PromoteQrcodeActivity_ViewBinding(final PromoteQrcodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    view7f0a0286 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding the click, so one
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here, because
    // unbind() only has to null them on the activity.
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_promoteqrcode_name, "field 'tvName'", MyTextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_promoteqrcode_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_promoteqrcode_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_promoteqrcode_save, "field 'btnSave'", MyTextView.class);
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_promoteqrcode_share, "field 'btnPromoteqrcodeShare' and method 'onViewClicked'");
    target.btnPromoteqrcodeShare = Utils.castView(view, R.id.btn_promoteqrcode_share, "field 'btnPromoteqrcodeShare'", MyTextView.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromoteQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw instead of nulling everything a second
    // time.
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.tvName = null;
    target.imgCode = null;
    target.btnSave = null;
    target.btnPromoteqrcodeShare = null;

    // Each anonymous listener holds the activity, so removing it keeps the views from keeping the
    // activity reachable after unbind.
    view7f0a0286.setOnClickListener(null);
    view7f0a0286 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
  }
}
