/*
 * Binds FaceCeritifyCompleteActivity's back row, title and completion button, forwards taps on the
 * two clickable views to onViewClicked, and undoes this in unbind. Lookups fail with the quoted
 * field label when an id is missing or of the wrong type. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.cerityface;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class FaceCeritifyCompleteActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FaceCeritifyCompleteActivity target;

  /**
   * Only the clickable views are kept, so unbind can remove their listeners.
   */
  private View llCommonBackView;
  private View btnFacecerityCompleteView;

  public FaceCeritifyCompleteActivity_ViewBinding(FaceCeritifyCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceCeritifyCompleteActivity_ViewBinding(final FaceCeritifyCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // ButterKnife's debouncing listener drops a click that follows too soon after another, then
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is not clickable, so it is found and cast in one step and not stored here.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_facecerity_complete, "field 'btnFacecerityComplete' and method 'onViewClicked'");
    target.btnFacecerityComplete = Utils.castView(view, R.id.btn_facecerity_complete, "field 'btnFacecerityComplete'", MyTextView.class);
    btnFacecerityCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaceCeritifyCompleteActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.btnFacecerityComplete = null;

    // Detaching listeners before dropping the references keeps later taps from reaching the
    // finished activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    btnFacecerityCompleteView.setOnClickListener(null);
    btnFacecerityCompleteView = null;
  }
}
