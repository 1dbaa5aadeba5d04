/*
 * Binds FaceCeritifyActivity's views by id and routes clicks on the back row, photo image and
 * submit button to its onViewClicked; unbind reverses all of this. The one-argument constructor
 * binds against the activity's window decor view, and the two-argument one against any given root.
 * Each required lookup fails with a message naming the field and method if the id is missing or of
 * the wrong type. unbind may be called only once.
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

public class FaceCeritifyActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a second unbind is detected.
   */
  private FaceCeritifyActivity target;

  /**
   * These three views are kept so unbind can detach the click listeners set on them.
   */
  private View llCommonBackView;
  private View imgTakephotoView;
  private View btnSubmitView;

  public FaceCeritifyActivity_ViewBinding(FaceCeritifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceCeritifyActivity_ViewBinding(final FaceCeritifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The string only labels that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another. This comes
    // in addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title has no click handler, so it is looked up and cast in one call and not kept for
    // unbinding.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.img_facecerity_takephoto, "field 'imgTakephoto' and method 'onViewClicked'");
    target.imgTakephoto = Utils.castView(view, R.id.img_facecerity_takephoto, "field 'imgTakephoto'", ImageView.class);
    imgTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facecerity_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_facecerity_submit, "field 'btnSubmit'", MyTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FaceCeritifyActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.imgTakephoto = null;
    target.btnSubmit = null;

    // Listeners are removed before the references are dropped, so later clicks cannot reach the
    // released activity.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    imgTakephotoView.setOnClickListener(null);
    imgTakephotoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
