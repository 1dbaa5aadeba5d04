/*
 * Attaches the views of the OrderjobDetailsActivity layout to the activity's fields and sends
 * seven clickable views to the activity's single onViewClicked(View) handler. The constructor
 * finds each view by id under the given root and casts it to the field's declared type. For
 * clickable views it also keeps the view in a private field, so unbind can later remove the
 * listener it set. unbind must run at most once after binding. It nulls every field on the
 * activity, removes the seven listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class OrderjobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind. A null value means the binding has already been
   * cleared, and unbind checks for that.
   */
  private OrderjobDetailsActivity target;

  /**
   * This field and the six View fields below keep the clickable views so unbind can remove their
   * listeners. Each is set once in the constructor and nulled in unbind.
   */
  private View view7f0a0284;

  private View view7f0a00bb;

  private View view7f0a0391;

  private View view7f0a00b8;

  private View view7f0a00ba;

  private View view7f0a00b9;

  private View view7f0a00bc;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail.
   */
  public OrderjobDetailsActivity_ViewBinding(OrderjobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong type, makes Utils raise an
   * error that names the field using the description string passed with it.
   */
  public OrderjobDetailsActivity_ViewBinding(final OrderjobDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once and used three ways: cast into the field, kept in view7f0a0284
    // for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // fast double tap reaches onViewClicked only once. All seven listeners call the same method,
    // which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one step and need no stored
    // reference.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_orderjobdetails_zixun, "field 'btnZixun' and method 'onViewClicked'");
    target.btnZixun = Utils.castView(view, R.id.btn_orderjobdetails_zixun, "field 'btnZixun'", MyTextView.class);
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orderjobdetails_accept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btn_orderjobdetails_accept, "field 'btnAccept'", MyTextView.class);
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_orderjobdetails_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_orderjobdetails_refuse, "field 'btnRefuse'", MyTextView.class);
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consOrderjobdetailsBottom = Utils.findRequiredViewAsType(source, R.id.cons_orderjobdetails_bottom, "field 'consOrderjobdetailsBottom'", ConstraintLayout.class);
    target.laborType = Utils.findRequiredViewAsType(source, R.id.labor_orderjobdetails_type, "field 'laborType'", LabortypeTextView.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvReleasetime = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_releasetime, "field 'tvReleasetime'", MyTextView.class);
    // richDistance is clickable, so it follows the same pattern as the buttons: find, cast, store,
    // listen.
    view = Utils.findRequiredView(source, R.id.rich_orderjobdetails_distance, "field 'richDistance' and method 'onViewClicked'");
    target.richDistance = Utils.castView(view, R.id.rich_orderjobdetails_distance, "field 'richDistance'", RichText.class);
    view7f0a0391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_address, "field 'tvAddress'", MyTextView.class);
    target.tvDayprice = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_dayprice, "field 'tvDayprice'", MyTextView.class);
    target.tvDayworktime = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_dayworktime, "field 'tvDayworktime'", MyTextView.class);
    target.tvTotalpeoplenum = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_totalpeoplenum, "field 'tvTotalpeoplenum'", MyTextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_starttime, "field 'tvStarttime'", MyTextView.class);
    target.tvNeedays = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_needays, "field 'tvNeedays'", MyTextView.class);
    target.tvShangbanrange = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_shangbanrange, "field 'tvShangbanrange'", MyTextView.class);
    target.tvLeaderjiangjin = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_leaderjiangjin, "field 'tvLeaderjiangjin'", MyTextView.class);
    target.tvTraffictype = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_traffictype, "field 'tvTraffictype'", MyTextView.class);
    target.tvShisu = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_shisu, "field 'tvShisu'", MyTextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_linkman, "field 'tvLinkman'", MyTextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_remark, "field 'tvRemark'", MyTextView.class);
    target.tvOrderjobdetailsTemp = Utils.findRequiredViewAsType(source, R.id.tv_orderjobdetails_temp, "field 'tvOrderjobdetailsTemp'", MyTextView.class);
    target.llLeadercontainer = Utils.findRequiredViewAsType(source, R.id.ll_orderjobdetails_leadercontainer, "field 'llLeadercontainer'", LinearLayout.class);
    // The buttons of the second bottom bar, consBottomtemp, report to the same onViewClicked
    // handler as the main bottom bar's buttons.
    view = Utils.findRequiredView(source, R.id.btn_orderjobdetails_zixuntemp, "field 'btnZixuntemp' and method 'onViewClicked'");
    target.btnZixuntemp = Utils.castView(view, R.id.btn_orderjobdetails_zixuntemp, "field 'btnZixuntemp'", MyTextView.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.consBottomtemp = Utils.findRequiredViewAsType(source, R.id.cons_orderjobdetails_bottomtemp, "field 'consBottomtemp'", ConstraintLayout.class);
    // This is the last clickable view. Its stored reference, view7f0a00b9, is also the last one
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_orderjobdetails_acceptemp, "field 'btnOrderjobdetailsAcceptemp' and method 'onViewClicked'");
    target.btnOrderjobdetailsAcceptemp = Utils.castView(view, R.id.btn_orderjobdetails_acceptemp, "field 'btnOrderjobdetailsAcceptemp'", MyTextView.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderjobDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing, so callers must make sure it
    // runs exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding stops holding the activity
    // even if a later step throws.
    this.target = null;

    // Nulling each field releases the views along with their layout. After unbind, the activity's
    // code must not use these fields.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnZixun = null;
    target.btnAccept = null;
    target.btnRefuse = null;
    target.consOrderjobdetailsBottom = null;
    target.laborType = null;
    target.tvProjectname = null;
    target.tvReleasetime = null;
    target.richDistance = null;
    target.tvAddress = null;
    target.tvDayprice = null;
    target.tvDayworktime = null;
    target.tvTotalpeoplenum = null;
    target.tvStarttime = null;
    target.tvNeedays = null;
    target.tvShangbanrange = null;
    target.tvLeaderjiangjin = null;
    target.tvTraffictype = null;
    target.tvShisu = null;
    target.tvLinkman = null;
    target.tvRemark = null;
    target.tvOrderjobdetailsTemp = null;
    target.llLeadercontainer = null;
    target.btnZixuntemp = null;
    target.consBottomtemp = null;
    target.btnOrderjobdetailsAcceptemp = null;

    // Each anonymous listener captures target. Leaving a listener on its view would keep the
    // activity reachable through that view, so every stored view has its listener removed and is
    // then dropped.
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0391.setOnClickListener(null);
    view7f0a0391 = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
  }
}
