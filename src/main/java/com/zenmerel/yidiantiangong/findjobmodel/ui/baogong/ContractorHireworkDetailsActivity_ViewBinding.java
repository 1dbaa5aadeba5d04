/*
 * Connects the annotated fields of ContractorHireworkDetailsActivity to views found inside a
 * source view. It also routes clicks on five of those views to onViewClicked. The constructor
 * finds each view by id, casts it to the field's type, and keeps the clickable ones in view fields
 * so their listeners can be detached later. unbind undoes all of this exactly once: it clears
 * target, nulls every bound field and removes the five listeners, and a second call throws.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.baogong;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;

public class ContractorHireworkDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ContractorHireworkDetailsActivity target;

  /**
   * Each of these five fields holds one clickable view so unbind can remove its listener. Each one
   * is assigned exactly once in the constructor.
   */
  private View view2131361929;

  private View view2131361930;

  private View view2131362436;

  private View view2131362696;

  private View view2131363054;

  public ContractorHireworkDetailsActivity_ViewBinding(
      ContractorHireworkDetailsActivity target) {
    // Uses the activity window's decor view as the source, so every id is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ContractorHireworkDetailsActivity_ViewBinding(
      final ContractorHireworkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same steps: find it, cast it into the target field, remember
    // it, then attach a listener. The description strings name the field and method so a failed
    // lookup can report which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view2131362436 = view;
    // The listener only forwards the clicked view to onViewClicked, so the switch there decides
    // the action by id. The activity applies its own DoubleUtils check on top of this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contractorhirework_signin, "field 'btnSignin' and method 'onViewClicked'");
    target.btnSignin = Utils.castView(view, R.id.btn_contractorhirework_signin, "field 'btnSignin'", MyTextView.class);
    view2131361930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contractorhirework_consult, "field 'btnConsult' and method 'onViewClicked'");
    target.btnConsult = Utils.castView(view, R.id.btn_contractorhirework_consult, "field 'btnConsult'", MyTextView.class);
    view2131361929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rich_contractorhirework_distance, "field 'richDistance' and method 'onViewClicked'");
    target.richDistance = Utils.castView(view, R.id.rich_contractorhirework_distance, "field 'richDistance'", RichText.class);
    view2131362696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image grid and project image label are bound here, but no click listener is attached to
    // them.
    target.gridSceneimg = Utils.findRequiredViewAsType(source, R.id.grid_contractorhirework_sceneimg, "field 'gridSceneimg'", NineGridLayout.class);
    target.tvBaogongProjectimg = Utils.findRequiredViewAsType(source, R.id.tv_baogong_projectimg, "field 'tvBaogongProjectimg'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contractorhirework_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_contractorhirework_manager, "field 'tvManager'", MyTextView.class);
    view2131363054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member list and its container are required too, even though fillViewData may hide the
    // container.
    target.recyMemberlist = Utils.findRequiredViewAsType(source, R.id.recy_contractorhirework_memberlist, "field 'recyMemberlist'", RecyclerView.class);
    target.llSinginContainer = Utils.findRequiredViewAsType(source, R.id.ll_contractorhirework_signinworker_container, "field 'llSinginContainer'", LinearLayout.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_projectname, "field 'tvProjectname'", MyTextView.class);
    target.tvPublishtime = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_publishtime, "field 'tvPublishtime'", MyTextView.class);
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_leibie, "field 'tvLeibie'", MyTextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_danjia, "field 'tvDanjia'", MyTextView.class);
    target.tvGongchengnum = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_gongchengnum, "field 'tvGongchengnum'", MyTextView.class);
    target.tvZongyusuan = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_zongyusuan, "field 'tvZongyusuan'", MyTextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_worktype, "field 'tvWorktype'", MyTextView.class);
    target.tvJihe = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_jihe, "field 'tvJihe'", MyTextView.class);
    target.tvKaigongtime = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_kaigongtime, "field 'tvKaigongtime'", MyTextView.class);
    target.tvJihetime = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_jihetime, "field 'tvJihetime'", MyTextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_linkman, "field 'tvLinkman'", MyTextView.class);
    target.tvBeizu = Utils.findRequiredViewAsType(source, R.id.tv_contractorhirework_beizu, "field 'tvBeizu'", MyTextView.class);
  }

  @Override
  public void unbind() {
    ContractorHireworkDetailsActivity target = this.target;
    // Because target is cleared just below, any repeated call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means later code in the activity that touches a view after unbind
    // will find null.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnSignin = null;
    target.btnConsult = null;
    target.richDistance = null;
    target.gridSceneimg = null;
    target.tvBaogongProjectimg = null;
    target.tvManager = null;
    target.recyMemberlist = null;
    target.llSinginContainer = null;
    target.tvProjectname = null;
    target.tvPublishtime = null;
    target.tvLeibie = null;
    target.tvDanjia = null;
    target.tvGongchengnum = null;
    target.tvZongyusuan = null;
    target.tvWorktype = null;
    target.tvJihe = null;
    target.tvKaigongtime = null;
    target.tvJihetime = null;
    target.tvLinkman = null;
    target.tvBeizu = null;

    // These five fields are always assigned in the constructor, so each one is non-null here on
    // the first call. Each listener is removed before its reference is dropped.
    view2131362436.setOnClickListener(null);
    view2131362436 = null;
    view2131361930.setOnClickListener(null);
    view2131361930 = null;
    view2131361929.setOnClickListener(null);
    view2131361929 = null;
    view2131362696.setOnClickListener(null);
    view2131362696 = null;
    view2131363054.setOnClickListener(null);
    view2131363054 = null;
  }
}
