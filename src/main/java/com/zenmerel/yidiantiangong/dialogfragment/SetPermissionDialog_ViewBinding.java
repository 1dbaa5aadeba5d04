/*
 * Binds SetPermissionDialog's close icon, message text and two buttons from its layout. Taps on
 * the icon and on both buttons go to onViewClicked(View), which switches on the clicked view's id.
 * The text view is looked up and cast in one call and gets no listener. unbind() clears the four
 * dialog fields and detaches the three listeners through the view references kept here. It throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class SetPermissionDialog_ViewBinding implements Unbinder {
  private SetPermissionDialog target;

  /**
   * These three references outlive the dialog's fields during unbind(), so each listener can still
   * be removed.
   */
  private View view2131362318;

  private View view2131362006;

  private View view2131362007;

  public SetPermissionDialog_ViewBinding(SetPermissionDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the close icon is missing from source or is not an ImageView; the
    // string names the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.img_setPermission_close, "field 'imgSetPermissionClose' and method 'onViewClicked'");
    target.imgSetPermissionClose = Utils.castView(view, R.id.img_setPermission_close, "field 'imgSetPermissionClose'", ImageView.class);
    view2131362318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Hands over the clicked view so the dialog's switch can pick the close, exit or settings
        // branch by its id.
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_setPermission_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setPermission_exit, "field 'btnSetPermissionExit' and method 'onViewClicked'");
    target.btnSetPermissionExit = Utils.castView(view, R.id.btn_setPermission_exit, "field 'btnSetPermissionExit'", MyTextView.class);
    view2131362006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setPermission_tosetting, "field 'btnSetPermissionTosetting' and method 'onViewClicked'");
    target.btnSetPermissionTosetting = Utils.castView(view, R.id.btn_setPermission_tosetting, "field 'btnSetPermissionTosetting'", MyTextView.class);
    view2131362007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetPermissionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as used, so a repeated call stops at
    // the check above instead of touching views that were already released.
    this.target = null;

    target.imgSetPermissionClose = null;
    target.tvContent = null;
    target.btnSetPermissionExit = null;
    target.btnSetPermissionTosetting = null;

    // The view references are still set here even though the dialog's fields were just nulled,
    // which is why they are kept separately.
    view2131362318.setOnClickListener(null);
    view2131362318 = null;
    view2131362006.setOnClickListener(null);
    view2131362006 = null;
    view2131362007.setOnClickListener(null);
    view2131362007 = null;
  }
}
