/*
 * Binds TeamMemberManagerActivity's annotated fields and its click method to views in the
 * activity's window. The constructor looks up each view by id and casts it to the field's type.
 * The back view and the right-title view each get a debouncing listener, and both listeners call
 * onViewClicked. unbind undoes all of this and can run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class TeamMemberManagerActivity_ViewBinding implements Unbinder {
  private TeamMemberManagerActivity target;

  private View llCommonBackView;
  private View richCommonRightView;

  public TeamMemberManagerActivity_ViewBinding(TeamMemberManagerActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMemberManagerActivity_ViewBinding(final TeamMemberManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has a different type, and the
    // quoted description names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_teamember_manager, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    // The clickable views are kept so unbind can detach their listeners after the target's fields
    // are cleared.
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'richCommonRight' and method 'onViewClicked'");
    target.richCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'richCommonRight'", RichText.class);
    richCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamMemberManagerActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.richCommonRight = null;

    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    richCommonRightView.setOnClickListener(null);
    richCommonRightView = null;
  }
}
