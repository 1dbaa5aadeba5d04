/*
 * Connects JoinTeamActivity's fields to the views in its layout and sends clicks on the back bar,
 * join button and scan button to onViewClicked. The constructor fails fast if any required view is
 * missing or has the wrong type. It keeps the three clickable views so unbind can detach their
 * listeners and clear the activity's fields, and a second unbind throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class JoinTeamActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so later calls can detect the cleared state.
   */
  private JoinTeamActivity target;

  /**
   * These three fields exist only so unbind can reach the clickable views.
   */
  private View view2131361950;

  private View view2131361949;

  private View view2131362436;

  /**
   * Uses the window's decor view as the lookup root, which needs the content view to be set first.
   */
  public JoinTeamActivity_ViewBinding(JoinTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinTeamActivity_ViewBinding(final JoinTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view2131362436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jointeam_join, "field 'btnJointeamJoin' and method 'onViewClicked'");
    target.btnJointeamJoin = Utils.castView(view, R.id.btn_jointeam_join, "field 'btnJointeamJoin'", MyTextView.class);
    view2131361949 = view;
    // Debounced clicks reach onViewClicked, which filters fast repeats again with DoubleUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field and the layout wrapping the join row are bound without click handling.
    target.editNumbercode = Utils.findRequiredViewAsType(source, R.id.edit_jointeam_numbercode, "field 'editNumbercode'", MyEditText.class);
    target.relJointeamJoin = Utils.findRequiredViewAsType(source, R.id.rel_jointeam_join, "field 'relJointeamJoin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_jointeam_scanqrcode, "field 'btnJointeamScanqrcode' and method 'onViewClicked'");
    target.btnJointeamScanqrcode = Utils.castView(view, R.id.btn_jointeam_scanqrcode, "field 'btnJointeamScanqrcode'", MyTextView.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JoinTeamActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnJointeamJoin = null;
    target.editNumbercode = null;
    target.relJointeamJoin = null;
    target.btnJointeamScanqrcode = null;

    // Detaching each listener stops these views from calling back into a cleared activity.
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
    view2131361949.setOnClickListener(null);
    view2131361949 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
  }
}
