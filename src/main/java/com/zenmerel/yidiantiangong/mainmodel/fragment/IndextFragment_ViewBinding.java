/*
 * Fills the fragment's view fields from the inflated root view and routes clicks on the city
 * selector to onViewClicked through a debouncing listener. unbind nulls those fields and removes
 * the listener, and it may run only once per instance.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class IndextFragment_ViewBinding implements Unbinder {
  private IndextFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View cityselectView;

  public IndextFragment_ViewBinding(final IndextFragment target, View source) {
    this.target = target;

    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_index_top_wendu, "field 'tvWendu'", MyTextView.class);
    target.tvTianqi = Utils.findRequiredViewAsType(source, R.id.tv_index_top_tianqi, "field 'tvTianqi'", MyTextView.class);
    target.tvCityname = Utils.findRequiredViewAsType(source, R.id.tv_index_cityname, "field 'tvCityname'", MyTextView.class);
    // The selector view is fetched once, then both cast into the field and given the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.ll_index_cityselect, "field 'llCityselect' and method 'onViewClicked'");
    target.llCityselect = Utils.castView(view, R.id.ll_index_cityselect, "field 'llCityselect'", LinearLayout.class);
    cityselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_index_list, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    IndextFragment target = this.target;
    // A second unbind on the same instance throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWendu = null;
    target.tvTianqi = null;
    target.tvCityname = null;
    target.llCityselect = null;
    target.mRecyclerView = null;

    cityselectView.setOnClickListener(null);
    cityselectView = null;
  }
}
