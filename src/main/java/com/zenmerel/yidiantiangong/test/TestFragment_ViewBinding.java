/*
 * Binds TestFragment's jump button from the source view and sends its clicks to the fragment's
 * no-argument onViewClicked. unbind nulls the field and removes the listener, and it throws if
 * called a second time.
 */
package com.zenmerel.yidiantiangong.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  private View view7f0a00e7;

  public TestFragment_ViewBinding(final TestFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_test_jump, "field 'btnTestJump' and method 'onViewClicked'");
    target.btnTestJump = Utils.castView(view, R.id.btn_test_jump, "field 'btnTestJump'", TextView.class);
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the fragment's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTestJump = null;

    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
  }
}
