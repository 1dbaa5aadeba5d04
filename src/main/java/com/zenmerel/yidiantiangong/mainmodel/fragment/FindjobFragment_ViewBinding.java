/*
 * Binds FindjobFragment's views from the inflated source view into the fragment's fields. It
 * routes clicks on the title, the right-hand label and both tabs to onViewClicked through
 * debouncing listeners. unbind reverses this by nulling the fields and detaching the listeners. It
 * may be called only once, because the cleared target marks the binding as spent.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class FindjobFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its being null is how a second unbind is
   * detected.
   */
  private FindjobFragment target;

  /**
   * These four clickable views are kept so unbind can remove the listeners that capture target.
   */
  private View middletitleView;
  private View rightView;
  private View zhaoView;
  private View yuyueView;

  public FindjobFragment_ViewBinding(final FindjobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, so a layout mismatch fails at bind time.
    target.appbarFindwork = Utils.findRequiredViewAsType(source, R.id.appbar_findwork, "field 'appbarFindwork'", AppBarLayout.class);
    target.recyWorktype = Utils.findRequiredViewAsType(source, R.id.recy_findwork_worktype, "field 'recyWorktype'", RecyclerView.class);
    target.llCommonBack = Utils.findRequiredViewAsType(source, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle' and method 'onViewClicked'");
    target.tvCommonMiddletitle = Utils.castView(view, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    middletitleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across bound views. This comes on
    // top of the fragment's own DoubleUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'tvCommonRight' and method 'onViewClicked'");
    target.tvCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'tvCommonRight'", RichText.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_findwork_type, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_findwork_zhao, "field 'tabZhao' and method 'onViewClicked'");
    target.tabZhao = Utils.castView(view, R.id.tab_findwork_zhao, "field 'tabZhao'", MyTextView.class);
    zhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_findwork_yuyue, "field 'tabYuyue' and method 'onViewClicked'");
    target.tabYuyue = Utils.castView(view, R.id.tab_findwork_yuyue, "field 'tabYuyue'", MyTextView.class);
    yuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindjobFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled so the fragment holds no references to the destroyed view hierarchy.
    target.appbarFindwork = null;
    target.recyWorktype = null;
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvCommonRight = null;
    target.mViewPager = null;
    target.tabZhao = null;
    target.tabYuyue = null;

    // Listeners are removed before the references are dropped, since each anonymous listener still
    // refers to the fragment.
    middletitleView.setOnClickListener(null);
    middletitleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    zhaoView.setOnClickListener(null);
    zhaoView = null;
    yuyueView.setOnClickListener(null);
    yuyueView = null;
  }
}
