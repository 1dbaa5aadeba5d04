/*
 * Binds the settlement-allocation screen's views into BgongSettlementFenpeiActivity's fields.
 * Clicks on the back area, the commit button and the assign button all go to the activity's single
 * onViewClicked handler. The constructor must run after the activity's layout is in place, because
 * each lookup throws when its id is absent or holds a different widget type. unbind reverses the
 * work: it clears every bound field and detaches the three click listeners, and it may run only
 * once per binding.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

/**
 * Holds the activity and the three clickable views so unbind can later clear the fields and remove
 * exactly the listeners installed here.
 */
public class BgongSettlementFenpeiActivity_ViewBinding implements Unbinder {
  private BgongSettlementFenpeiActivity target;

  private View llCommonBackView;

  private View btnCommitView;

  private View btnAssignView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content
   * hierarchy can be found.
   */
  public BgongSettlementFenpeiActivity_ViewBinding(BgongSettlementFenpeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgongSettlementFenpeiActivity_ViewBinding(final BgongSettlementFenpeiActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source; the quoted description only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws on a mismatch, so a
    // change of widget type in the layout fails here instead of later.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // settled, then passes the view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settlementfenpei_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_settlementfenpei_commit, "field 'btnCommit'", MyTextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvProjectcode = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_projectcode, "field 'tvProjectcode'", MyTextView.class);
    target.tvKefenpeimoney = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_kefenpeimoney, "field 'tvKefenpeimoney'", MyTextView.class);
    target.tvRemainmoney = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_remainmoney, "field 'tvRemainmoney'", MyTextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_leader, "field 'tvLeader'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settlementfenpei_assign, "field 'btnAssign' and method 'onViewClicked'");
    target.btnAssign = Utils.castView(view, R.id.btn_settlementfenpei_assign, "field 'btnAssign'", MyTextView.class);
    btnAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyMember = Utils.findRequiredViewAsType(source, R.id.recy_settlementfenpei_weijiesuan_member, "field 'recyMember'", RecyclerView.class);
    target.recyDetails = Utils.findRequiredViewAsType(source, R.id.recy_settlementfenpei_details, "field 'recyDetails'", RecyclerView.class);
    target.tvApplyman = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_applyman, "field 'tvApplyman'", MyTextView.class);
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_settlementfenpei_applytime, "field 'tvApplytime'", MyTextView.class);
  }

  /**
   * Clears state so the activity no longer holds references to its views after teardown.
   */
  @Override
  public void unbind() {
    BgongSettlementFenpeiActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnCommit = null;
    target.tvProjectname = null;
    target.tvProjectcode = null;
    target.tvKefenpeimoney = null;
    target.tvRemainmoney = null;
    target.tvLeader = null;
    target.btnAssign = null;
    target.recyMember = null;
    target.recyDetails = null;
    target.tvApplyman = null;
    target.tvApplytime = null;

    // Each anonymous listener captured the activity; removing the listeners drops that reference
    // before the view fields are nulled.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnAssignView.setOnClickListener(null);
    btnAssignView = null;
  }
}
