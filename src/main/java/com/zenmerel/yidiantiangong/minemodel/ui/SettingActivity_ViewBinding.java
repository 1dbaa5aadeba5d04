/*
 * Binder between SettingActivity and its layout. The constructor finds each annotated view in the
 * source view, casts it into the activity's field and, for the nine clickable views, installs a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps its own reference to each
 * clickable view, so unbind can detach those listeners after it has nulled the activity's fields.
 * Binding has to run after the content view is set, because every lookup searches the given
 * source. unbind may run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * This reference is nulled in unbind and doubles as the marker that the binding is still live.
   */
  private SettingActivity target;

  /**
   * These references are kept apart from the activity's fields because unbind clears those fields
   * first and still needs the views afterwards to remove their listeners.
   */
  private View llCommonBackView;
  private View relSettingUpdatepswView;
  private View relSettingHetongView;
  private View switchTuisongView;
  private View relSettingAboutusView;
  private View btnSettingExitView;
  private View relCheckversionView;
  private View btnSettingFuwuxieyiView;
  private View btnSettingYinsiView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is used as the root, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    // castView throws if the found view is not the expected type, here LinearLayout.
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on so the switch in onViewClicked can tell the nine
        // sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is looked up and cast in one step and gets no stored
    // reference.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_setting_updatepsw, "field 'relSettingUpdatepsw' and method 'onViewClicked'");
    target.relSettingUpdatepsw = Utils.castView(view, R.id.rel_setting_updatepsw, "field 'relSettingUpdatepsw'", RelativeLayout.class);
    relSettingUpdatepswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_hetong, "field 'relSettingHetong' and method 'onViewClicked'");
    target.relSettingHetong = Utils.castView(view, R.id.rel_setting_hetong, "field 'relSettingHetong'", RelativeLayout.class);
    relSettingHetongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_setting_tuisong, "field 'switchTuisong' and method 'onViewClicked'");
    // The switch row is bound as an ImageView, matching the field type the activity uses to swap
    // drawables.
    target.switchTuisong = Utils.castView(view, R.id.switch_setting_tuisong, "field 'switchTuisong'", ImageView.class);
    switchTuisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_aboutus, "field 'relSettingAboutus' and method 'onViewClicked'");
    target.relSettingAboutus = Utils.castView(view, R.id.rel_setting_aboutus, "field 'relSettingAboutus'", RelativeLayout.class);
    relSettingAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "field 'btnSettingExit' and method 'onViewClicked'");
    target.btnSettingExit = Utils.castView(view, R.id.btn_setting_exit, "field 'btnSettingExit'", MyTextView.class);
    btnSettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_setting_checkversion, "field 'relCheckversion' and method 'onViewClicked'");
    target.relCheckversion = Utils.castView(view, R.id.rel_setting_checkversion, "field 'relCheckversion'", RelativeLayout.class);
    relCheckversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_fuwuxieyi, "field 'btnSettingFuwuxieyi' and method 'onViewClicked'");
    target.btnSettingFuwuxieyi = Utils.castView(view, R.id.btn_setting_fuwuxieyi, "field 'btnSettingFuwuxieyi'", MyTextView.class);
    btnSettingFuwuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_yinsi, "field 'btnSettingYinsi' and method 'onViewClicked'");
    target.btnSettingYinsi = Utils.castView(view, R.id.btn_setting_yinsi, "field 'btnSettingYinsi'", MyTextView.class);
    btnSettingYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails fast instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.relSettingUpdatepsw = null;
    target.relSettingHetong = null;
    target.switchTuisong = null;
    target.relSettingAboutus = null;
    target.btnSettingExit = null;
    target.relCheckversion = null;
    target.btnSettingFuwuxieyi = null;
    target.btnSettingYinsi = null;

    // Each anonymous listener captures the activity. Removing the listeners ends those references
    // from the views back to the activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    relSettingUpdatepswView.setOnClickListener(null);
    relSettingUpdatepswView = null;
    relSettingHetongView.setOnClickListener(null);
    relSettingHetongView = null;
    switchTuisongView.setOnClickListener(null);
    switchTuisongView = null;
    relSettingAboutusView.setOnClickListener(null);
    relSettingAboutusView = null;
    btnSettingExitView.setOnClickListener(null);
    btnSettingExitView = null;
    relCheckversionView.setOnClickListener(null);
    relCheckversionView = null;
    btnSettingFuwuxieyiView.setOnClickListener(null);
    btnSettingFuwuxieyiView = null;
    btnSettingYinsiView.setOnClickListener(null);
    btnSettingYinsiView = null;
  }
}
