/*
 * Connects MerberApplyListActivity's annotated fields to views found under a root view and sends
 * clicks on five of them to its onViewClicked. The constructor must run after the layout is in
 * place, because every lookup throws when its view is missing. unbind reverses the work by nulling
 * the activity's fields and removing the listeners from the five views it kept. A binding can be
 * cleared only once; a second unbind throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class MerberApplyListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private MerberApplyListActivity target;

  /**
   * Each of the five view fields keeps a clickable view so unbind can detach its listener even
   * after the activity's fields are nulled.
   */
  private View view7f0a0284;

  private View view7f0a0387;

  private View view7f0a01f1;

  private View view7f0a00ab;

  private View view7f0a00aa;

  public MerberApplyListActivity_ViewBinding(MerberApplyListActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerberApplyListActivity_ViewBinding(final MerberApplyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // without a required view fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables after a handled one;
    // the activity adds its own fast-double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in a single call.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'richCommonRight' and method 'onViewClicked'");
    target.richCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'richCommonRight'", RichText.class);
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_memberapply_list, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_memberapply_selectall, "field 'imgSelectall' and method 'onViewClicked'");
    target.imgSelectall = Utils.castView(view, R.id.img_memberapply_selectall, "field 'imgSelectall'", ImageView.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_memberapply_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_memberapply_refuse, "field 'btnRefuse'", MyTextView.class);
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_memberapply_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_memberapply_agree, "field 'btnAgree'", MyTextView.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_memberapply_bottom, "field 'relBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MerberApplyListActivity target = this.target;
    // Reading the target into a local first lets this method null the activity's fields after the
    // binding's own reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.richCommonRight = null;
    target.mRecyclerView = null;
    target.imgSelectall = null;
    target.btnRefuse = null;
    target.btnAgree = null;
    target.relBottom = null;

    // Listeners are removed through the kept views rather than through the activity's fields,
    // which are already null at this point.
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
