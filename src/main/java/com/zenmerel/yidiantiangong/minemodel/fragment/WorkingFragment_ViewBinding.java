/*
 * Connects the three view fields of WorkingFragment to views found in a source view when the
 * binding is created, and sets them back to null on unbind. The lookup uses Butter Knife's
 * findRequiredViewAsType, which fails when a required id is missing or its view has the wrong
 * type.
 */
package com.zenmerel.yidiantiangong.minemodel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;

public class WorkingFragment_ViewBinding implements Unbinder {
  private WorkingFragment target;

  public WorkingFragment_ViewBinding(WorkingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", TextView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkingFragment target = this.target;
    // unbind may run only once per binding, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvEmptyContainer = null;
    target.imgEmptyContainer = null;
  }
}
