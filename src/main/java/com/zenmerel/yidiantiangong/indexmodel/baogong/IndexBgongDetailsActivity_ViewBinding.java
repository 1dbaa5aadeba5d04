/*
 * Connects IndexBgongDetailsActivity's fields to its layout views and routes five views' clicks
 * into the single onViewClicked(View), which branches on the view id. Each clickable view is
 * fetched, cast to its field type and given a debounced listener. The other fields are looked up
 * and type-checked in one call each. unbind clears the fields, then removes each listener, and
 * throws if it runs a second time.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class IndexBgongDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks bindings already cleared.
   */
  private IndexBgongDetailsActivity target;

  /**
   * Each clickable view is held here as well as in the target, so unbind can still detach its
   * listener after the target's fields are nulled.
   */
  private View llCommonBackView;

  private View richDistanceView;

  private View btnKaoqinView;

  private View btnGongziView;

  private View btnBanzuView;

  @UiThread
  public IndexBgongDetailsActivity_ViewBinding(IndexBgongDetailsActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexBgongDetailsActivity_ViewBinding(final IndexBgongDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is missing, naming both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // The clicked view is passed on so the activity's switch can branch on its id; the other four
    // listeners do the same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_index_bgongdetails_tittle, "field 'tvTittle'", MyTextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_index_bgongdetails_phone, "field 'contactPhone'", ContactPersonView.class);
    target.tvGongcengleibie = Utils.findRequiredViewAsType(source, R.id.tv_index_bgongdetails_gongcengleibie, "field 'tvGongcengleibie'", MyTextView.class);
    // The distance text is clickable because a tap on it opens the map in the activity.
    view = Utils.findRequiredView(source, R.id.rich_index_bgongdetails_distance, "field 'richDistance' and method 'onViewClicked'");
    target.richDistance = Utils.castView(view, R.id.rich_index_bgongdetails_distance, "field 'richDistance'", RichText.class);
    richDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_index_bgongdetails_address, "field 'tvAddress'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_index_bgongdetails_kaoqin, "field 'btnKaoqin' and method 'onViewClicked'");
    target.btnKaoqin = Utils.castView(view, R.id.btn_index_bgongdetails_kaoqin, "field 'btnKaoqin'", RichText.class);
    btnKaoqinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_index_bgongdetails_gongzi, "field 'btnGongzi' and method 'onViewClicked'");
    target.btnGongzi = Utils.castView(view, R.id.btn_index_bgongdetails_gongzi, "field 'btnGongzi'", RichText.class);
    btnGongziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_index_bgongdetails_banzu, "field 'btnBanzu' and method 'onViewClicked'");
    target.btnBanzu = Utils.castView(view, R.id.btn_index_bgongdetails_banzu, "field 'btnBanzu'", RichText.class);
    btnBanzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBgongDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvTittle = null;
    target.contactPhone = null;
    target.tvGongcengleibie = null;
    target.richDistance = null;
    target.tvAddress = null;
    target.btnKaoqin = null;
    target.btnGongzi = null;
    target.btnBanzu = null;

    // The views kept here are used instead of the target's fields, since those were already nulled
    // above.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    richDistanceView.setOnClickListener(null);
    richDistanceView = null;
    btnKaoqinView.setOnClickListener(null);
    btnKaoqinView = null;
    btnGongziView.setOnClickListener(null);
    btnGongziView = null;
    btnBanzuView.setOnClickListener(null);
    btnBanzuView = null;
  }
}
