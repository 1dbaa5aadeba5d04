/*
 * Connects BGongAttdenceActivity's annotated fields to views in its layout by id, checking that
 * each exists and has the declared type. Four clickable views also get listeners that forward to
 * onViewClicked, and those views are kept so their listeners can be removed later. unbind nulls
 * every field and listener reference, and calling it a second time throws.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.CalendarLinearLayout;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BGongAttdenceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private BGongAttdenceActivity target;

  /**
   * The four clickable views are kept apart from the activity's fields so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewLlCommonBack;

  private View viewImgPremonth;

  private View viewImgNextmonth;

  private View viewBtnExpand;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public BGongAttdenceActivity_ViewBinding(BGongAttdenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BGongAttdenceActivity_ViewBinding(final BGongAttdenceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout; castView
    // then checks the view's type.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    viewLlCommonBack = view;
    // The debouncing listener drops a click arriving while another is being handled; onViewClicked
    // also applies its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use a single lookup that also checks the type.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_bgongattdence_premonth, "field 'imgPremonth' and method 'onViewClicked'");
    target.imgPremonth = Utils.castView(view, R.id.img_bgongattdence_premonth, "field 'imgPremonth'", ImageView.class);
    viewImgPremonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_monthtext, "field 'tvMonthtext'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_bgongattdence_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_bgongattdence_nextmonth, "field 'imgNextmonth'", ImageView.class);
    viewImgNextmonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bgongattdence_expand, "field 'btnExpand' and method 'onViewClicked'");
    target.btnExpand = Utils.castView(view, R.id.btn_bgongattdence_expand, "field 'btnExpand'", MyTextView.class);
    viewBtnExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_bgongattdence, "field 'mCalendarView'", CalendarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.calendarlayout = Utils.findRequiredViewAsType(source, R.id.calendarlayout_bgongattdence, "field 'calendarlayout'", CalendarLayout.class);
    target.tvTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_totalnum, "field 'tvTotalnum'", MyTextView.class);
    target.tvComenum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_comenum, "field 'tvComenum'", MyTextView.class);
    target.tvUncomenum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_uncomenum, "field 'tvUncomenum'", MyTextView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
    target.llBgongattdenceBottomcontainer = Utils.findRequiredViewAsType(source, R.id.ll_bgongattdence_bottomcontainer, "field 'llBgongattdenceBottomcontainer'", CalendarLinearLayout.class);
    target.tvCurteamname = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_curteamname, "field 'tvCurteamname'", MyTextView.class);
    target.tvCurteamnum = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_curteamnum, "field 'tvCurteamnum'", MyTextView.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_bgongattdence_projectname, "field 'tvProjectname'", MyTextView.class);
    target.viewBgongattdenceWeidaogang = Utils.findRequiredViewAsType(source, R.id.view_bgongattdence_weidaogang, "field 'viewBgongattdenceWeidaogang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BGongAttdenceActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgPremonth = null;
    target.tvMonthtext = null;
    target.imgNextmonth = null;
    target.btnExpand = null;
    target.mCalendarView = null;
    target.mRecyclerView = null;
    target.calendarlayout = null;
    target.tvTotalnum = null;
    target.tvComenum = null;
    target.tvUncomenum = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;
    target.llBgongattdenceBottomcontainer = null;
    target.tvCurteamname = null;
    target.tvCurteamnum = null;
    target.tvProjectname = null;
    target.viewBgongattdenceWeidaogang = null;

    // Listeners are removed from the kept views before those references are dropped.
    viewLlCommonBack.setOnClickListener(null);
    viewLlCommonBack = null;
    viewImgPremonth.setOnClickListener(null);
    viewImgPremonth = null;
    viewImgNextmonth.setOnClickListener(null);
    viewImgNextmonth = null;
    viewBtnExpand.setOnClickListener(null);
    viewBtnExpand = null;
  }
}
