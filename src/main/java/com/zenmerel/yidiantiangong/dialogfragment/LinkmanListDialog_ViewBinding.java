/*
 * Binds LinkmanListDialog's single recycler view field from the inflated layout when
 * ButterKnife.bind runs, and clears it on unbind. There are no click handlers, so this binding
 * holds nothing else.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;

public class LinkmanListDialog_ViewBinding implements Unbinder {
  private LinkmanListDialog target;

  @UiThread
  public LinkmanListDialog_ViewBinding(LinkmanListDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_linkman_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkmanListDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
