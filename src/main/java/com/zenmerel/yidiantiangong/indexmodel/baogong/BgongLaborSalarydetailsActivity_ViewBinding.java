/*
 * Binds BgongLaborSalarydetailsActivity's five view fields to the layout and routes clicks on the
 * back row to onViewClicked. The single-argument constructor searches the window's decor view.
 * Lookups fail at once if a view id is missing or has the wrong class. unbind clears the fields
 * and the listener and may run only once.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BgongLaborSalarydetailsActivity_ViewBinding implements Unbinder {
    private BgongLaborSalarydetailsActivity target;

    /**
     * Held so unbind can detach the listener after the field itself is cleared.
     */
    private View llCommonBackView;

    public BgongLaborSalarydetailsActivity_ViewBinding(BgongLaborSalarydetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BgongLaborSalarydetailsActivity_ViewBinding(final BgongLaborSalarydetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // Debounced, so rapid repeat taps trigger onViewClicked, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // These views are only looked up and type-checked, with no listeners.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.tvUnsettlement = Utils.findRequiredViewAsType(source, R.id.tv_index_salarydetails_unsettlement, "field 'tvUnsettlement'", MyTextView.class);
        target.tvSettlement = Utils.findRequiredViewAsType(source, R.id.tv_index_salarydetails_settlement, "field 'tvSettlement'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        BgongLaborSalarydetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.tvUnsettlement = null;
        target.tvSettlement = null;
        target.mRecyclerView = null;

        // Detaching the listener removes the view's path back to the released activity.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;

    }
}
