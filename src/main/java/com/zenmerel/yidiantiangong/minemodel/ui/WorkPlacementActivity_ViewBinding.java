/*
 * Binder between WorkPlacementActivity and its layout. It finds and casts four views into the
 * activity's fields and attaches a debouncing click listener only to the back button, which calls
 * onViewClicked. unbind nulls the fields and removes that single listener, and it throws if called
 * twice.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WorkPlacementActivity_ViewBinding implements Unbinder {
  private WorkPlacementActivity target;

  private View llCommonBackView;

  public WorkPlacementActivity_ViewBinding(WorkPlacementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlacementActivity_ViewBinding(final WorkPlacementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument because the back button is the only clickable view bound
        // here.
        target.onViewClicked();
      }
    });
    // These three views have no click handler, so they are looked up and cast directly and no
    // extra reference is kept.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_workplacement_type, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_workplacement_type, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WorkPlacementActivity target = this.target;
    // The nulled target marks the binding as cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tabLayout = null;
    target.mViewPager = null;

    // Only the back button holds a listener that captures the activity, so it is the only view
    // that needs detaching.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
