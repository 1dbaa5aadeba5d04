/*
 * Connects PresenterApplySingleActivity's annotated fields to views in its layout and sends clicks
 * on seven of those views to onViewClicked. The clickable views are also kept in this object's
 * view7f0a… fields so that unbind can remove their listeners. unbind clears both the activity's
 * view fields and those listeners, and it may run only once.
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

public class PresenterApplySingleActivity_ViewBinding implements Unbinder {
    private PresenterApplySingleActivity target;

    private View view7f0a0284;
    private View view7f0a02b2;
    private View view7f0a0200;
    private View view7f0a02b1;
    private View view7f0a01ff;
    private View view7f0a00c4;
    private View view7f0a00c3;

    /**
     * Uses the window's decor view as the search root, so every id is looked up in the activity's
     * whole view tree.
     */
    public PresenterApplySingleActivity_ViewBinding(PresenterApplySingleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id passes through Utils.findRequiredView or findRequiredViewAsType, which fail with the
     * given description text when the layout lacks that id or the view has the wrong type.
     */
    public PresenterApplySingleActivity_ViewBinding(final PresenterApplySingleActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views follow four steps: find, cast into the activity field, keep in a local
        // field for unbind, then attach a DebouncingOnClickListener that calls onViewClicked. The
        // activity's own DoubleUtils check runs after this listener.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view7f0a0284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and the three edit fields only receive clicks through nothing here, so they
        // are cast straight into the activity and get no view7f0a… field.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_presentersingle_idcardface, "field 'llIdcardface' and method 'onViewClicked'");
        target.llIdcardface = Utils.castView(view, R.id.ll_presentersingle_idcardface, "field 'llIdcardface'", LinearLayout.class);
        view7f0a02b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_presentersingle_idcardface, "field 'imgIdcardface' and method 'onViewClicked'");
        target.imgIdcardface = Utils.castView(view, R.id.img_presentersingle_idcardface, "field 'imgIdcardface'", ImageView.class);
        view7f0a0200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_presentersingle_idcardback, "field 'llIdcardback' and method 'onViewClicked'");
        target.llIdcardback = Utils.castView(view, R.id.ll_presentersingle_idcardback, "field 'llIdcardback'", LinearLayout.class);
        view7f0a02b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_presentersingle_idcardback, "field 'imgIdcardback' and method 'onViewClicked'");
        target.imgIdcardback = Utils.castView(view, R.id.img_presentersingle_idcardback, "field 'imgIdcardback'", ImageView.class);
        view7f0a01ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The name, ID number and phone fields must exist in the layout; applyInfo reads their
        // text on submit.
        target.editIdcardname = Utils.findRequiredViewAsType(source, R.id.edit_presentersingle_idcardname, "field 'editIdcardname'", MyEditText.class);
        target.editIdcardnum = Utils.findRequiredViewAsType(source, R.id.edit_presentersingle_idcardnum, "field 'editIdcardnum'", MyEditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_presentersingle_companyphone, "field 'editPhone'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_presentersingle_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_presentersingle_submit, "field 'btnSubmit'", MyTextView.class);
        view7f0a00c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_presentersingle_area, "field 'btnArea' and method 'onViewClicked'");
        target.btnArea = Utils.castView(view, R.id.btn_presentersingle_area, "field 'btnArea'", MyTextView.class);
        view7f0a00c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PresenterApplySingleActivity target = this.target;
        // A second call finds target already null and throws, so unbind must be called exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field in the activity, so it no longer refers to the views after
        // unbinding.
        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.llIdcardface = null;
        target.imgIdcardface = null;
        target.llIdcardback = null;
        target.imgIdcardback = null;
        target.editIdcardname = null;
        target.editIdcardnum = null;
        target.editPhone = null;
        target.btnSubmit = null;
        target.btnArea = null;

        // Each kept view drops its listener, whose anonymous class refers to the activity, and
        // then its own field is cleared.
        view7f0a0284.setOnClickListener(null);
        view7f0a0284 = null;
        view7f0a02b2.setOnClickListener(null);
        view7f0a02b2 = null;
        view7f0a0200.setOnClickListener(null);
        view7f0a0200 = null;
        view7f0a02b1.setOnClickListener(null);
        view7f0a02b1 = null;
        view7f0a01ff.setOnClickListener(null);
        view7f0a01ff = null;
        view7f0a00c4.setOnClickListener(null);
        view7f0a00c4 = null;
        view7f0a00c3.setOnClickListener(null);
        view7f0a00c3 = null;
    }
}
