/*
 * Binds the activity's annotated fields to views found under a root view and routes clicks on the
 * back bar to onViewClicked. unbind then clears every field and the click listener, and it can run
 * once only.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ApplyRedordActivity_ViewBinding implements Unbinder {
  private ApplyRedordActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view7f0a0284;

  public ApplyRedordActivity_ViewBinding(ApplyRedordActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRedordActivity_ViewBinding(final ApplyRedordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    // The debouncing listener filters rapid repeat clicks before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  public void unbind() {
    ApplyRedordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.mRecyclerView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;

    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
  }
}
