/*
 * Binds WorkNewsListActivity's header back button, title view and list to the fields of the same
 * names, looking each up by id under a source view and failing with a message naming the field
 * when a view is missing or of the wrong type. A click on the back button goes through a
 * debouncing listener to onViewClicked. unbind clears the fields and that listener and may run
 * only once.
 */
package com.zenmerel.yidiantiangong.newsmodel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WorkNewsListActivity_ViewBinding implements Unbinder {
  private WorkNewsListActivity target;

  private View llCommonBackView;

  public WorkNewsListActivity_ViewBinding(WorkNewsListActivity target) {
    // Without an explicit source view, lookups are done under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkNewsListActivity_ViewBinding(final WorkNewsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    // The back view is kept so unbind can still detach its click listener after the target's field
    // is set to null.
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_newsmodel_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkNewsListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.mRecyclerView = null;

    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
