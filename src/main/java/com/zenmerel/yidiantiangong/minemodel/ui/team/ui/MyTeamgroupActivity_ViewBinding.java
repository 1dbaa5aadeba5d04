/*
 * Wires the team-detail screen's views into a MyTeamgroupActivity and routes their clicks back to
 * it. The two-argument constructor looks up each view id under a root view and stores it,
 * type-checked, into the activity's field. For the eight clickable views it also keeps its own
 * reference and installs a debouncing listener. Each listener forwards the clicked view to
 * onViewClicked(View), so the activity has to tell the sources apart by id. unbind must run once,
 * after construction: it clears the activity fields and detaches the listeners, and a second call
 * throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class MyTeamgroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyTeamgroupActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still remove the listener after it has
   * nulled that field; the other view fields below serve the same role for their clickable views.
   */
  private View llCommonBackView;

  private View relHeadinfoView;

  private View relAddressView;

  private View tvPhoneView;

  private View relTeamcodeView;

  private View tvManagerView;

  private View btnMyteamInviteView;

  private View relMyteamApplyinfoView;

  @UiThread
  public MyTeamgroupActivity_ViewBinding(MyTeamgroupActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window, and
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamgroupActivity_ViewBinding(final MyTeamgroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so a layout missing any bound id stops construction partway through.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    // castView checks the found view against the declared type, so changing a widget's class in
    // the layout without changing the field makes binding fail here.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The debouncing listener ignores a click that arrives before the main thread has processed
    // the previous one, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the one handler can branch on its id; all eight click sources
        // end up in this same method.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and this object keeps no
    // reference to them.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_myteam_logo, "field 'imgLogo'", ImageView.class);
    target.tvTeamname = Utils.findRequiredViewAsType(source, R.id.tv_myteam_teamname, "field 'tvTeamname'", MyTextView.class);
    target.tvLeadername = Utils.findRequiredViewAsType(source, R.id.tv_myteam_leadername, "field 'tvLeadername'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_myteam_headinfo, "field 'relHeadinfo' and method 'onViewClicked'");
    target.relHeadinfo = Utils.castView(view, R.id.rel_myteam_headinfo, "field 'relHeadinfo'", RelativeLayout.class);
    relHeadinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_myteam_address, "field 'tvAddress'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_myteam_address, "field 'relAddress' and method 'onViewClicked'");
    target.relAddress = Utils.castView(view, R.id.rel_myteam_address, "field 'relAddress'", RelativeLayout.class);
    relAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myteam_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_myteam_phone, "field 'tvPhone'", MyTextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_myteam_teamcode, "field 'relTeamcode' and method 'onViewClicked'");
    target.relTeamcode = Utils.castView(view, R.id.rel_myteam_teamcode, "field 'relTeamcode'", RelativeLayout.class);
    relTeamcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_myteam_creattime, "field 'tvCreattime'", MyTextView.class);
    target.tvMembersize = Utils.findRequiredViewAsType(source, R.id.tv_myteam_membersize, "field 'tvMembersize'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myteam_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_myteam_manager, "field 'tvManager'", MyTextView.class);
    tvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set in this
    // class.
    target.recyMyteamMemberlist = Utils.findRequiredViewAsType(source, R.id.recy_myteam_memberlist, "field 'recyMyteamMemberlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_myteam_invite, "field 'btnMyteamInvite' and method 'onViewClicked'");
    target.btnMyteamInvite = Utils.castView(view, R.id.btn_myteam_invite, "field 'btnMyteamInvite'", MyTextView.class);
    btnMyteamInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_myteam_applyinfo, "field 'relMyteamApplyinfo' and method 'onViewClicked'");
    target.relMyteamApplyinfo = Utils.castView(view, R.id.rel_myteam_applyinfo, "field 'relMyteamApplyinfo'", RelativeLayout.class);
    relMyteamApplyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyinfoNum = Utils.findRequiredViewAsType(source, R.id.tv_myteam_applyinfo_num, "field 'tvApplyinfoNum'", MyTextView.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamgroupActivity target = this.target;
    // Makes unbind single-use: target is cleared on the next line, so a second call throws instead
    // of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gets a NullPointerException, so unbind
    // has to come after the activity's last view access.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgLogo = null;
    target.tvTeamname = null;
    target.tvLeadername = null;
    target.relHeadinfo = null;
    target.tvAddress = null;
    target.relAddress = null;
    target.tvPhone = null;
    target.relTeamcode = null;
    target.tvCreattime = null;
    target.tvMembersize = null;
    target.tvManager = null;
    target.recyMyteamMemberlist = null;
    target.btnMyteamInvite = null;
    target.relMyteamApplyinfo = null;
    target.tvApplyinfoNum = null;
    target.nestedScrollview = null;

    // Each anonymous listener captured target, so removing the listeners breaks the link from the
    // views back to the activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    relHeadinfoView.setOnClickListener(null);
    relHeadinfoView = null;
    relAddressView.setOnClickListener(null);
    relAddressView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    relTeamcodeView.setOnClickListener(null);
    relTeamcodeView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    btnMyteamInviteView.setOnClickListener(null);
    btnMyteamInviteView = null;
    relMyteamApplyinfoView.setOnClickListener(null);
    relMyteamApplyinfoView = null;
  }
}
