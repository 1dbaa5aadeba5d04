/*
 * Connects SelectWorktypeActivity to its layout by filling each field with the view of the
 * matching id. The back area, the delete icon and the commit button get debouncing listeners that
 * all call target.onViewClicked. Those three clicked views are kept so unbind can detach their
 * listeners. unbind then nulls every bound field and the target, and a second call throws.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

/**
 * Description:选择工种Activity布局绑定类
 */
public class SelectWorktypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SelectWorktypeActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View llCommonBackListenedView;
    private View imgDeleteListenedView;
    private View btnCommitListenedView;

    public SelectWorktypeActivity_ViewBinding(SelectWorktypeActivity target) {
        // Searches the window's decor view, so the layout must already be set before this runs, or
        // findRequiredView fails on the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    public SelectWorktypeActivity_ViewBinding(final SelectWorktypeActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackListenedView = view;
        // The debouncing listener drops clicks that come too close together and passes the rest to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_select_worktype, "field 'mRecyclerView'", LRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_selectworktype_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = Utils.castView(view, R.id.img_selectworktype_delete, "field 'imgDelete'", ImageView.class);
        imgDeleteListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_selectworktype_tip, "field 'llTip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_selectworktype_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_selectworktype_commit, "field 'btnCommit'", MyTextView.class);
        btnCommitListenedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectWorktypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind hit the exception above.
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.mRecyclerView = null;
        target.imgDelete = null;
        target.llTip = null;
        target.btnCommit = null;

        // Removing the listeners stops clicks from reaching the activity after unbind.
        llCommonBackListenedView.setOnClickListener(null);
        llCommonBackListenedView = null;
        imgDeleteListenedView.setOnClickListener(null);
        imgDeleteListenedView = null;
        btnCommitListenedView.setOnClickListener(null);
        btnCommitListenedView = null;
    }
}
