/*
 * Connects the activity's annotated fields to views looked up under a root view, and sends clicks
 * on four of those views to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so every view in the window can be found. Each clickable view is also kept in
 * its own field so that unbind can remove its listener later. unbind nulls every bound field and
 * every listener, and a second call throws.
 */
package com.zenmerel.yidiantiangong.indexmodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.custom.RingCircleImageView;

public class WorkAttendanceActivity_ViewBinding implements Unbinder {
  private WorkAttendanceActivity target;

  private View commonalphaBackView;
  private View refreshQrcodeView;
  private View renzhengView;
  private View scancodeView;

  public WorkAttendanceActivity_ViewBinding(WorkAttendanceActivity target) {
    // The decor view is the top of the window's view tree, so lookups cover the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WorkAttendanceActivity_ViewBinding(final WorkAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure message. castView then checks that the view is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    commonalphaBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // handled. This comes in addition to the activity's own DoubleUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are looked up and type-checked in a single step; nothing is
    // kept for them here because unbind does not have to detach anything from them.
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.labortypeCurstate = Utils.findRequiredViewAsType(source, R.id.tv_workattendance_curstate, "field 'labortypeCurstate'", LabortypeTextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_workattendance_head, "field 'imgHead'", RingCircleImageView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_workattendance_qrcode, "field 'imgQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_workattendance_refreshqrcode, "field 'llRefreshqrcode' and method 'onViewClicked'");
    target.llRefreshqrcode = Utils.castView(view, R.id.ll_workattendance_refreshqrcode, "field 'llRefreshqrcode'", LinearLayout.class);
    refreshQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAmrecord = Utils.findRequiredViewAsType(source, R.id.ll_workattendance_amrecord, "field 'llAmrecord'", LinearLayout.class);
    target.llPmrecord = Utils.findRequiredViewAsType(source, R.id.ll_workattendance_pmrecord, "field 'llPmrecord'", LinearLayout.class);
    target.tvUseridcode = Utils.findRequiredViewAsType(source, R.id.tv_workattendance_useridcode, "field 'tvUseridcode'", MyTextView.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_workattendance_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvWeirenzheng = Utils.findRequiredViewAsType(source, R.id.tv_workattendance_weirenzheng, "field 'tvWeirenzheng'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rich_workattendance_renzheng, "field 'richRenzheng' and method 'onViewClicked'");
    target.richRenzheng = Utils.castView(view, R.id.rich_workattendance_renzheng, "field 'richRenzheng'", RichText.class);
    renzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_workattendance_scancode, "field 'imgScancode' and method 'onViewClicked'");
    target.imgScancode = Utils.castView(view, R.id.img_workattendance_scancode, "field 'imgScancode'", ImageView.class);
    scancodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkAttendanceActivity target = this.target;
    // target doubles as the bound marker: null means unbind has already run, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step fails this binder can no longer reach the
    // activity.
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.labortypeCurstate = null;
    target.imgHead = null;
    target.imgQrcode = null;
    target.llRefreshqrcode = null;
    target.llAmrecord = null;
    target.llPmrecord = null;
    target.tvUseridcode = null;
    target.tvProjectname = null;
    target.tvWeirenzheng = null;
    target.richRenzheng = null;
    target.imgScancode = null;

    // Removing each listener drops the reference from the view back to the activity; nulling the
    // field then releases the view as well.
    commonalphaBackView.setOnClickListener(null);
    commonalphaBackView = null;
    refreshQrcodeView.setOnClickListener(null);
    refreshQrcodeView = null;
    renzhengView.setOnClickListener(null);
    renzhengView = null;
    scancodeView.setOnClickListener(null);
    scancodeView = null;
  }
}
