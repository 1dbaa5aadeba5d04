/*
 * Connects BooksFragment to its inflated layout. The constructor finds each annotated view in
 * source by id, casts it to the field's type and assigns it directly into the fragment. It also
 * gives the six clickable views a DebouncingOnClickListener that forwards to onViewClicked. Those
 * six views are kept in fields so unbind can detach their listeners. unbind then nulls every
 * fragment view field and removes those listeners, and it may run only once per binding.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

/**
 * Holds the fragment only from construction until unbind; a null target marks the binding as
 * already cleared.
 */
public class BooksFragment_ViewBinding implements Unbinder {
  private BooksFragment target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View btnChangeView;
  private View premonthView;
  private View nextmonthView;
  private View todayView;
  private View teamgroupView;
  private View jigongliushuiView;

  /**
   * findRequiredView, findRequiredViewAsType and castView throw IllegalStateException, quoting the
   * description string, when an id is absent or has the wrong type. The layout must therefore
   * contain every one of these ids with a matching view class.
   */
  public BooksFragment_ViewBinding(final BooksFragment target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_books_head, "field 'imgHead'", ImageView.class);
    // One local variable is reused for each clickable view: the view is found, cast, remembered
    // and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_books_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_books_change, "field 'btnChange'", MyTextView.class);
    btnChangeView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the main thread has handled
    // the previous bound click. This is in addition to the fragment's own DoubleUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_books_calendar_premonth, "field 'imgPremonth' and method 'onViewClicked'");
    target.imgPremonth = Utils.castView(view, R.id.img_books_calendar_premonth, "field 'imgPremonth'", ImageView.class);
    premonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_books_calendar_monthtext, "field 'tvMonthtext'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_books_calendar_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_books_calendar_nextmonth, "field 'imgNextmonth'", ImageView.class);
    nextmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_books_calendar_today, "field 'btnToday' and method 'onViewClicked'");
    target.btnToday = Utils.castView(view, R.id.btn_books_calendar_today, "field 'btnToday'", MyTextView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only found and cast.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tvCalendarTip1 = Utils.findRequiredViewAsType(source, R.id.tv_books_calendar_tip1, "field 'tvCalendarTip1'", MyTextView.class);
    target.tvCalendarTip2 = Utils.findRequiredViewAsType(source, R.id.tv_books_calendar_tip2, "field 'tvCalendarTip2'", MyTextView.class);
    target.tvCalendarTip3 = Utils.findRequiredViewAsType(source, R.id.tv_books_calendar_tip3, "field 'tvCalendarTip3'", MyTextView.class);
    target.tvCalendarTip4 = Utils.findRequiredViewAsType(source, R.id.tv_books_calendar_tip4, "field 'tvCalendarTip4'", MyTextView.class);
    target.llCommonBack = Utils.findRequiredViewAsType(source, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_books_teamgrouplist, "field 'btnBooksTeamgroup' and method 'onViewClicked'");
    target.btnBooksTeamgroup = Utils.castView(view, R.id.btn_books_teamgrouplist, "field 'btnBooksTeamgroup'", RichText.class);
    teamgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_books_jigongliushui, "field 'btnJigongliushui' and method 'onViewClicked'");
    target.btnJigongliushui = Utils.castView(view, R.id.btn_books_jigongliushui, "field 'btnJigongliushui'", RichText.class);
    jigongliushuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_books_username, "field 'tvUsername'", MyTextView.class);
    target.tvUseridentity = Utils.findRequiredViewAsType(source, R.id.tv_books_useridentity, "field 'tvUseridentity'", MyTextView.class);
    target.scrollBooksContainer = Utils.findRequiredViewAsType(source, R.id.scroll_books_container, "field 'scrollBooksContainer'", NestedScrollView.class);
    target.swipeBooks = Utils.findRequiredViewAsType(source, R.id.swipe_books, "field 'swipeBooks'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BooksFragment target = this.target;
    // A second call to unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer holds a reference to the fragment.
    this.target = null;

    target.imgHead = null;
    target.btnChange = null;
    target.imgPremonth = null;
    target.tvMonthtext = null;
    target.imgNextmonth = null;
    target.btnToday = null;
    target.mCalendarView = null;
    target.tvCalendarTip1 = null;
    target.tvCalendarTip2 = null;
    target.tvCalendarTip3 = null;
    target.tvCalendarTip4 = null;
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnBooksTeamgroup = null;
    target.btnJigongliushui = null;
    target.tvUsername = null;
    target.tvUseridentity = null;
    target.scrollBooksContainer = null;
    target.swipeBooks = null;

    // Listeners are removed through the remembered views, because the fragment's view fields have
    // already been set to null above.
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    premonthView.setOnClickListener(null);
    premonthView = null;
    nextmonthView.setOnClickListener(null);
    nextmonthView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    teamgroupView.setOnClickListener(null);
    teamgroupView = null;
    jigongliushuiView.setOnClickListener(null);
    jigongliushuiView = null;
  }
}
