/*
 * Butter Knife binding for the worker-picking activity. The constructor finds every annotated view
 * under a root view and assigns it to the activity's fields. For the five clickable views it
 * installs debouncing listeners that forward to onViewClicked and keeps the views in its own
 * fields. unbind later clears the activity's fields and removes those listeners, and it may run
 * only once per binding.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class BgongAddWorkerListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private BgongAddWorkerListActivity target;

  /**
   * The clickable views are held here so unbind can still reach them after the activity's fields
   * are cleared.
   */
  private View llCommonBackView;

  private View richCommonRightView;

  private View relWorktypeView;

  private View btnConfirmView;

  private View btnMamagerteamView;

  public BgongAddWorkerListActivity_ViewBinding(BgongAddWorkerListActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public BgongAddWorkerListActivity_ViewBinding(final BgongAddWorkerListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so removing any of these
    // ids from the layout breaks binding when the page opens.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Filters rapid repeat clicks at the listener level, on top of the activity's own double-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call to findRequiredViewAsType.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'richCommonRight' and method 'onViewClicked'");
    target.richCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'richCommonRight'", RichText.class);
    richCommonRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_baogongaddworker_search, "field 'editSearch'", MyEditText.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_baogongaddworker_worktype, "field 'tvWorktype'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.rel_baogongaddworker_worktype, "field 'relWorktype' and method 'onViewClicked'");
    target.relWorktype = Utils.castView(view, R.id.rel_baogongaddworker_worktype, "field 'relWorktype'", RelativeLayout.class);
    relWorktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopcontainer = Utils.findRequiredViewAsType(source, R.id.ll_baogongaddworker_topcontainer, "field 'llTopcontainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_baogongaddworker_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_baogongaddworker_confirm, "field 'btnConfirm'", MyTextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baogongaddworker_mamagerteam, "field 'btnMamagerteam' and method 'onViewClicked'");
    target.btnMamagerteam = Utils.castView(view, R.id.btn_baogongaddworker_mamagerteam, "field 'btnMamagerteam'", MyTextView.class);
    btnMamagerteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_baogongaddworker, "field 'mRecyclerView'", LRecyclerView.class);
    target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
  }

  @Override
  public void unbind() {
    BgongAddWorkerListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity after unbinding.
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.richCommonRight = null;
    target.editSearch = null;
    target.tvWorktype = null;
    target.relWorktype = null;
    target.llTopcontainer = null;
    target.btnConfirm = null;
    target.btnMamagerteam = null;
    target.mRecyclerView = null;
    target.imgEmptyContainer = null;
    target.tvEmptyContainer = null;

    // Listeners are detached through the views stored in this binding, because the matching
    // activity fields were nulled just above.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    richCommonRightView.setOnClickListener(null);
    richCommonRightView = null;
    relWorktypeView.setOnClickListener(null);
    relWorktypeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnMamagerteamView.setOnClickListener(null);
    btnMamagerteamView = null;
  }
}
