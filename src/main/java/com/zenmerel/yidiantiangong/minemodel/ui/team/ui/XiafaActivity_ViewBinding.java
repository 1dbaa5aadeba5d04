/*
 * Binds XiafaActivity's annotated fields and its click method to views in the activity's window.
 * The back view and the hand-out button each get a debouncing listener that calls onViewClicked.
 * The title, logo, team-name, worker-name and phone views are only looked up and cast. unbind
 * nulls every field, detaches both listeners, and fails if it is called a second time.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class XiafaActivity_ViewBinding implements Unbinder {
  private XiafaActivity target;

  private View llCommonalphaBackView;
  private View btnXiafaView;

  public XiafaActivity_ViewBinding(XiafaActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public XiafaActivity_ViewBinding(final XiafaActivity target, View source) {
    this.target = target;

    View view;
    // A view that carries a click method is fetched with findRequiredView first, so the same View
    // can be cast into the field and kept for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
    target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
    llCommonalphaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views have no click handling and are only looked up and cast; a missing id or a
    // wrong type fails here.
    target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_xiafa_logo, "field 'imgLogo'", ImageView.class);
    target.tvTeamname = Utils.findRequiredViewAsType(source, R.id.tv_xiafa_teamname, "field 'tvTeamname'", MyTextView.class);
    target.tvWorkername = Utils.findRequiredViewAsType(source, R.id.tv_xiafa_workername, "field 'tvWorkername'", MyTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_xiafa_phone, "field 'tvPhone'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xiafa_xiafa, "field 'btnXiafa' and method 'onViewClicked'");
    // The hand-out button is a MyTextView, not a Button, so the cast targets that class.
    target.btnXiafa = Utils.castView(view, R.id.btn_xiafa_xiafa, "field 'btnXiafa'", MyTextView.class);
    btnXiafaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiafaActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCommonalphaBack = null;
    target.tvCommonalphaTitle = null;
    target.imgLogo = null;
    target.tvTeamname = null;
    target.tvWorkername = null;
    target.tvPhone = null;
    target.btnXiafa = null;

    // Listeners are removed after the fields are nulled, using the views saved during binding.
    llCommonalphaBackView.setOnClickListener(null);
    llCommonalphaBackView = null;
    btnXiafaView.setOnClickListener(null);
    btnXiafaView = null;
  }
}
