/*
 * Binds FaceCeritifyAgainActivity's back row, title, head image and update button, and forwards
 * taps on the back row and update button to onViewClicked. The two-argument constructor works from
 * any root view, and the one-argument form uses the window's decor view. unbind clears the
 * activity's fields and listeners and may run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.cerityface;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class FaceCeritifyAgainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private FaceCeritifyAgainActivity target;

  /**
   * Only the two clickable views are kept, because unbind must remove their listeners.
   */
  private View llCommonalphaBackView;
  private View btnUpdateView;

  public FaceCeritifyAgainActivity_ViewBinding(FaceCeritifyAgainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceCeritifyAgainActivity_ViewBinding(final FaceCeritifyAgainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, before
    // onViewClicked runs its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    // The head image is only drawn into, never clicked, so it is cast directly and not remembered.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_facecerity_again_head, "field 'imgHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_facecerity_again_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_facecerity_again_update, "field 'btnUpdate'", MyTextView.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaceCeritifyAgainActivity target = this.target;
    // A repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.imgHead = null;
    target.btnUpdate = null;

    // Listeners are detached first so no tap reaches the activity after its fields are nulled.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
