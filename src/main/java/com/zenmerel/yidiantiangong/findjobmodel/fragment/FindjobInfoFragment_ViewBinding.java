/*
 * Binds the views of a job-list fragment's layout into that fragment's fields and sends clicks on
 * four of them to the fragment's one onViewClicked handler; unbind later undoes all of it. The
 * constructor looks up each view by id in the given root and throws if a view is missing or has
 * the wrong type. It also keeps the clickable views, so that unbind can detach their listeners.
 * unbind may run only once, and after it the fragment's bound fields are null.
 */
package com.zenmerel.yidiantiangong.findjobmodel.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class FindjobInfoFragment_ViewBinding implements Unbinder {
  private FindjobInfoFragment target;

  /**
   * Each clickable view is held here as well as in the fragment's field, so unbind can still clear
   * its listener after it has nulled the fragment's fields.
   */
  private View distanceClickView;

  private View pricestClickView;

  private View emptyClickView;

  private View richTypeClickView;

  public FindjobInfoFragment_ViewBinding(final FindjobInfoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_findwork_list, "field 'mRecyclerView'", LRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_findwork_distance, "field 'btnDistance' and method 'onViewClicked'");
    target.btnDistance = Utils.castView(view, R.id.btn_findwork_distance, "field 'btnDistance'", MyTextView.class);
    distanceClickView = view;
    // The debouncing listener passes the tapped view on, so one handler serves all four sources.
    // Rapid repeat taps are dropped before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_findwork_pricest, "field 'btPricest' and method 'onViewClicked'");
    target.btPricest = Utils.castView(view, R.id.btn_findwork_pricest, "field 'btPricest'", MyTextView.class);
    pricestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_empty_container, "field 'imgEmptyContainer' and method 'onViewClicked'");
    target.imgEmptyContainer = Utils.castView(view, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    emptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only bound and gets no click listener, so unbind has no listener to clear for
    // it.
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rich_findwork_listtype, "field 'richType' and method 'onViewClicked'");
    target.richType = Utils.castView(view, R.id.rich_findwork_listtype, "field 'richType'", RichText.class);
    richTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindjobInfoFragment target = this.target;
    // A second unbind throws here, before it can reach the click views that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnDistance = null;
    target.btPricest = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;
    target.richType = null;

    // Removing each listener drops its reference to the fragment, so a view that outlives the
    // binding cannot call back into it.
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
    pricestClickView.setOnClickListener(null);
    pricestClickView = null;
    emptyClickView.setOnClickListener(null);
    emptyClickView = null;
    richTypeClickView.setOnClickListener(null);
    richTypeClickView = null;
  }
}
