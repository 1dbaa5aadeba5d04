/*
 * Binds the working-team screen's views to the activity's fields and wires the back control's
 * click to the activity's onViewClicked. The constructor looks up each view in a source view
 * hierarchy and stores it in a field of the target, and unbind later reverses this. The target is
 * kept until unbind clears it, so a binding can be unbound only once.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

@SuppressWarnings("all")
public class WorkingTeamActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value marks a binding that has
     * already been cleared.
     */
    private WorkingTeamActivity target;
    /**
     * Holds the clickable back view so unbind can remove its click listener after the target field
     * has been cleared.
     */
    private View llCommonBackView;

    /**
     * Searches the whole window's decor view, so the activity's content view must already be set,
     * or the required lookups below find nothing.
     */
    public WorkingTeamActivity_ViewBinding(WorkingTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkingTeamActivity_ViewBinding(final WorkingTeamActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in ButterKnife's error message when the id is absent from
        // the source hierarchy, so a layout missing this id fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
        target.llCommonalphaBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonalphaBack'", LinearLayout.class);
        this.llCommonBackView = view;
        // The debouncing listener drops rapid repeat clicks before they reach
        // target.onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonalphaTitle'", MyTextView.class);
        target.tvProjiecname = Utils.findRequiredViewAsType(source, R.id.tv_workteam_projiecname, "field 'tvProjiecname'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_workteam_list, "field 'mRecyclerView'", LRecyclerView.class);
        target.laborWorkteam = Utils.findRequiredViewAsType(source, R.id.labor_workteam, "field 'laborWorkteam'", LabortypeTextView.class);
        target.tvDaterange = Utils.findRequiredViewAsType(source, R.id.tv_workteam_daterange, "field 'tvDaterange'", MyTextView.class);
        target.tvTotaldays = Utils.findRequiredViewAsType(source, R.id.tv_workteam_totaldays, "field 'tvTotaldays'", MyTextView.class);
    }

    @Override
    public void unbind() {
        WorkingTeamActivity target = this.target;
        // A second unbind call fails here instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonalphaBack = null;
        target.tvCommonalphaTitle = null;
        target.tvProjiecname = null;
        target.mRecyclerView = null;
        target.laborWorkteam = null;
        target.tvDaterange = null;
        target.tvTotaldays = null;

        // Clearing the listener drops the anonymous listener's captured reference to the activity,
        // so the view no longer points back at it.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
