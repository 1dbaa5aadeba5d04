/*
 * Connects GuideActivity to its layout. It finds the pager, the jump button and the three dot
 * images by id, casts each to its field type and assigns it to the activity. Only the jump button
 * gets a click listener, which calls onViewClicked. unbind clears the fields and removes that
 * listener, and it throws if called a second time.
 */
package com.zenmerel.yidiantiangong.loginmodel.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnGuideJumpView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searches the window's decor view, so the layout must already be set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewpageGuide = Utils.findRequiredViewAsType(source, R.id.viewpage_guide, "field 'viewpageGuide'", ViewPager2.class);
    // findRequiredView throws if the id is missing. The view is kept in btnGuideJumpView so unbind
    // can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_guide_jump, "field 'btnGuideJump' and method 'onViewClicked'");
    target.btnGuideJump = Utils.castView(view, R.id.btn_guide_jump, "field 'btnGuideJump'", MyTextView.class);
    btnGuideJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    target.imgCircle1 = Utils.findRequiredViewAsType(source, R.id.img_guide_circle1, "field 'imgCircle1'", ImageView.class);
    target.imgCircle2 = Utils.findRequiredViewAsType(source, R.id.img_guide_circle2, "field 'imgCircle2'", ImageView.class);
    target.imgCircle3 = Utils.findRequiredViewAsType(source, R.id.img_guide_circle3, "field 'imgCircle3'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpageGuide = null;
    target.btnGuideJump = null;
    target.imgCircle1 = null;
    target.imgCircle2 = null;
    target.imgCircle3 = null;

    // The listener is removed through the saved view, since the activity's btnGuideJump field is
    // already null.
    btnGuideJumpView.setOnClickListener(null);
    btnGuideJumpView = null;
  }
}
