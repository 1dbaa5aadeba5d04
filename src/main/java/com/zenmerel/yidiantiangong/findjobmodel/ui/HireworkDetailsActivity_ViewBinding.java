/*
 * Binds HireworkDetailsActivity's annotated fields to views found under a root view and wires five
 * clickable views to its onViewClicked. Each lookup fails with the quoted field description when
 * the id is missing or the view has the wrong type. The clickable views are also kept in private
 * fields so unbind() can detach their listeners. unbind() then clears the target and every bound
 * field, and a second call throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class HireworkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that to detect a repeated call.
   */
  private HireworkDetailsActivity target;

  /**
   * Each view*** field holds a clickable view only so its listener can be removed in unbind().
   */
  private View viewCommonBack;

  private View viewSignup;

  private View viewConsult;

  private View viewMap;

  private View viewManager;

  public HireworkDetailsActivity_ViewBinding(HireworkDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HireworkDetailsActivity_ViewBinding(final HireworkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up and cast in two steps because the found view also needs a
    // listener; plain fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    viewCommonBack = view;
    // The debouncing listener forwards the tap to onViewClicked, whose own fast-double-click check
    // runs after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views need only the field assignment, so no reference is kept for unbind().
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hirework_signup, "field 'btnHireworkSignup' and method 'onViewClicked'");
    target.btnHireworkSignup = Utils.castView(view, R.id.btn_hirework_signup, "field 'btnHireworkSignup'", MyTextView.class);
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hirework_consult, "field 'btnHireworkConsult' and method 'onViewClicked'");
    target.btnHireworkConsult = Utils.castView(view, R.id.btn_hirework_consult, "field 'btnHireworkConsult'", MyTextView.class);
    viewConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_hirework_map, "field 'tichHireworkMap' and method 'onViewClicked'");
    target.tichHireworkMap = Utils.castView(view, R.id.rich_hirework_map, "field 'tichHireworkMap'", RichText.class);
    viewMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_hirework_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvJihe = Utils.findRequiredViewAsType(source, R.id.tv_hirework_jihe, "field 'tvJihe'", MyTextView.class);
    target.tvPriece = Utils.findRequiredViewAsType(source, R.id.tv_hirework_priece, "field 'tvPriece'", MyTextView.class);
    target.tvGongshi = Utils.findRequiredViewAsType(source, R.id.tv_hirework_gongshi, "field 'tvGongshi'", MyTextView.class);
    target.typekHiretype = Utils.findRequiredViewAsType(source, R.id.type_hirework_hiretype, "field 'typekHiretype'", LabortypeTextView.class);
    target.tvNeedperson = Utils.findRequiredViewAsType(source, R.id.tv_hirework_needperson, "field 'tvNeedperson'", MyTextView.class);
    target.tvJihetime = Utils.findRequiredViewAsType(source, R.id.tv_hirework_jihetime, "field 'tvJihetime'", MyTextView.class);
    target.tvKaigongtime = Utils.findRequiredViewAsType(source, R.id.tv_hirework_kaigongtime, "field 'tvKaigongtime'", MyTextView.class);
    target.tvYonggongri = Utils.findRequiredViewAsType(source, R.id.tv_hirework_yonggongri, "field 'tvYonggongri'", MyTextView.class);
    target.tvShangbantime = Utils.findRequiredViewAsType(source, R.id.tv_hirework_shangbantime, "field 'tvShangbantime'", MyTextView.class);
    target.tvJiaotongtype = Utils.findRequiredViewAsType(source, R.id.tv_hirework_jiaotongtype, "field 'tvJiaotongtype'", MyTextView.class);
    target.tvShisu = Utils.findRequiredViewAsType(source, R.id.tv_hirework_shisu, "field 'tvShisu'", MyTextView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_hirework_lianxiren, "field 'tvLianxiren'", MyTextView.class);
    target.tvBeizu = Utils.findRequiredViewAsType(source, R.id.tv_hirework_beizu, "field 'tvBeizu'", MyTextView.class);
    // The manager label is bound like the buttons because it also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_hirework_manager, "field 'tvHireworkManager' and method 'onViewClicked'");
    target.tvHireworkManager = Utils.castView(view, R.id.tv_hirework_manager, "field 'tvHireworkManager'", MyTextView.class);
    viewManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyHireworkMemberlist = Utils.findRequiredViewAsType(source, R.id.recy_hirework_memberlist, "field 'recyHireworkMemberlist'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_hirework_signworker_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HireworkDetailsActivity target = this.target;
    // Prevents a second unbind from clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above trips even if a later step
    // fails.
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnHireworkSignup = null;
    target.btnHireworkConsult = null;
    target.tichHireworkMap = null;
    target.tvProjectname = null;
    target.tvJihe = null;
    target.tvPriece = null;
    target.tvGongshi = null;
    target.typekHiretype = null;
    target.tvNeedperson = null;
    target.tvJihetime = null;
    target.tvKaigongtime = null;
    target.tvYonggongri = null;
    target.tvShangbantime = null;
    target.tvJiaotongtype = null;
    target.tvShisu = null;
    target.tvLianxiren = null;
    target.tvBeizu = null;
    target.tvHireworkManager = null;
    target.recyHireworkMemberlist = null;
    target.llContainer = null;

    // Detaching the listeners stops the views from calling into the activity once it has been
    // released.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewSignup.setOnClickListener(null);
    viewSignup = null;
    viewConsult.setOnClickListener(null);
    viewConsult = null;
    viewMap.setOnClickListener(null);
    viewMap = null;
    viewManager.setOnClickListener(null);
    viewManager = null;
  }
}
