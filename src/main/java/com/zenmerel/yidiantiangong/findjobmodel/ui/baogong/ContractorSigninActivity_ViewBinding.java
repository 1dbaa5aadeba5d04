/*
 * Connects the layout's views to ContractorSigninActivity's fields and routes taps on the back
 * row, work-type row and sign-up button to onViewClicked. The constructor looks up each id under
 * the given root view, by default the window's decor view, and fails if one is missing. It keeps
 * the three clickable views so unbind can detach their listeners; unbind clears all seven fields
 * and those listeners and may run only once.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.baogong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class ContractorSigninActivity_ViewBinding implements Unbinder {
    private ContractorSigninActivity target;

    /**
     * Clickable views kept here because unbind nulls the target's fields before removing these
     * listeners.
     */
    private View view2131362436;
    private View view2131362661;
    private View view2131361904;

    public ContractorSigninActivity_ViewBinding(ContractorSigninActivity target) {
        // Uses the decor view as root so ids anywhere in the activity window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ContractorSigninActivity_ViewBinding(final ContractorSigninActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view2131362436 = view;
        // Each tap on the three clickable views is forwarded to the same onViewClicked, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_baogongsignin_search, "field 'editSearch'", MyEditText.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_baogongsignin_worktype, "field 'tvWorktype'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_baogongsignin_worktype, "field 'relWorktype' and method 'onViewClicked'");
        target.relWorktype = Utils.castView(view, R.id.rel_baogongsignin_worktype, "field 'relWorktype'", RelativeLayout.class);
        view2131362661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_baogongsignin_baoming, "field 'btnBaoming' and method 'onViewClicked'");
        target.btnBaoming = Utils.castView(view, R.id.btn_baogongsignin_baoming, "field 'btnBaoming'", MyTextView.class);
        view2131361904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_baogongsignin, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        ContractorSigninActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.editSearch = null;
        target.tvWorktype = null;
        target.relWorktype = null;
        target.btnBaoming = null;
        target.mRecyclerView = null;

        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131362661.setOnClickListener(null);
        view2131362661 = null;
        view2131361904.setOnClickListener(null);
        view2131361904 = null;
    }
}
