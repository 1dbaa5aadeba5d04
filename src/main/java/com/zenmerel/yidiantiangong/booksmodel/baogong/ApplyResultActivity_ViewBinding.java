/*
 * Binds ApplyResultActivity's views to the activity's fields and wires its back button to
 * onViewClicked(). The constructor looks up each view by id under a root view, casts it to the
 * field's type and assigns it. Only the back button gets a click listener, and it calls the
 * activity's no-argument onViewClicked(). unbind() may run only once: it clears every field it set
 * and detaches the listener. The activity's layout must already be inflated when the constructor
 * runs, because every lookup is required.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class ApplyResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null means the bindings were already cleared.
   */
  private ApplyResultActivity target;

  /**
   * Keeps the back view itself so unbind() can still detach its listener after target.llCommonBack
   * has been nulled.
   */
  private View llCommonBackView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * be set before this runs.
   */
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyResultActivity_ViewBinding(final ApplyResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that findRequiredView throws when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the layout and the field type
    // must agree.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Debouncing drops rapid repeated clicks, so a double tap does not run onViewClicked() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so this handler cannot tell which view was clicked.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, and throws if the id is missing or
    // the view has another type.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);

    target.flagStatus = Utils.findRequiredViewAsType(source, R.id.flag_applyresult_status, "field 'flagStatus'", LabortypeTextView.class);
    target.appbarApplyresultBgong = Utils.findRequiredViewAsType(source, R.id.appbar_applyresult_bgong, "field 'appbarApplyresultBgong'", AppBarLayout.class);
    // The list view is bound as LRecyclerView, so the layout must declare that class under
    // recy_only_list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
    target.richCommonRight = Utils.findRequiredViewAsType(source, R.id.rich_common_right, "field 'richCommonRight'", RichText.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_tittle, "field 'tvTittle'", MyTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_code, "field 'tvCode'", MyTextView.class);

    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_leibie, "field 'tvLeibie'", MyTextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_danjia, "field 'tvDanjia'", MyTextView.class);
    target.tvGongchengshu = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_gongchengshu, "field 'tvGongchengshu'", MyTextView.class);
    target.tvConfirmWorkload = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_confirm_workload, "field 'tvConfirmWorkload'", MyTextView.class);
    target.tvZongyusuan = Utils.findRequiredViewAsType(source, R.id.tv_applyrecordetails_zongyusuan, "field 'tvZongyusuan'", MyTextView.class);
    target.tvHavesalary = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_confirm_havesalary, "field 'tvHavesalary'", MyTextView.class);
    target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_jiangli, "field 'tvJiangli'", MyTextView.class);
    target.tvKoukuan = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_koukuan, "field 'tvKoukuan'", MyTextView.class);
    target.tvBgongliushuiJiesuanMingxi = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_mingxi, "field 'tvBgongliushuiJiesuanMingxi'", MyTextView.class);
    // Bound as a LinearLayout despite the tv prefix, so it must stay a LinearLayout in both the
    // layout and the activity.
    target.tvBgongliushuiJiesuanKey = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_key, "field 'tvBgongliushuiJiesuanKey'", LinearLayout.class);
    target.tvConfirmMoney = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_confirm_money, "field 'tvConfirmMoney'", MyTextView.class);
    target.tvSalarynumMoney = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_salarynum_money, "field 'tvSalarynumMoney'", MyTextView.class);
    target.tvTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_teamleader, "field 'tvTeamleader'", MyTextView.class);
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_applytime, "field 'tvApplytime'", MyTextView.class);
    target.tvApplyremark = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_applyremark, "field 'tvApplyremark'", MyTextView.class);
    target.tvAuditremark = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_auditremark, "field 'tvAuditremark'", MyTextView.class);
    target.tvAuditman = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_auditman, "field 'tvAuditman'", MyTextView.class);
    target.tvAuditime = Utils.findRequiredViewAsType(source, R.id.tv_applyresult_auditime, "field 'tvAuditime'", MyTextView.class);
  }

  @Override
  public void unbind() {
    ApplyResultActivity target = this.target;
    // A second unbind() fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any repeat call hits the guard above even if it
    // runs part way through this method.
    this.target = null;

    // From here on, activity code that reads these fields sees null, so nothing may touch them
    // after unbind().
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;

    target.flagStatus = null;
    target.appbarApplyresultBgong = null;
    target.mRecyclerView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;
    target.richCommonRight = null;
    target.tvTittle = null;
    target.tvCode = null;

    target.tvProjectname = null;
    target.tvLeibie = null;
    target.tvDanjia = null;
    target.tvGongchengshu = null;

    target.tvConfirmWorkload = null;
    target.tvZongyusuan = null;
    target.tvHavesalary = null;
    target.tvJiangli = null;
    target.tvKoukuan = null;
    target.tvBgongliushuiJiesuanMingxi = null;
    target.tvBgongliushuiJiesuanKey = null;
    target.tvConfirmMoney = null;
    target.tvSalarynumMoney = null;
    target.tvTeamleader = null;
    target.tvApplytime = null;
    target.tvApplyremark = null;
    target.tvAuditremark = null;
    target.tvAuditman = null;
    target.tvAuditime = null;

    // Detaching the listener keeps a later click from calling onViewClicked() on an unbound
    // activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
  }
}
