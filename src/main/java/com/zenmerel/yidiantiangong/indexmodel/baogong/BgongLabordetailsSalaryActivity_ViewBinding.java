/*
 * Connects BgongLabordetailsSalaryActivity's annotated fields to the views in its layout and sends
 * the back view's clicks to onViewClicked. The constructor looks up each id under a source view
 * and fails with the given field description when a view is missing or has another type. unbind
 * nulls every field and detaches the listener, and it may run only once.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BgongLabordetailsSalaryActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value is how a second unbind is detected.
   */
  private BgongLabordetailsSalaryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View llCommonalphaBackView;

  @UiThread
  public BgongLabordetailsSalaryActivity_ViewBinding(BgongLabordetailsSalaryActivity target) {
    // Uses the activity's decor view as the root, so every id must exist somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BgongLabordetailsSalaryActivity_ViewBinding(final BgongLabordetailsSalaryActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is fetched as a plain View, then
    // cast, then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    // The debouncing listener drops rapid repeat clicks, then calls the no-argument onViewClicked,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.imgBgonglaborAttendanceFlag = Utils.findRequiredViewAsType(source, R.id.img_bgonglabor_attendance_flag, "field 'imgBgonglaborAttendanceFlag'", ImageView.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_salary_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvRangedate = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_salary_rangedate, "field 'tvRangedate'", MyTextView.class);
    target.tvWorkload = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_salary_workload, "field 'tvWorkload'", MyTextView.class);
    target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_salary_settlement, "field 'tvSettlement'", MyTextView.class);
    target.llBgonglaborSalaryContainer = Utils.findRequiredViewAsType(source, R.id.ll_bgonglabor_salary_container, "field 'llBgonglaborSalaryContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_bgonglabor_salary, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BgongLabordetailsSalaryActivity target = this.target;
    // The target is copied into a local before the field is nulled, so the fields below can still
    // be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.imgBgonglaborAttendanceFlag = null;
    target.tvProjectname = null;
    target.tvRangedate = null;
    target.tvWorkload = null;
    target.tvSettlement = null;
    target.llBgonglaborSalaryContainer = null;
    target.mRecyclerView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;

    // Removing the listener breaks the back view's reference to the activity held through the
    // anonymous listener.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
  }
}
