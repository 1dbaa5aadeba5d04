/*
 * Wires a MineFragment to its inflated layout. The constructor looks up 21 views by id under the
 * given root and stores each one in the fragment's matching field. Twelve of them also get a
 * debounced click listener that passes the clicked view to target.onViewClicked. For those twelve
 * the binding keeps its own View reference, because unbind still has to reach them after the
 * fragment's fields are cleared. unbind is the single teardown step and may run only once per
 * binding: it nulls every fragment field, then detaches each listener so the views stop holding
 * the fragment.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Raw reference to a clickable view, kept only so unbind can remove its listener; the other
   * eleven View fields below do the same for their views.
   */
  private View peferectinfoClickView;

  private View approvenowClickView;

  private View realnameClickView;

  private View faceClickView;

  private View recormenderClickView;

  private View qianbaoClickView;

  private View helpcenterClickView;

  private View workersClickView;

  private View shareClickView;

  private View settingClickView;

  private View teamsClickView;

  private View promoteClickView;

  /**
   * source is the root searched for every id. Each lookup throws IllegalStateException naming the
   * field if the id is absent or the view is not of the declared class. The first failure aborts
   * the constructor, leaving earlier fields assigned and later ones untouched.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped View so the same object can be cast
    // into the fragment field and also saved for unbind.
    View view;
    // The quoted description string is only used to build the error message when the lookup or
    // cast fails.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_mine_username, "field 'tvUsername'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_peferectinfo, "field 'btnPeferectinfo' and method 'onViewClicked'");
    target.btnPeferectinfo = Utils.castView(view, R.id.btn_mine_peferectinfo, "field 'btnPeferectinfo'", RichText.class);
    // Saved before the listener is attached so unbind can still detach it after
    // target.btnPeferectinfo has been set to null.
    peferectinfoClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while its shared enabled flag is off;
    // the flag is reset on the next main-thread pass, so rapid taps across any of these views
    // reach doClick at most once in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this same method with itself as the argument, so the
        // fragment tells the twelve views apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_approvenow, "field 'btnApprovenow' and method 'onViewClicked'");
    target.btnApprovenow = Utils.castView(view, R.id.btn_mine_approvenow, "field 'btnApprovenow'", MyTextView.class);
    approvenowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_approve_realname, "field 'llRealname' and method 'onViewClicked'");
    target.llRealname = Utils.castView(view, R.id.ll_mine_approve_realname, "field 'llRealname'", LinearLayout.class);
    realnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_approve_face, "field 'llFace' and method 'onViewClicked'");
    target.llFace = Utils.castView(view, R.id.ll_mine_approve_face, "field 'llFace'", LinearLayout.class);
    faceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_approve_recormender, "field 'llRecormender' and method 'onViewClicked'");
    target.llRecormender = Utils.castView(view, R.id.ll_mine_approve_recormender, "field 'llRecormender'", LinearLayout.class);
    recormenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMineTop has no click handler, so it is only typed and assigned, with no saved reference
    // to clear later.
    target.imgMineTop = Utils.findRequiredViewAsType(source, R.id.img_mine_top, "field 'imgMineTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_qianbao, "field 'llMineQianbao' and method 'onViewClicked'");
    target.llMineQianbao = Utils.castView(view, R.id.ll_mine_qianbao, "field 'llMineQianbao'", LinearLayout.class);
    qianbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_helpcenter, "field 'llMineHelpcenter' and method 'onViewClicked'");
    target.llMineHelpcenter = Utils.castView(view, R.id.ll_mine_helpcenter, "field 'llMineHelpcenter'", LinearLayout.class);
    helpcenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_workers, "field 'llMineWorkers' and method 'onViewClicked'");
    target.llMineWorkers = Utils.castView(view, R.id.ll_mine_workers, "field 'llMineWorkers'", LinearLayout.class);
    workersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_share, "field 'llMineShare' and method 'onViewClicked'");
    target.llMineShare = Utils.castView(view, R.id.ll_mine_share, "field 'llMineShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'llMineSetting' and method 'onViewClicked'");
    target.llMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'llMineSetting'", LinearLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five display views are bound without listeners.
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_mine_userphone, "field 'tvUserphone'", MyTextView.class);
    target.tvUserworktype = Utils.findRequiredViewAsType(source, R.id.tv_mine_userworktype, "field 'tvUserworktype'", MyTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_mine_tip, "field 'tvTip'", MyTextView.class);
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_mine_userhead, "field 'imgUserhead'", ImageView.class);
    target.contactServer = Utils.findRequiredViewAsType(source, R.id.contact_mine_server, "field 'contactServer'", ContactPersonView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_teams, "field 'llMineTeams' and method 'onViewClicked'");
    target.llMineTeams = Utils.castView(view, R.id.ll_mine_teams, "field 'llMineTeams'", LinearLayout.class);
    teamsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_promote, "field 'llMinePromote' and method 'onViewClicked'");
    target.llMinePromote = Utils.castView(view, R.id.ll_mine_promote, "field 'llMinePromote'", LinearLayout.class);
    promoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeMine = Utils.findRequiredViewAsType(source, R.id.swipe_mine, "field 'swipeMine'", SwipeRefreshLayout.class);
    target.scrollMine = Utils.findRequiredViewAsType(source, R.id.scroll_mine, "field 'scrollMine'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first; a second unbind then sees null and
    // throws instead of silently succeeding.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself stays alive.
    target.tvUsername = null;
    target.btnPeferectinfo = null;
    target.btnApprovenow = null;
    target.llRealname = null;
    target.llFace = null;
    target.llRecormender = null;
    target.imgMineTop = null;
    target.llMineQianbao = null;
    target.llMineHelpcenter = null;
    target.llMineWorkers = null;
    target.llMineShare = null;
    target.llMineSetting = null;
    target.tvUserphone = null;
    target.tvUserworktype = null;
    target.tvTip = null;
    target.imgUserhead = null;
    target.contactServer = null;
    target.llMineTeams = null;
    target.llMinePromote = null;
    target.swipeMine = null;
    target.scrollMine = null;

    // By this point the saved fields are the only path to the clickable views.
    // setOnClickListener(null) drops the anonymous listener that captured target, and nulling the
    // field then releases the view as well.
    peferectinfoClickView.setOnClickListener(null);
    peferectinfoClickView = null;
    approvenowClickView.setOnClickListener(null);
    approvenowClickView = null;
    realnameClickView.setOnClickListener(null);
    realnameClickView = null;
    faceClickView.setOnClickListener(null);
    faceClickView = null;
    recormenderClickView.setOnClickListener(null);
    recormenderClickView = null;
    qianbaoClickView.setOnClickListener(null);
    qianbaoClickView = null;
    helpcenterClickView.setOnClickListener(null);
    helpcenterClickView = null;
    workersClickView.setOnClickListener(null);
    workersClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    teamsClickView.setOnClickListener(null);
    teamsClickView = null;
    promoteClickView.setOnClickListener(null);
    promoteClickView = null;
  }
}
