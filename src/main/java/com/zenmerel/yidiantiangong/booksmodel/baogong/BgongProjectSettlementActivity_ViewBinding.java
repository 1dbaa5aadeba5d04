/*
 * Binds the views of the project settlement layout onto the fields of
 * BgongProjectSettlementActivity, and sends clicks on six of them to its onViewClicked method. The
 * one-argument constructor looks the views up under the window's decor view. The two-argument
 * constructor does the same lookups against any root view it is given. Each clickable view is also
 * kept in a field of this class so that unbind can detach its listener. unbind clears every field
 * and listener, and it can run only once, because the cleared target reference is what marks the
 * binding as finished.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;

public class BgongProjectSettlementActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; once it is null, the binding counts as already cleared
   * and a further unbind throws.
   */
  private BgongProjectSettlementActivity target;

  /**
   * These six fields hold the only views that get a click listener, so that unbind can remove
   * those listeners without looking the views up again.
   */
  private View commonBackView;
  private View commitView;
  private View fenpeiView;
  private View sceneImgView;
  private View addView;
  private View jianView;

  /**
   * The activity's content must already be set when this runs, because every lookup starts from
   * the decor view and a required id that is missing makes the lookup throw.
   */
  public BgongProjectSettlementActivity_ViewBinding(BgongProjectSettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and any missing id or wrong view type throws at once, so a failure
   * leaves the earlier fields assigned and the later ones unset.
   */
  public BgongProjectSettlementActivity_ViewBinding(final BgongProjectSettlementActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first and then cast, so that the same View object can be
    // stored for listener removal while the activity field gets the typed view.
    view =
        Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    commonBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // posted re-enable has run, which also guards against quick taps across different bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, so the activity must tell them apart by
        // the id of the view that is passed in.
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener are found and cast in one call and are not kept by this class.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view =
        Utils.findRequiredView(source, R.id.btn_projectsettlement_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_projectsettlement_commit, "field 'btnCommit'", MyTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_projectsettlement_detailcontainer, "field 'llDetailContainer'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.btn_projectsettlement_fenpei, "field 'btnFenpei' and method 'onViewClicked'");
    target.btnFenpei = Utils.castView(view, R.id.btn_projectsettlement_fenpei, "field 'btnFenpei'", MyTextView.class);
    fenpeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.rich_projectsettlement_sceneimg, "field 'richSceneimg' and method 'onViewClicked'");
    target.richSceneimg = Utils.castView(view, R.id.rich_projectsettlement_sceneimg, "field 'richSceneimg'", RichText.class);
    sceneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.girdSceneimg = Utils.findRequiredViewAsType(source, R.id.gird_projectsettlement_sceneimg, "field 'girdSceneimg'", NineGridLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_projectsettlement_content, "field 'editContent'", MyEditText.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_tittle, "field 'tvTittle'", MyTextView.class);
    target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_leibie, "field 'tvLeibie'", MyTextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_danjia, "field 'tvDanjia'", MyTextView.class);
    target.tvGongchengnum = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_gongchengnum, "field 'tvGongchengnum'", MyTextView.class);
    target.tvZongyusuan = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_zongyusuan, "field 'tvZongyusuan'", MyTextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_worktype, "field 'tvWorktype'", MyTextView.class);
    target.tvConfimrGongchengnum = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_confirm_gongchengnum, "field 'tvConfimrGongchengnum'", MyTextView.class);
    view =
        Utils.findRequiredView(source, R.id.img_projectsettlement_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_projectsettlement_add, "field 'imgAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editJuesuanNum = Utils.findRequiredViewAsType(source, R.id.edit_projectsettlement_juesuan_num, "field 'editJuesuanNum'", MyEditText.class);
    target.llProjectsettlementContainer = Utils.findRequiredViewAsType(source, R.id.ll_projectsettlement_container, "field 'llProjectsettlementContainer'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.img_projectsettlement_jian, "field 'imgJian' and method 'onViewClicked'");
    target.imgJian = Utils.castView(view, R.id.img_projectsettlement_jian, "field 'imgJian'", ImageView.class);
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPiancha = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_piancha, "field 'tvPiancha'", MyTextView.class);
    target.tvZongjuesuan = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_zongjuesuan, "field 'tvZongjuesuan'", MyTextView.class);
    target.tvRemain1 = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_remain1, "field 'tvRemain1'", MyTextView.class);
    target.tvRemain2 = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_remain2, "field 'tvRemain2'", MyTextView.class);
    target.tvApplyman = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_applyman, "field 'tvApplyman'", MyTextView.class);
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_applytime, "field 'tvApplytime'", MyTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_projectsettlement_juesuan_unit, "field 'tvUnit'", MyTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable so that this.target can be nulled first, which
    // marks the binding as cleared before the activity's fields are reset.
    BgongProjectSettlementActivity target = this.target;
    // A second unbind, or an unbind after a constructor that failed partway, ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbind, and later
    // access to these fields in the activity then sees null.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnCommit = null;
    target.llDetailContainer = null;
    target.btnFenpei = null;
    target.richSceneimg = null;
    target.girdSceneimg = null;
    target.editContent = null;
    target.tvTittle = null;
    target.tvLeibie = null;
    target.tvDanjia = null;
    target.tvGongchengnum = null;
    target.tvZongyusuan = null;
    target.tvWorktype = null;
    target.tvConfimrGongchengnum = null;
    target.imgAdd = null;
    target.editJuesuanNum = null;
    target.llProjectsettlementContainer = null;
    target.imgJian = null;
    target.tvPiancha = null;
    target.tvZongjuesuan = null;
    target.tvRemain1 = null;
    target.tvRemain2 = null;
    target.tvApplyman = null;
    target.tvApplytime = null;
    target.tvUnit = null;

    // Each stored view's listener is removed before the reference is dropped, so a late click can
    // no longer reach onViewClicked on an unbound activity.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    fenpeiView.setOnClickListener(null);
    fenpeiView = null;
    sceneImgView.setOnClickListener(null);
    sceneImgView = null;
    addView.setOnClickListener(null);
    addView = null;
    jianView.setOnClickListener(null);
    jianView = null;
  }
}
