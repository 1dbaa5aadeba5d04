/*
 * Fills MainActivity's frameMainContainer and recyMainTab fields with views looked up by id, and
 * sets them back to null in unbind.
 */
package com.zenmerel.yidiantiangong.mainmodel.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Looks the view up by id and casts it. The quoted field name appears in the error raised if
    // the view is missing or of another type.
    target.frameMainContainer = Utils.findRequiredViewAsType(source, R.id.frame_main_container, "field 'frameMainContainer'", FrameLayout.class);
    target.recyMainTab = Utils.findRequiredViewAsType(source, R.id.recy_main_tab, "field 'recyMainTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMainContainer = null;
    target.recyMainTab = null;
  }
}
