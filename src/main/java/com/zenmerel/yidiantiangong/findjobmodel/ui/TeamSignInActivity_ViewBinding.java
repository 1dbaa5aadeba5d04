/*
 * Connects TeamSignInActivity to its layout by looking up each annotated view by id, casting it to
 * the field's type and storing it on the activity. The four clickable views (back, sign-up, work
 * type, reset) get a DebouncingOnClickListener that forwards to the activity's onViewClicked, and
 * each of them is also kept here. unbind() reverses this by nulling the activity's fields and
 * removing those listeners.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class TeamSignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private TeamSignInActivity target;

  /**
   * These four views are kept only so unbind() can remove their click listeners.
   */
  private View llCommonBackView;
  private View btnBaomingView;
  private View relWorktypeView;
  private View richCommonRightView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public TeamSignInActivity_ViewBinding(TeamSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamSignInActivity_ViewBinding(final TeamSignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Each clickable view forwards to the single onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not stored here.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_teamsignin_baoming, "field 'btnBaoming' and method 'onViewClicked'");
    target.btnBaoming = Utils.castView(view, R.id.btn_teamsignin_baoming, "field 'btnBaoming'", MyTextView.class);
    btnBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_teamsignin, "field 'mRecyclerView'", LRecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_teamsignin_search, "field 'editSearch'", MyEditText.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_teamsignin_worktype, "field 'tvWorktype'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_teamsignin_worktype, "field 'relWorktype' and method 'onViewClicked'");
    target.relWorktype = Utils.castView(view, R.id.rel_teamsignin_worktype, "field 'relWorktype'", RelativeLayout.class);
    relWorktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTeamsigninTopcontainer = Utils.findRequiredViewAsType(source, R.id.ll_teamsignin_topcontainer, "field 'llTeamsigninTopcontainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'richCommonRight' and method 'onViewClicked'");
    target.richCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'richCommonRight'", RichText.class);
    richCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  public void unbind() {
    TeamSignInActivity target = this.target;
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnBaoming = null;
    target.mRecyclerView = null;
    target.editSearch = null;
    target.tvWorktype = null;
    target.relWorktype = null;
    target.llTeamsigninTopcontainer = null;
    target.richCommonRight = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;

    // Clearing the listeners drops their references to the activity, which they captured as
    // target.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnBaomingView.setOnClickListener(null);
    btnBaomingView = null;
    relWorktypeView.setOnClickListener(null);
    relWorktypeView = null;
    richCommonRightView.setOnClickListener(null);
    richCommonRightView = null;
  }
}
