/*
 * Binds NewsFragment's nine @BindView fields to views found under the given root. The two row
 * containers are made to call the fragment's onViewClicked through debounced listeners. References
 * to those two containers are kept separately so unbind, which may run only once, can detach their
 * listeners after clearing the fragment's fields.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View workContainerClickView;

  private View notificContainerClickView;

  /**
   * Each required lookup throws IllegalStateException if its id is missing or the view has a
   * different class, so a layout mismatch shows up here rather than as a null field later.
   */
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.llCommonBack = Utils.findRequiredViewAsType(source, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.tvworkTime = Utils.findRequiredViewAsType(source, R.id.tv_newswork_time, "field 'tvworkTime'", MyTextView.class);
    target.tvworkTittle = Utils.findRequiredViewAsType(source, R.id.tv_newswork_tittle, "field 'tvworkTittle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_newswork_container, "field 'llworkContainer' and method 'onViewClicked'");
    target.llworkContainer = Utils.castView(view, R.id.ll_newswork_container, "field 'llworkContainer'", LinearLayout.class);
    workContainerClickView = view;
    // Debounced: a click is ignored while the listener's shared enabled flag is off. The
    // fragment's own DoubleUtils check in onViewClicked then filters taps a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvnotificTime = Utils.findRequiredViewAsType(source, R.id.tv_newsnotific_time, "field 'tvnotificTime'", MyTextView.class);
    target.tvnotificTittle = Utils.findRequiredViewAsType(source, R.id.tv_newsnotific_tittle, "field 'tvnotificTittle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_newsnotific_container, "field 'llnotificContainer' and method 'onViewClicked'");
    target.llnotificContainer = Utils.castView(view, R.id.ll_newsnotific_container, "field 'llnotificContainer'", LinearLayout.class);
    notificContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeNewslist = Utils.findRequiredViewAsType(source, R.id.swipe_newslist, "field 'swipeNewslist'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvworkTime = null;
    target.tvworkTittle = null;
    target.llworkContainer = null;
    target.tvnotificTime = null;
    target.tvnotificTittle = null;
    target.llnotificContainer = null;
    target.swipeNewslist = null;

    // Removing each listener drops the fragment reference it captured; the saved fields are then
    // nulled.
    workContainerClickView.setOnClickListener(null);
    workContainerClickView = null;
    notificContainerClickView.setOnClickListener(null);
    notificContainerClickView = null;
  }
}
