/*
 * Binds PresenterApplyCompayActivity's views by id into its fields and routes clicks on the seven
 * clickable views to onViewClicked through DebouncingOnClickListener. Each clickable view is also
 * kept in a field of its own, so unbind can detach its listener after the activity's fields are
 * nulled. The title and the edit fields have no listener, so they need no such field. A binding
 * can be cleared only once: unbind clears target and throws on a second call.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PresenterApplyCompayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its flag that the bindings are already cleared.
   */
  private PresenterApplyCompayActivity target;

  private View llCommonBackView;
  private View llIdcardfaceView;
  private View imgIdcardfaceView;
  private View llIdcardbackView;
  private View imgIdcardbackView;
  private View btnSubmitView;
  private View btnAreaView;

  public PresenterApplyCompayActivity_ViewBinding(PresenterApplyCompayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PresenterApplyCompayActivity_ViewBinding(final PresenterApplyCompayActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    // Adds a debounce in front of onViewClicked's own DoubleUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is found and cast in one step and no view field is
    // kept for it.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_presentercompany_idcardface, "field 'llIdcardface' and method 'onViewClicked'");
    target.llIdcardface = Utils.castView(view, R.id.ll_presentercompany_idcardface, "field 'llIdcardface'", LinearLayout.class);
    llIdcardfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_presentercompany_idcardface, "field 'imgIdcardface' and method 'onViewClicked'");
    target.imgIdcardface = Utils.castView(view, R.id.img_presentercompany_idcardface, "field 'imgIdcardface'", ImageView.class);
    imgIdcardfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_presentercompany_idcardback, "field 'llIdcardback' and method 'onViewClicked'");
    target.llIdcardback = Utils.castView(view, R.id.ll_presentercompany_idcardback, "field 'llIdcardback'", LinearLayout.class);
    llIdcardbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_presentercompany_idcardback, "field 'imgIdcardback' and method 'onViewClicked'");
    target.imgIdcardback = Utils.castView(view, R.id.img_presentercompany_idcardback, "field 'imgIdcardback'", ImageView.class);
    imgIdcardbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four edit fields are only read in applyInfo or set from the scan, so they are bound
    // without listeners.
    target.editIdcardname = Utils.findRequiredViewAsType(source, R.id.edit_presentercompany_idcardname, "field 'editIdcardname'", MyEditText.class);
    target.editIdcardnum = Utils.findRequiredViewAsType(source, R.id.edit_presentercompany_idcardnum, "field 'editIdcardnum'", MyEditText.class);
    target.editCompanyname = Utils.findRequiredViewAsType(source, R.id.edit_presentercompany_companyname, "field 'editCompanyname'", MyEditText.class);
    target.editCompanyphone = Utils.findRequiredViewAsType(source, R.id.edit_presentercompany_companyphone, "field 'editCompanyphone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_presentercompany_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_presentercompany_submit, "field 'btnSubmit'", MyTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_presentercompany_area, "field 'btnArea' and method 'onViewClicked'");
    target.btnArea = Utils.castView(view, R.id.btn_presentercompany_area, "field 'btnArea'", MyTextView.class);
    btnAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PresenterApplyCompayActivity target = this.target;
    // A second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.llIdcardface = null;
    target.imgIdcardface = null;
    target.llIdcardback = null;
    target.imgIdcardback = null;
    target.editIdcardname = null;
    target.editIdcardnum = null;
    target.editCompanyname = null;
    target.editCompanyphone = null;
    target.btnSubmit = null;
    target.btnArea = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // just above.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    llIdcardfaceView.setOnClickListener(null);
    llIdcardfaceView = null;
    imgIdcardfaceView.setOnClickListener(null);
    imgIdcardfaceView = null;
    llIdcardbackView.setOnClickListener(null);
    llIdcardbackView = null;
    imgIdcardbackView.setOnClickListener(null);
    imgIdcardbackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnAreaView.setOnClickListener(null);
    btnAreaView = null;
  }
}
