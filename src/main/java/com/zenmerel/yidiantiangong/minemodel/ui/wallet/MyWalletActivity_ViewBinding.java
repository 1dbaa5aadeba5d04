/*
 * Binds MyWalletActivity's views and click handler: the constructor finds each required view under
 * the source view, casts it into the matching activity field, and sends clicks on four of those
 * views to onViewClicked. The four clickable views are also kept in fields of their own so that
 * unbind can detach their listeners later. unbind may run only once; it clears the activity's view
 * fields and the kept views so the listeners stop pointing at the activity.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class MyWalletActivity_ViewBinding implements Unbinder {

  /**
   * The activity being bound; it becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private MyWalletActivity target;

  /**
   * Each of these holds one clickable view so its listener can be removed in unbind.
   */
  private View view7f0a02a2;
  private View view7f0a00b0;
  private View view7f0a00af;
  private View view7f0a00b2;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the message names both the field and the click
    // method it was needed for.
    view = Utils.findRequiredView(source, R.id.ll_mywallet_back, "field 'llMywalletBack' and method 'onViewClicked'");
    target.llMywalletBack = Utils.castView(view, R.id.ll_mywallet_back, "field 'llMywalletBack'", LinearLayout.class);
    view7f0a02a2 = view;
    // Clicks pass through DebouncingOnClickListener first, and onViewClicked then applies its own
    // DoubleUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mywallet_manager, "field 'btnWalletManager' and method 'onViewClicked'");
    target.btnWalletManager = Utils.castView(view, R.id.btn_mywallet_manager, "field 'btnWalletManager'", RichText.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_num, "field 'tvNum'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mywallet_alldetails, "field 'btnAlldetails' and method 'onViewClicked'");
    target.btnAlldetails = Utils.castView(view, R.id.btn_mywallet_alldetails, "field 'btnAlldetails'", MyTextView.class);
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMywalletMiddle = Utils.findRequiredViewAsType(source, R.id.ll_mywallet_middle, "field 'llMywalletMiddle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mywallet_withdrawal, "field 'btnWithdrawal' and method 'onViewClicked'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_mywallet_withdrawal, "field 'btnWithdrawal'", MyTextView.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_mywallet_details, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvZuixin = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_zuixin, "field 'tvZuixin'", MyTextView.class);
    target.tvLeiji = Utils.findRequiredViewAsType(source, R.id.tv_mywallet_leiji, "field 'tvLeiji'", MyTextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call throws here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMywalletBack = null;
    target.btnWalletManager = null;
    target.tvNum = null;
    target.btnAlldetails = null;
    target.llMywalletMiddle = null;
    target.btnWithdrawal = null;
    target.mRecyclerView = null;
    target.tvZuixin = null;
    target.tvLeiji = null;

    // Removing the listeners matters because each anonymous listener keeps a reference to the
    // activity.
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
