/*
 * Fills the activity's four @BindView fields from source and makes the back row call
 * onViewClicked(). That method takes no argument, so the listener passes nothing from the click.
 * unbind clears all four fields and the back row's listener, and it can run only once.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class AcceptOrderjobListActivity_ViewBinding implements Unbinder {
  private AcceptOrderjobListActivity target;

  private View llCommonBackView;

  public AcceptOrderjobListActivity_ViewBinding(final AcceptOrderjobListActivity target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    };
    // The back row is looked up once and used both as the field, after a type-checked cast to
    // LinearLayout, and as the click target. The string names the field and method in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecycler_accept_orderjob, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  public void unbind() {
    AcceptOrderjobListActivity target = this.target;
    // A second call throws here instead of reaching the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.mRecyclerView = null;
    target.tvEmptyContainer = null;

    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
