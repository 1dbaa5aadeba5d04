/*
 * Connects the views declared in BGongProjectDetailsLiushuiActivity's layout to its fields and
 * routes clicks from the back button and both month arrows to onViewClicked. The constructor must
 * run after the activity's content view is set, because each lookup searches the given root view.
 * unbind reverses that work and may be called only once per binding.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

/**
 * Holds the activity plus the three clickable views. Those views are kept separately so unbind can
 * still detach their listeners after the activity's fields are cleared.
 */
public class BGongProjectDetailsLiushuiActivity_ViewBinding implements Unbinder {
  private BGongProjectDetailsLiushuiActivity target;

  private View llCommonBackView;
  private View imgPremonthView;
  private View imgNextmonthView;

  public BGongProjectDetailsLiushuiActivity_ViewBinding(
      BGongProjectDetailsLiushuiActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BGongProjectDetailsLiushuiActivity_ViewBinding(
      final BGongProjectDetailsLiushuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails fast when the id is absent from the layout. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The debouncing listener filters repeated clicks before onViewClicked runs, and onViewClicked
    // applies its own fast-click check as a second filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType both looks up the view and checks its class, so a layout widget of
    // the wrong type fails here rather than at first use.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_bgongdetails_liushui, "field 'mCalendarView'", CalendarView.class);
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_monthtext, "field 'tvMonthtext'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_bgongdetails_liushui_premonth, "field 'imgPremonth' and method 'onViewClicked'");
    target.imgPremonth = Utils.castView(view, R.id.img_bgongdetails_liushui_premonth, "field 'imgPremonth'", ImageView.class);
    imgPremonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bgongdetails_liushui_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_bgongdetails_liushui_nextmonth, "field 'imgNextmonth'", ImageView.class);
    imgNextmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lingMiddle = Utils.findRequiredView(source, R.id.ling_bgongdetails_liushui_middle, "field 'lingMiddle'");
    target.appbarBooksBaogong = Utils.findRequiredViewAsType(source, R.id.appbar_books_baogong, "field 'appbarBooksBaogong'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
    target.tvConfirmworkload = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_confirmworkload, "field 'tvConfirmworkload'", MyTextView.class);
    target.tvConfirmmoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_confirmmoney, "field 'tvConfirmmoney'", MyTextView.class);
    target.tvSettlemoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_settlemoney, "field 'tvSettlemoney'", MyTextView.class);
    target.tvRewardmoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_rewardmoney, "field 'tvRewardmoney'", MyTextView.class);
    target.tvReducemoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_reducemoney, "field 'tvReducemoney'", MyTextView.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_bgongdetails_liushui_projectname, "field 'tvProjectname'", MyTextView.class);
  }

  @Override
  public void unbind() {
    BGongProjectDetailsLiushuiActivity target = this.target;
    // A second unbind call is an error, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views, so the views can be
    // collected after unbinding.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.mCalendarView = null;
    target.tvMonthtext = null;
    target.imgPremonth = null;
    target.imgNextmonth = null;
    target.lingMiddle = null;
    target.appbarBooksBaogong = null;
    target.mRecyclerView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;
    target.tvConfirmworkload = null;
    target.tvConfirmmoney = null;
    target.tvSettlemoney = null;
    target.tvRewardmoney = null;
    target.tvReducemoney = null;
    target.tvProjectname = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    imgPremonthView.setOnClickListener(null);
    imgPremonthView = null;
    imgNextmonthView.setOnClickListener(null);
    imgNextmonthView = null;
  }
}
