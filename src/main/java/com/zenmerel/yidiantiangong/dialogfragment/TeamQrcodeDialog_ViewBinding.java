/*
 * Links a TeamQrcodeDialog layout to the dialog: it fills imgCode and tvContent, and routes taps
 * on the cancel view to the dialog's no-argument onViewClicked. unbind clears both fields and the
 * listener, and may run only once.
 */
package com.zenmerel.yidiantiangong.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class TeamQrcodeDialog_ViewBinding implements Unbinder {
  private TeamQrcodeDialog target;

  private View tvTeamqrcodeCancelView;

  public TeamQrcodeDialog_ViewBinding(final TeamQrcodeDialog target, View source) {
    this.target = target;

    View view;
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the tapped view p0 is dropped.
        target.onViewClicked();
      }
    };
    // Both fields must be set before onCreateView writes the label and the QR bitmap.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_teamqrcode_code, "field 'imgCode'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_teamqrcode_content, "field 'tvContent'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teamqrcode_cancel, "method 'onViewClicked'");
    tvTeamqrcodeCancelView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    TeamQrcodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.imgCode = null;
    target.tvContent = null;

    tvTeamqrcodeCancelView.setOnClickListener(null);
    tvTeamqrcodeCancelView = null;
  }
}
