/*
 * Binds the worker-list screen's views into BgongWorkerListActivity's fields. Clicks on the back
 * area, work-type row, add-worker button, contact-person button and reset text all go to the
 * activity's onViewClicked, which switches on the view id. Every lookup is required, so a layout
 * missing any of these ids, or holding one as a different widget type, throws when the binding is
 * built. unbind reverses all of it once: it clears the fields, detaches the five listeners and
 * refuses a second call.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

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

/**
 * Keeps the activity and each clickable view so unbind can clear the fields and remove exactly the
 * listeners set here.
 */
public class BgongWorkerListActivity_ViewBinding implements Unbinder {
  private BgongWorkerListActivity target;

  private View llCommonBackView;

  private View relWorktypeView;

  private View btnAddworkerView;

  private View btnChecklinkmanView;

  private View richCommonRightView;

  /**
   * Searches from the window's decor view, covering the activity's whole content hierarchy.
   */
  public BgongWorkerListActivity_ViewBinding(BgongWorkerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BgongWorkerListActivity_ViewBinding(final BgongWorkerListActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent under source; the quoted text names the field and method only
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The debouncing listener swallows a repeat click that comes before the previous one has been
    // processed; the activity's own double-click check then runs inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and cast in a single call that throws on a missing id or a
    // wrong type.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_bgongsignin_search, "field 'editSearch'", MyEditText.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_bgongsignin_worktype, "field 'tvWorktype'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_bgongsignin_worktype, "field 'relWorktype' and method 'onViewClicked'");
    target.relWorktype = Utils.castView(view, R.id.rel_bgongsignin_worktype, "field 'relWorktype'", RelativeLayout.class);
    relWorktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBgongsigninTopcontainer = Utils.findRequiredViewAsType(source, R.id.ll_bgongsignin_topcontainer, "field 'llBgongsigninTopcontainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bgongsignin_addworker, "field 'btnAddworker' and method 'onViewClicked'");
    target.btnAddworker = Utils.castView(view, R.id.btn_bgongsignin_addworker, "field 'btnAddworker'", MyTextView.class);
    btnAddworkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bgongsignin_checklinkman, "field 'btnChecklinkman' and method 'onViewClicked'");
    target.btnChecklinkman = Utils.castView(view, R.id.btn_bgongsignin_checklinkman, "field 'btnChecklinkman'", MyTextView.class);
    btnChecklinkmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_bgongsignin_workerlis, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
    // The reset text is bound last; the order of lookups does not matter because each one is
    // independent of the others.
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
    BgongWorkerListActivity target = this.target;
    // Binding state is single-use: a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.editSearch = null;
    target.tvWorktype = null;
    target.relWorktype = null;
    target.llBgongsigninTopcontainer = null;
    target.btnAddworker = null;
    target.btnChecklinkman = null;
    target.mRecyclerView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;
    target.richCommonRight = null;

    // Detaching the listeners removes the views' hold on the activity through the anonymous
    // listeners; each listener is cleared before its view field is nulled, since the field is
    // needed to reach the view.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    relWorktypeView.setOnClickListener(null);
    relWorktypeView = null;
    btnAddworkerView.setOnClickListener(null);
    btnAddworkerView = null;
    btnChecklinkmanView.setOnClickListener(null);
    btnChecklinkmanView = null;
    richCommonRightView.setOnClickListener(null);
    richCommonRightView = null;
  }
}
