/*
 * Binds WageSheetActivity's annotated view fields to views found under a root view, and routes
 * clicks on the back container to onViewClicked. The constructor looks up each id and assigns the
 * field directly, failing at once on any missing id or wrong view type. unbind nulls every field,
 * detaches the click listener and clears target, so a second unbind throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WageSheetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WageSheetActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View backView;

  public WageSheetActivity_ViewBinding(WageSheetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WageSheetActivity_ViewBinding(final WageSheetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Finds the view and casts it in one step, failing when the view is missing or has another
    // type.
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.tvProjiecname = Utils.findRequiredViewAsType(source, R.id.tv_wage_projiecname, "field 'tvProjiecname'", MyTextView.class);
    target.llWageMidcontainer = Utils.findRequiredViewAsType(source, R.id.ll_wage_midcontainer, "field 'llWageMidcontainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_wage_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvWageTimerange = Utils.findRequiredViewAsType(source, R.id.tv_wage_timerange, "field 'tvWageTimerange'", MyTextView.class);
    target.tvWageTotaldays = Utils.findRequiredViewAsType(source, R.id.tv_wage_totaldays, "field 'tvWageTotaldays'", MyTextView.class);
    target.tvWageYijiesuan = Utils.findRequiredViewAsType(source, R.id.tv_wage_yijiesuan, "field 'tvWageYijiesuan'", MyTextView.class);
    target.tvWageGongzi = Utils.findRequiredViewAsType(source, R.id.tv_wage_gongzi, "field 'tvWageGongzi'", MyTextView.class);
    target.tvWageWeijiesuan = Utils.findRequiredViewAsType(source, R.id.tv_wage_weijiesuan, "field 'tvWageWeijiesuan'", MyTextView.class);
    target.tvWageTiaozheng = Utils.findRequiredViewAsType(source, R.id.tv_wage_tiaozheng, "field 'tvWageTiaozheng'", MyTextView.class);
    target.tvWageLabortype = Utils.findRequiredViewAsType(source, R.id.tv_wage_labortype, "field 'tvWageLabortype'", LabortypeTextView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  public void unbind() {
    WageSheetActivity target = this.target;
    // Guards against unbinding twice, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.tvProjiecname = null;
    target.llWageMidcontainer = null;
    target.mRecyclerView = null;
    target.tvWageTimerange = null;
    target.tvWageTotaldays = null;
    target.tvWageYijiesuan = null;
    target.tvWageGongzi = null;
    target.tvWageWeijiesuan = null;
    target.tvWageTiaozheng = null;
    target.tvWageLabortype = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
