/*
 * Binds WalletSettingActivity's header and two setting rows: the constructor finds each required
 * view under the source view, stores it in the activity field, and points the back button and both
 * rows at onViewClicked. The three clickable views are also held in their own fields so unbind can
 * remove their listeners. unbind works only once, then clears the activity fields and those
 * references.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class WalletSettingActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind; unbind uses that to reject a second call.
   */
  private WalletSettingActivity target;

  private View view7f0a0284;
  private View view7f0a037c;
  private View view7f0a037d;

  public WalletSettingActivity_ViewBinding(WalletSettingActivity target) {
    // Searches from the window decor view, so this must run after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public WalletSettingActivity_ViewBinding(final WalletSettingActivity target, View source) {
    this.target = target;

    View view;
    // The message text passed in names the field and the click method, and appears in the error if
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    view7f0a0284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view only displays text, so it is cast directly and gets no listener.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_walletsetting_bindbankcard, "field 'relBindbankcard' and method 'onViewClicked'");
    target.relBindbankcard = Utils.castView(view, R.id.rel_walletsetting_bindbankcard, "field 'relBindbankcard'", RelativeLayout.class);
    view7f0a037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_walletsetting_changepaypsw, "field 'relChangepaypsw' and method 'onViewClicked'");
    target.relChangepaypsw = Utils.castView(view, R.id.rel_walletsetting_changepaypsw, "field 'relChangepaypsw'", RelativeLayout.class);
    view7f0a037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletSettingActivity target = this.target;
    // Throws on a repeated unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.relBindbankcard = null;
    target.relChangepaypsw = null;

    // Listeners are detached before the references are dropped, because each one holds the
    // activity through target.
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a037d.setOnClickListener(null);
    view7f0a037d = null;
  }
}
