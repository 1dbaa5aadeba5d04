/*
 * Connects a PromoteRewardActivity to its layout. The constructor finds the back row, the title,
 * both tab views and the ViewPager, and stores them in the activity's fields. Clicks on the back
 * row and on the two tabs are routed to onViewClicked(View). These three views are also held here
 * so that unbind() can detach their listeners. unbind() clears the activity fields and throws if
 * it is called a second time.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PromoteRewardActivity_ViewBinding implements Unbinder {
  private PromoteRewardActivity target;

  private View view7f0a0284;

  private View view7f0a03f2;

  private View view7f0a03f1;

  public PromoteRewardActivity_ViewBinding(PromoteRewardActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PromoteRewardActivity_ViewBinding(final PromoteRewardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    // All three click listeners call the same onViewClicked, which tells the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tab_promotereward_doing, "field 'tabDoing' and method 'onViewClicked'");
    target.tabDoing = Utils.castView(view, R.id.tab_promotereward_doing, "field 'tabDoing'", MyTextView.class);
    view7f0a03f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_promotereward_complete, "field 'tabComplete' and method 'onViewClicked'");
    target.tabComplete = Utils.castView(view, R.id.tab_promotereward_complete, "field 'tabComplete'", MyTextView.class);
    view7f0a03f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ViewPager is bound with no listener here; its page-change listener is added by the
    // activity itself when it builds its pages.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_promotereward, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PromoteRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other steps makes a repeated unbind() fail at the check above.
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tabDoing = null;
    target.tabComplete = null;
    target.mViewPager = null;

    // Removing the listeners drops their references to the activity, which would otherwise stay
    // reachable through these views.
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a03f2.setOnClickListener(null);
    view7f0a03f2 = null;
    view7f0a03f1.setOnClickListener(null);
    view7f0a03f1 = null;
  }
}
