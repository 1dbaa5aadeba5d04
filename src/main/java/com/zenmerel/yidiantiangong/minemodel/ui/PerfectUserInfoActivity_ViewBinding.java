/*
 * Connects PerfectUserInfoActivity to its layout. The constructor fills its 23 view fields from
 * source, and 12 of those views also get the same click listener, which passes the clicked View to
 * target.onViewClicked(View). The title, nine text views and the price input are only assigned.
 * For each clickable view this object keeps its own reference, because unbind nulls the activity's
 * fields first and then needs those references to detach the listeners.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call checks this and throws.
   */
  private PerfectUserInfoActivity target;

  /**
   * Twelve references, one per clickable view, used only by unbind to detach the shared listener.
   */
  private View llCommonBackView;
  private View imgPerfectinfoHeadView;
  private View richPerfectinfoBoyView;
  private View richPerfectinfoGirlView;
  private View llPerfectinfoWorkstatusView;
  private View llPerfectinfoJiegongView;
  private View llPerfectinfoMainworktypeView;
  private View llPerfectinfoWorktype1View;
  private View llPerfectinfoWorktype2View;
  private View btnPerfectinfoSaveView;
  private View btnCertificateView;
  private View btnFaceCertificateView;

  public PerfectUserInfoActivity_ViewBinding(final PerfectUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an earlier one, so two
    // quick taps, even on different views, reach onViewClicked once.
    View.OnClickListener onViewClickedListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Plain lookup: the title is typed as MyTextView and gets no listener.
    target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
    // Each clickable view follows the same four steps: find it by id, cast it to the field's type,
    // keep a private reference and attach the listener. findRequiredView throws, naming the field
    // and method, if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
    target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
    llCommonBackView = view;
    view.setOnClickListener(onViewClickedListener);
    // The head image is bound as an ImageView, so castView passes only if the layout view is an
    // ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.img_perfectinfo_head, "field 'imgPerfectinfoHead' and method 'onViewClicked'");
    target.imgPerfectinfoHead = Utils.castView(view, R.id.img_perfectinfo_head, "field 'imgPerfectinfoHead'", ImageView.class);
    imgPerfectinfoHeadView = view;
    view.setOnClickListener(onViewClickedListener);
    // The boy and girl options are both RichText and share the listener; only the View argument
    // tells them apart in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rich_perfectinfo_boy, "field 'richPerfectinfoBoy' and method 'onViewClicked'");
    target.richPerfectinfoBoy = Utils.castView(view, R.id.rich_perfectinfo_boy, "field 'richPerfectinfoBoy'", RichText.class);
    richPerfectinfoBoyView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.rich_perfectinfo_girl, "field 'richPerfectinfoGirl' and method 'onViewClicked'");
    target.richPerfectinfoGirl = Utils.castView(view, R.id.rich_perfectinfo_girl, "field 'richPerfectinfoGirl'", RichText.class);
    richPerfectinfoGirlView = view;
    view.setOnClickListener(onViewClickedListener);
    // These nine text views are assigned but get no listener; clicks are wired on the
    // ll_perfectinfo_* rows further down.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_name, "field 'tvName'", MyTextView.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_hometown, "field 'tvHometown'", MyTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_phone, "field 'tvPhone'", MyTextView.class);
    target.tvWorknum = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_worknum, "field 'tvWorknum'", MyTextView.class);
    target.tvWorkstatus = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_workstatus, "field 'tvWorkstatus'", MyTextView.class);
    target.tvJiegong = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_jiegong, "field 'tvJiegong'", MyTextView.class);
    target.tvMainworktype = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_mainworktype, "field 'tvMainworktype'", MyTextView.class);
    target.tvWorktype1 = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_worktype1, "field 'tvWorktype1'", MyTextView.class);
    target.tvWorktype2 = Utils.findRequiredViewAsType(source, R.id.tv_perfectinfo_worktype2, "field 'tvWorktype2'", MyTextView.class);
    // The wanted-price input is typed as MyEditText and is the only editable field bound here.
    target.editWantprice = Utils.findRequiredViewAsType(source, R.id.edit_perfectinfo_wantprice, "field 'editWantprice'", MyEditText.class);
    // Five rows, from workstatus to worktype2, are bound as LinearLayout and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_workstatus, "field 'llPerfectinfoWorkstatus' and method 'onViewClicked'");
    target.llPerfectinfoWorkstatus = Utils.castView(view, R.id.ll_perfectinfo_workstatus, "field 'llPerfectinfoWorkstatus'", LinearLayout.class);
    llPerfectinfoWorkstatusView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_jiegong, "field 'llPerfectinfoJiegong' and method 'onViewClicked'");
    target.llPerfectinfoJiegong = Utils.castView(view, R.id.ll_perfectinfo_jiegong, "field 'llPerfectinfoJiegong'", LinearLayout.class);
    llPerfectinfoJiegongView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_mainworktype, "field 'llPerfectinfoMainworktype' and method 'onViewClicked'");
    target.llPerfectinfoMainworktype = Utils.castView(view, R.id.ll_perfectinfo_mainworktype, "field 'llPerfectinfoMainworktype'", LinearLayout.class);
    llPerfectinfoMainworktypeView = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_worktype1, "field 'llPerfectinfoWorktype1' and method 'onViewClicked'");
    target.llPerfectinfoWorktype1 = Utils.castView(view, R.id.ll_perfectinfo_worktype1, "field 'llPerfectinfoWorktype1'", LinearLayout.class);
    llPerfectinfoWorktype1View = view;
    view.setOnClickListener(onViewClickedListener);
    view = Utils.findRequiredView(source, R.id.ll_perfectinfo_worktype2, "field 'llPerfectinfoWorktype2' and method 'onViewClicked'");
    target.llPerfectinfoWorktype2 = Utils.castView(view, R.id.ll_perfectinfo_worktype2, "field 'llPerfectinfoWorktype2'", LinearLayout.class);
    llPerfectinfoWorktype2View = view;
    view.setOnClickListener(onViewClickedListener);
    // Save is a clickable MyTextView.
    view = Utils.findRequiredView(source, R.id.btn_perfectinfo_save, "field 'btnPerfectinfoSave' and method 'onViewClicked'");
    target.btnPerfectinfoSave = Utils.castView(view, R.id.btn_perfectinfo_save, "field 'btnPerfectinfoSave'", MyTextView.class);
    btnPerfectinfoSaveView = view;
    view.setOnClickListener(onViewClickedListener);
    // The field name btnCertificate differs from its id, btn_perfectinfo_realname_certificate, so
    // a rename must change the id reference and both strings together.
    view = Utils.findRequiredView(source, R.id.btn_perfectinfo_realname_certificate, "field 'btnCertificate' and method 'onViewClicked'");
    target.btnCertificate = Utils.castView(view, R.id.btn_perfectinfo_realname_certificate, "field 'btnCertificate'", MyTextView.class);
    btnCertificateView = view;
    view.setOnClickListener(onViewClickedListener);
    // The face-certificate button is the twelfth and last view to share the listener.
    view = Utils.findRequiredView(source, R.id.btn_perfectinfo_face_certificate, "field 'btnFaceCertificate' and method 'onViewClicked'");
    target.btnFaceCertificate = Utils.castView(view, R.id.btn_perfectinfo_face_certificate, "field 'btnFaceCertificate'", MyTextView.class);
    btnFaceCertificateView = view;
    view.setOnClickListener(onViewClickedListener);
  }

  @Override
  public void unbind() {
    PerfectUserInfoActivity target = this.target;
    // The field is read into a local and nulled before anything is cleared, so the binding is
    // already marked as spent if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 activity fields are nulled, clickable or not, so the activity keeps no view
    // references from this binding.
    target.tvCommonMiddletitle = null;
    target.llCommonBack = null;
    target.imgPerfectinfoHead = null;
    target.richPerfectinfoBoy = null;
    target.richPerfectinfoGirl = null;
    target.tvName = null;
    target.tvHometown = null;
    target.tvPhone = null;
    target.tvWorknum = null;
    target.tvWorkstatus = null;
    target.tvJiegong = null;
    target.tvMainworktype = null;
    target.tvWorktype1 = null;
    target.tvWorktype2 = null;
    target.editWantprice = null;
    target.llPerfectinfoWorkstatus = null;
    target.llPerfectinfoJiegong = null;
    target.llPerfectinfoMainworktype = null;
    target.llPerfectinfoWorktype1 = null;
    target.llPerfectinfoWorktype2 = null;
    target.btnPerfectinfoSave = null;
    target.btnCertificate = null;
    target.btnFaceCertificate = null;

    // The listeners are detached through this object's own references, since the activity's fields
    // were just nulled; each reference is then dropped as well.
    llCommonBackView.setOnClickListener(null);
    llCommonBackView = null;
    imgPerfectinfoHeadView.setOnClickListener(null);
    imgPerfectinfoHeadView = null;
    richPerfectinfoBoyView.setOnClickListener(null);
    richPerfectinfoBoyView = null;
    richPerfectinfoGirlView.setOnClickListener(null);
    richPerfectinfoGirlView = null;
    llPerfectinfoWorkstatusView.setOnClickListener(null);
    llPerfectinfoWorkstatusView = null;
    llPerfectinfoJiegongView.setOnClickListener(null);
    llPerfectinfoJiegongView = null;
    llPerfectinfoMainworktypeView.setOnClickListener(null);
    llPerfectinfoMainworktypeView = null;
    llPerfectinfoWorktype1View.setOnClickListener(null);
    llPerfectinfoWorktype1View = null;
    llPerfectinfoWorktype2View.setOnClickListener(null);
    llPerfectinfoWorktype2View = null;
    btnPerfectinfoSaveView.setOnClickListener(null);
    btnPerfectinfoSaveView = null;
    btnCertificateView.setOnClickListener(null);
    btnCertificateView = null;
    btnFaceCertificateView.setOnClickListener(null);
    btnFaceCertificateView = null;
  }
}
