/*
 * Binds views from a layout into a TestActivity's fields and routes clicks on five of them to the
 * activity's onViewClicked method. The constructor looks each view up under a root view and stores
 * it in the activity, and it also keeps a private reference to each clickable view so that unbind
 * can detach its listener later. unbind clears the activity's fields and those listeners. Only the
 * first call to unbind succeeds, because it nulls target and any later call then throws.
 */
package com.zenmerel.yidiantiangong.test;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TestActivity target;

  /**
   * Holds the view that received a click listener, separately from the activity's field, so unbind
   * can still reach it after those fields are nulled.
   */
  private View view7f0a03fc;

  private View view7f0a03fd;

  private View view7f0a00c0;

  private View view7f0a00b3;

  private View view7f0a00e8;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set when this runs.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or if it is not a CalendarView; the
    // quoted string only names the field in that error.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LinearLayout.class);
    // testButton1 is stored as a plain View with no cast, unlike the buttons bound below.
    view = Utils.findRequiredView(source, R.id.test_button1, "field 'testButton1' and method 'onViewClicked'");
    target.testButton1 = view;
    view7f0a03fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one method and pass themselves as v, so the activity
        // must tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_button2, "field 'testButton2' and method 'onViewClicked'");
    target.testButton2 = view;
    view7f0a03fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_premonth, "field 'btnPremonth' and method 'onViewClicked'");
    // castView checks that the view already found is a MyTextView before it is assigned.
    target.btnPremonth = Utils.castView(view, R.id.btn_premonth, "field 'btnPremonth'", MyTextView.class);
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with no click listener, unlike the buttons around it.
    target.tvMonthtext = Utils.findRequiredViewAsType(source, R.id.tv_monthtext, "field 'tvMonthtext'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nextmonth, "field 'btnNextmonth' and method 'onViewClicked'");
    target.btnNextmonth = Utils.castView(view, R.id.btn_nextmonth, "field 'btnNextmonth'", MyTextView.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onViewClicked'");
    target.btnToday = Utils.castView(view, R.id.btn_today, "field 'btnToday'", MyTextView.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to these views after unbinding.
    target.mCalendarView = null;
    target.recyclerView = null;
    target.testButton1 = null;
    target.testButton2 = null;
    target.btnPremonth = null;
    target.tvMonthtext = null;
    target.btnNextmonth = null;
    target.btnToday = null;

    // Each anonymous listener captures target, so it is removed from its view before the stored
    // reference is dropped.
    view7f0a03fc.setOnClickListener(null);
    view7f0a03fc = null;
    view7f0a03fd.setOnClickListener(null);
    view7f0a03fd = null;
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
  }
}
