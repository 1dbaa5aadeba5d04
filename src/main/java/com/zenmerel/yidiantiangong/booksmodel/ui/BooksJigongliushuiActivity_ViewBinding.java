/*
 * Connects BooksJigongliushuiActivity's annotated fields to views found under a source view. It
 * routes clicks on the back, previous-month and next-month views to onViewClicked through
 * DebouncingOnClickListener. The three clickable views are kept in fields so unbind can detach
 * their listeners, and unbind also nulls every bound field and the target.
 */
package com.zenmerel.yidiantiangong.booksmodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BooksJigongliushuiActivity_ViewBinding implements Unbinder {
  private BooksJigongliushuiActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0a0284;

  private View view7f0a01d9;

  private View view7f0a01d8;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found.
   */
  public BooksJigongliushuiActivity_ViewBinding(BooksJigongliushuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BooksJigongliushuiActivity_ViewBinding(final BooksJigongliushuiActivity target,
      View source) {
    // findRequiredView throws an exception naming the field when an id is absent, so every id used
    // here must exist in the layout.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    // All three listeners call the same onViewClicked, which tells the views apart by id.
    // DebouncingOnClickListener drops clicks that come too close together, and the activity's
    // isFastDoubleClick check applies on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_books_liushui_premonth, "field 'imgPremonth' and method 'onViewClicked'");
    target.imgPremonth = Utils.castView(view, R.id.img_books_liushui_premonth, "field 'imgPremonth'", ImageView.class);
    view7f0a01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_books_liushui_monthtext, "field 'tvMonthtext'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_books_liushui_nextmonth, "field 'imgNextmonth' and method 'onViewClicked'");
    target.imgNextmonth = Utils.castView(view, R.id.img_books_liushui_nextmonth, "field 'imgNextmonth'", ImageView.class);
    view7f0a01d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGongzi = Utils.findRequiredViewAsType(source, R.id.tv_books_liushui_gongzi, "field 'tvGongzi'", MyTextView.class);
    target.tvJigong = Utils.findRequiredViewAsType(source, R.id.tv_books_liushui_jigong, "field 'tvJigong'", MyTextView.class);
    target.tvTiaozheng = Utils.findRequiredViewAsType(source, R.id.tv_books_liushui_tiaozheng, "field 'tvTiaozheng'", MyTextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_books_liushui_jiesuan, "field 'tvJiesuan'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_books_liushui, "field 'mRecyclerView'", LRecyclerView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView_books_liushui, "field 'mCalendarView'", CalendarView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating the work.
    BooksJigongliushuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbound.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgPremonth = null;
    target.tvMonthtext = null;
    target.imgNextmonth = null;
    target.tvGongzi = null;
    target.tvJigong = null;
    target.tvTiaozheng = null;
    target.tvJiesuan = null;
    target.mRecyclerView = null;
    target.mCalendarView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;

    // Each listener captures target, so removing the listeners releases that reference from the
    // views.
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a01d8.setOnClickListener(null);
    view7f0a01d8 = null;
  }
}
