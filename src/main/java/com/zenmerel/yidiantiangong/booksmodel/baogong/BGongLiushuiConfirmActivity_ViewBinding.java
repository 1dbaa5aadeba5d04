/*
 * Connects BGongLiushuiConfirmActivity's view fields and back-button click to the views under a
 * root view. The constructor finds each required id, casts it to the field's type and stores it on
 * the activity, and gives the back bar a debouncing listener that calls onViewClicked. unbind
 * nulls the same set of fields and removes that listener, and it may be called only once.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;

public class BGongLiushuiConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what marks the binding as
     * cleared.
     */
    private BGongLiushuiConfirmActivity target;

    /**
     * Stored so the click listener can be detached in unbind.
     */
    private View llCommonBackView;

    public BGongLiushuiConfirmActivity_ViewBinding(BGongLiushuiConfirmActivity target) {
        // Binds against the activity's decor view, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    public BGongLiushuiConfirmActivity_ViewBinding(final BGongLiushuiConfirmActivity target, View source) {
        this.target = target;

        View view;
        // The message string only fills the exception raised when the id is not found, naming both
        // the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        // The same view found above is cast to LinearLayout. A different view type throws with the
        // field name in the message.
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // Clicks arriving in quick succession are dropped by the debouncing listener, so finish is
        // not called repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // All the fields below are required and typed: a missing id or a view of another class
        // makes construction fail, so no bound field is ever left null after a successful bind.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.gridAdjust = Utils.findRequiredViewAsType(source, R.id.grid_bgongliushui_confirm_adjust, "field 'gridAdjust'", NineGridLayout.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_tittle, "field 'tvTittle'", MyTextView.class);
        target.tvAdjustman = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_adjustman, "field 'tvAdjustman'", MyTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_time, "field 'tvTime'", MyTextView.class);
        target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_projectname, "field 'tvProjectname'", MyTextView.class);
        target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_leibie, "field 'tvLeibie'", MyTextView.class);
        target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_danjia, "field 'tvDanjia'", MyTextView.class);
        target.tvGongchegnnum = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_gongchegnnum, "field 'tvGongchegnnum'", MyTextView.class);
        target.tvZongyusuan = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_zongyusuan, "field 'tvZongyusuan'", MyTextView.class);
        target.tvWorkload = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_workload, "field 'tvWorkload'", MyTextView.class);
        target.tvWorksalary = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_worksalary, "field 'tvWorksalary'", MyTextView.class);
        target.tvWorkloadthis = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_workloadthis, "field 'tvWorkloadthis'", MyTextView.class);
        target.tvWorksalarythis = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_worksalarythis, "field 'tvWorksalarythis'", MyTextView.class);
        target.tvTeamlead = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_teamlead, "field 'tvTeamlead'", MyTextView.class);
        target.tvWorkcontent = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_confirm_workcontent, "field 'tvWorkcontent'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BGongLiushuiConfirmActivity target = this.target;
        // A second call throws IllegalStateException because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null here. A field added to one list
        // must be added to the other, or it keeps its view after unbind.
        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.gridAdjust = null;
        target.tvTittle = null;
        target.tvAdjustman = null;
        target.tvTime = null;
        target.tvProjectname = null;
        target.tvLeibie = null;
        target.tvDanjia = null;
        target.tvGongchegnnum = null;
        target.tvZongyusuan = null;
        target.tvWorkload = null;
        target.tvWorksalary = null;
        target.tvWorkloadthis = null;
        target.tvWorksalarythis = null;
        target.tvTeamlead = null;
        target.tvWorkcontent = null;

        // Detaching the listener stops the back bar from calling onViewClicked on the unbound
        // activity.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
