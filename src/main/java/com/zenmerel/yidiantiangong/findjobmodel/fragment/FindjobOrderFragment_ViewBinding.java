/*
 * Binds the one list view of the booking fragment's layout into its field and throws if the view
 * is missing; unbind clears the field again.
 */
package com.zenmerel.yidiantiangong.findjobmodel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;

public class FindjobOrderFragment_ViewBinding implements Unbinder {
  private FindjobOrderFragment target;

  public FindjobOrderFragment_ViewBinding(FindjobOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_findjob_order, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FindjobOrderFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
