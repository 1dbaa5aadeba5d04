/*
 * Wires a SalaryTypeDialog's fields to the views of its inflated layout, and sends clicks on nine
 * of those views to the dialog's single onViewClicked(View) handler. The constructor looks up each
 * view by id in the source view, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps its own reference, so the listener can be removed
 * later. unbind() must run once, after the views are no longer used: it clears every target field
 * and every listener, and a second call throws. The dialog tells which control was tapped from the
 * id of the View it receives.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

/**
 * Holds the target only between construction and unbind(); a null target marks the bindings as
 * already released.
 */
public class SalaryTypeDialog_ViewBinding implements Unbinder {
  private SalaryTypeDialog target;

  /**
   * Each of these view fields keeps one clickable view, so unbind() can still detach its listener
   * after the matching field on the dialog has been nulled.
   */
  private View view2131362000;

  private View view2131362002;

  private View view2131362003;

  private View view2131362004;

  private View view2131362311;

  private View view2131362312;

  private View view2131362313;

  private View view2131362314;

  private View view2131362001;

  /**
   * Lookups fail with an exception if an id is absent from source, or if a view's class does not
   * match the field type; the quoted strings name the field and method in that error. Each view is
   * stored before its listener is attached, so every view that gets a listener can also be
   * released by unbind().
   */
  public SalaryTypeDialog_ViewBinding(SalaryTypeDialog target, View source) {
    this.target = target;

    // Reused for every clickable lookup; its value is copied into the matching view field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_salarytype_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_salarytype_cancel, "field 'btnCancel'", MyTextView.class);
    view2131362000 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, because all nine clickable views share this one handler
        // and the dialog must switch on the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salarytype_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_salarytype_confirm, "field 'btnConfirm'", MyTextView.class);
    view2131362002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salarytype_follow_gzl, "field 'btnFollowGzl' and method 'onViewClicked'");
    target.btnFollowGzl = Utils.castView(view, R.id.btn_salarytype_follow_gzl, "field 'btnFollowGzl'", MyTextView.class);
    view2131362003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two line views are bound as plain View, with no cast and no listener, so any view class
    // in the layout is accepted for them.
    target.lineFollowGzl = Utils.findRequiredView(source, R.id.line_salarytype_follow_gzl, "field 'lineFollowGzl'");
    view = Utils.findRequiredView(source, R.id.btn_salarytype_follow_money, "field 'btnFollowMoney' and method 'onViewClicked'");
    target.btnFollowMoney = Utils.castView(view, R.id.btn_salarytype_follow_money, "field 'btnFollowMoney'", MyTextView.class);
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineFollowMoney = Utils.findRequiredView(source, R.id.line_salarytype_follow_money, "field 'lineFollowMoney'");
    // findRequiredViewAsType does the lookup and cast in one step for views that need no listener,
    // so no extra reference is kept for them.
    target.tvYjsGzl = Utils.findRequiredViewAsType(source, R.id.tv_salarytype_yjs_gzl, "field 'tvYjsGzl'", MyTextView.class);
    target.tvYjsMoney = Utils.findRequiredViewAsType(source, R.id.tv_salarytype_yjs_money, "field 'tvYjsMoney'", MyTextView.class);
    target.llYjsContainer = Utils.findRequiredViewAsType(source, R.id.ll_salarytype_yjs_container, "field 'llYjsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_salarytype_gzl_add, "field 'imgGzlAdd' and method 'onViewClicked'");
    target.imgGzlAdd = Utils.castView(view, R.id.img_salarytype_gzl_add, "field 'imgGzlAdd'", ImageView.class);
    view2131362311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editGzlnum = Utils.findRequiredViewAsType(source, R.id.edit_salarytype_gzlnum, "field 'editGzlnum'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.img_salarytype_gzl_jian, "field 'imgGzlJian' and method 'onViewClicked'");
    target.imgGzlJian = Utils.castView(view, R.id.img_salarytype_gzl_jian, "field 'imgGzlJian'", ImageView.class);
    view2131362312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNowGzl = Utils.findRequiredViewAsType(source, R.id.tv_salarytype_now_gzl, "field 'tvNowGzl'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_salarytype_money_add, "field 'imgMoneyAdd' and method 'onViewClicked'");
    target.imgMoneyAdd = Utils.castView(view, R.id.img_salarytype_money_add, "field 'imgMoneyAdd'", ImageView.class);
    view2131362313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editThisMony = Utils.findRequiredViewAsType(source, R.id.edit_salarytype_jiesuan_mony, "field 'editThisMony'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.img_salarytype_money_jian, "field 'imgMoneyJian' and method 'onViewClicked'");
    target.imgMoneyJian = Utils.castView(view, R.id.img_salarytype_money_jian, "field 'imgMoneyJian'", ImageView.class);
    view2131362314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_salarytype_now_money, "field 'tvNowMoney'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_salarytype_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_salarytype_commit, "field 'btnCommit'", MyTextView.class);
    view2131362001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_salarytype_time, "field 'tvTime'", MyTextView.class);
    target.tvWorkername = Utils.findRequiredViewAsType(source, R.id.tv_salarytype_workername, "field 'tvWorkername'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the statements below can still reach
    // the dialog while any later call is already marked as invalid.
    SalaryTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the old view tree be collected while the fragment
    // instance itself survives, for example between onDestroyView and a later onCreateView.
    target.btnCancel = null;
    target.btnConfirm = null;
    target.btnFollowGzl = null;
    target.lineFollowGzl = null;
    target.btnFollowMoney = null;
    target.lineFollowMoney = null;
    target.tvYjsGzl = null;
    target.tvYjsMoney = null;
    target.llYjsContainer = null;
    target.imgGzlAdd = null;
    target.editGzlnum = null;
    target.imgGzlJian = null;
    target.tvNowGzl = null;
    target.imgMoneyAdd = null;
    target.editThisMony = null;
    target.imgMoneyJian = null;
    target.tvNowMoney = null;
    target.btnCommit = null;
    target.tvTime = null;
    target.tvWorkername = null;

    // Removing each listener drops the anonymous listener's captured reference to the target,
    // which would otherwise stay reachable from the view.
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
    view2131362002.setOnClickListener(null);
    view2131362002 = null;
    view2131362003.setOnClickListener(null);
    view2131362003 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
    view2131362311.setOnClickListener(null);
    view2131362311 = null;
    view2131362312.setOnClickListener(null);
    view2131362312 = null;
    view2131362313.setOnClickListener(null);
    view2131362313 = null;
    view2131362314.setOnClickListener(null);
    view2131362314 = null;
    view2131362001.setOnClickListener(null);
    view2131362001 = null;
  }
}
