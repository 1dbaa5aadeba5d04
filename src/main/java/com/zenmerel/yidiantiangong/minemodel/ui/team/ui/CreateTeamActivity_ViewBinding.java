/*
 * Connects CreateTeamActivity's fields to the views in its layout and sends clicks on the back
 * bar, logo image, create button and join button to onViewClicked. The constructor looks up each
 * view by ID and fails fast if a required view is missing or has the wrong type. It keeps the four
 * clickable views so that unbind can detach their listeners. unbind clears the activity's view
 * fields and may run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CreateTeamActivity target;

  /**
   * Each of these four fields holds one clickable view only so unbind can remove its listener.
   */
  private View view2131361932;

  private View view2131361931;

  private View view2131362272;

  private View view2131362436;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set.
   */
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException, quoting the description string,
    // when the ID is not found.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view2131362436 = view;
    // Repeat clicks are filtered here before onViewClicked, which then applies its own DoubleUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast only; this view gets no click listener.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_createteam_logo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.img_createteam_logo, "field 'imgLogo'", ImageView.class);
    view2131362272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTeamname = Utils.findRequiredViewAsType(source, R.id.edit_createteam_teamname, "field 'editTeamname'", MyEditText.class);
    target.editLeadername = Utils.findRequiredViewAsType(source, R.id.edit_createteam_leadername, "field 'editLeadername'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_createteam_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_createteam_create, "field 'btnCreate'", MyTextView.class);
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_createteam_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_createteam_join, "field 'btnJoin'", MyTextView.class);
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // A second call throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgLogo = null;
    target.editTeamname = null;
    target.editLeadername = null;
    target.btnCreate = null;
    target.btnJoin = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
    view2131362272.setOnClickListener(null);
    view2131362272 = null;
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
