/*
 * Binds BindJuniorWorkerActivity's 23 annotated fields to its layout and routes 12 clickable views
 * to its single onViewClicked(View). The constructor walks the layout once. Plain views are found
 * and type-checked in one call. Each clickable view is found, cast, stored both in the activity
 * and in a private field here, and given the shared debouncing listener. unbind undoes this in two
 * passes: it nulls the activity's fields and then removes each listener, and it throws if called
 * again.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BindJuniorWorkerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BindJuniorWorkerActivity target;

  /**
   * One field per clickable view, kept only so that unbind can clear its listener. Views without
   * listeners are not stored here.
   */
  private View llCommonBackView;
  private View llJuniorWorkstatusView;
  private View llJuniorJiegongView;
  private View llJuniorMainworktypeView;
  private View llJuniorWorktype1View;
  private View llJuniorWorktype2View;
  private View btnFaceCertificateView;
  private View btnRealnameCertificateView;
  private View btnBindbankcardView;
  private View btnSaveView;
  private View btnSaveandnextView;
  private View imgHeadView;

  /**
   * A missing id or a wrong view type throws during construction, with the field name in the
   * message.
   */
  public BindJuniorWorkerActivity_ViewBinding(final BindJuniorWorkerActivity target, View source) {
    this.target = target;

    View view;
    // Shared by all 12 clickable views. It forwards the view, so the activity must branch on its
    // id.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The scroll view is bound for the activity to use but has no click handler.
    target.scrollJunior = Utils.findRequiredViewAsType(source, R.id.scroll_junior, "field 'scrollJunior'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    // From here the form rows come in pairs: a text view bound without a listener, followed by a
    // clickable LinearLayout row.
    target.tvWorkstatus = Utils.findRequiredViewAsType(source, R.id.tv_junior_workstatus, "field 'tvWorkstatus'", MyTextView.class);
    // Both the field and onViewClicked use this view, so it is found once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_junior_workstatus, "field 'llJuniorWorkstatus' and method 'onViewClicked'");
    target.llJuniorWorkstatus = Utils.castView(view, R.id.ll_junior_workstatus, "field 'llJuniorWorkstatus'", LinearLayout.class);
    llJuniorWorkstatusView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvJiegong = Utils.findRequiredViewAsType(source, R.id.tv_junior_jiegong, "field 'tvJiegong'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_junior_jiegong, "field 'llJuniorJiegong' and method 'onViewClicked'");
    target.llJuniorJiegong = Utils.castView(view, R.id.ll_junior_jiegong, "field 'llJuniorJiegong'", LinearLayout.class);
    llJuniorJiegongView = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvMainworktype = Utils.findRequiredViewAsType(source, R.id.tv_junior_mainworktype, "field 'tvMainworktype'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_junior_mainworktype, "field 'llJuniorMainworktype' and method 'onViewClicked'");
    target.llJuniorMainworktype = Utils.castView(view, R.id.ll_junior_mainworktype, "field 'llJuniorMainworktype'", LinearLayout.class);
    llJuniorMainworktypeView = view;
    view.setOnClickListener(onViewClickedListener);
    // The worktype1 and worktype2 rows follow the same text-then-row pattern.
    target.tvWorktype1 = Utils.findRequiredViewAsType(source, R.id.tv_junior_worktype1, "field 'tvWorktype1'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_junior_worktype1, "field 'llJuniorWorktype1' and method 'onViewClicked'");
    target.llJuniorWorktype1 = Utils.castView(view, R.id.ll_junior_worktype1, "field 'llJuniorWorktype1'", LinearLayout.class);
    llJuniorWorktype1View = view;
    view.setOnClickListener(onViewClickedListener);
    target.tvWorktype2 = Utils.findRequiredViewAsType(source, R.id.tv_junior_worktype2, "field 'tvWorktype2'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_junior_worktype2, "field 'llJuniorWorktype2' and method 'onViewClicked'");
    target.llJuniorWorktype2 = Utils.castView(view, R.id.ll_junior_worktype2, "field 'llJuniorWorktype2'", LinearLayout.class);
    llJuniorWorktype2View = view;
    view.setOnClickListener(onViewClickedListener);
    // The certification and bank-card buttons are MyTextView views used as buttons. Each gets a
    // field and the shared listener.
    view = Utils.findRequiredView(source, R.id.btn_junior_face_certificate, "field 'btnFaceCertificate' and method 'onViewClicked'");
    target.btnFaceCertificate = Utils.castView(view, R.id.btn_junior_face_certificate, "field 'btnFaceCertificate'", MyTextView.class);
    btnFaceCertificateView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.btn_junior_realname_certificate, "field 'btnRealnameCertificate' and method 'onViewClicked'");
    target.btnRealnameCertificate = Utils.castView(view, R.id.btn_junior_realname_certificate, "field 'btnRealnameCertificate'", MyTextView.class);
    btnRealnameCertificateView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.btn_junior_bindbankcard, "field 'btnBindbankcard' and method 'onViewClicked'");
    target.btnBindbankcard = Utils.castView(view, R.id.btn_junior_bindbankcard, "field 'btnBindbankcard'", MyTextView.class);
    btnBindbankcardView = view;
    view.setOnClickListener(onViewClickedListener);
    // Save and save-and-next share the listener like every other clickable view here, and each
    // also gets an activity field.
    view = Utils.findRequiredView(source, R.id.btn_junior_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_junior_save, "field 'btnSave'", MyTextView.class);
    btnSaveView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.btn_junior_saveandnext, "field 'btnSaveandnext' and method 'onViewClicked'");
    target.btnSaveandnext = Utils.castView(view, R.id.btn_junior_saveandnext, "field 'btnSaveandnext'", MyTextView.class);
    btnSaveandnextView = view;
    view.setOnClickListener(onViewClickedListener);
    // The three input fields are bound without listeners; reading their text is left to the
    // activity.
    target.editWantprice = Utils.findRequiredViewAsType(source, R.id.edit_junior_wantprice, "field 'editWantprice'", MyEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_junior_phone, "field 'editPhone'", MyEditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_junior_name, "field 'editName'", MyEditText.class);
    // The head image is clickable and typed as ImageView, so a layout element of another type
    // would fail the cast.
    view = Utils.findRequiredView(source, R.id.img_junior_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_junior_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(onViewClickedListener);
    // This view gets no listener here, so clicks on it do not reach onViewClicked through this
    // binding.
    target.tvPromotename = Utils.findRequiredViewAsType(source, R.id.btn_junior_promotename, "field 'tvPromotename'", MyTextView.class);
  }

  /**
   * Must run at most once. Afterwards the activity's view fields are null, so any later access to
   * them through these fields fails.
   */
  @Override
  public void unbind() {
    BindJuniorWorkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 activity fields are nulled, including the display-only ones, so the activity no
    // longer holds views from the layout.
    target.scrollJunior = null;
    target.llCommonBack = null;
    target.tvCommonMiddletitle = null;
    target.tvWorkstatus = null;
    target.llJuniorWorkstatus = null;
    target.tvJiegong = null;
    target.llJuniorJiegong = null;
    target.tvMainworktype = null;
    target.llJuniorMainworktype = null;
    target.tvWorktype1 = null;
    target.llJuniorWorktype1 = null;
    target.tvWorktype2 = null;
    target.llJuniorWorktype2 = null;
    target.btnFaceCertificate = null;
    target.btnRealnameCertificate = null;
    target.btnBindbankcard = null;
    target.btnSave = null;
    target.btnSaveandnext = null;
    target.editWantprice = null;
    target.editPhone = null;
    target.editName = null;
    target.imgHead = null;
    target.tvPromotename = null;

    // The 12 listeners are removed in the order they were set, and each stored reference is
    // dropped right after its listener.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    llJuniorWorkstatusView.setOnClickListener(null);
    llJuniorWorkstatusView = null;
    llJuniorJiegongView.setOnClickListener(null);
    llJuniorJiegongView = null;
    llJuniorMainworktypeView.setOnClickListener(null);
    llJuniorMainworktypeView = null;
    llJuniorWorktype1View.setOnClickListener(null);
    llJuniorWorktype1View = null;
    llJuniorWorktype2View.setOnClickListener(null);
    llJuniorWorktype2View = null;
    btnFaceCertificateView.setOnClickListener(null);
    btnFaceCertificateView = null;
    btnRealnameCertificateView.setOnClickListener(null);
    btnRealnameCertificateView = null;
    btnBindbankcardView.setOnClickListener(null);
    btnBindbankcardView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveandnextView.setOnClickListener(null);
    btnSaveandnextView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
  }
}
