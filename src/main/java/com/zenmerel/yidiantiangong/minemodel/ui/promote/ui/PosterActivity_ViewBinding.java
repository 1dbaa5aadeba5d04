/*
 * Binds PosterActivity's back row, title and RecyclerView, and routes back-row clicks to its
 * no-argument onViewClicked. unbind clears the three fields and the one listener, and it throws if
 * called twice.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  /**
   * Only the back row is clickable, so it is the only view kept here.
   */
  private View llCommonBackView;

  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no parameter.
        target.onViewClicked();
      }
    };
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    // The RecyclerView is bound without a listener; the activity sets its adapter.
    target.rvPoster = Utils.findRequiredViewAsType(source, R.id.rv_poster, "field 'rvPoster'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.rvPoster = null;

    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
