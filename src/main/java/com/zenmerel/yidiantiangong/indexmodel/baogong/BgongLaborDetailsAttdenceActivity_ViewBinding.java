/*
 * Connects BgongLaborDetailsAttdenceActivity's view fields to the views in a layout and wires its
 * back row to onViewClicked. The one-argument constructor uses the activity window's decor view as
 * the search root. The two-argument one does the lookups and fails on any view that is absent or
 * of the wrong class. unbind reverses this exactly once: it clears every field and the click
 * listener, and a second call throws.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BgongLaborDetailsAttdenceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind fail.
     */
    private BgongLaborDetailsAttdenceActivity target;

    /**
     * Kept apart from the field so unbind can still detach the listener after target's fields are
     * nulled.
     */
    private View llCommonalphaBackView;

    public BgongLaborDetailsAttdenceActivity_ViewBinding(BgongLaborDetailsAttdenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BgongLaborDetailsAttdenceActivity_ViewBinding(final BgongLaborDetailsAttdenceActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing back row
        // points at both of its users.
        view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
        target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
        llCommonalphaBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The remaining views are only looked up and type-checked; none of them gets a listener.
        target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
        target.tvProjiecname = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_attendance_projiecname, "field 'tvProjiecname'", MyTextView.class);
        target.tvNormaldays = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_attendance_normaldays, "field 'tvNormaldays'", MyTextView.class);
        target.tvUnattendancedays = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_attendance_unattendancedays, "field 'tvUnattendancedays'", MyTextView.class);
        target.llBgonglaborAttendanceMidcontainer = Utils.findRequiredViewAsType(source, R.id.ll_bgonglabor_attendance_midcontainer, "field 'llBgonglaborAttendanceMidcontainer'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_bgonglabor_attendance, "field 'mRecyclerView'", LRecyclerView.class);
        target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
        target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
        target.tvDaterange = Utils.findRequiredViewAsType(source, R.id.tv_bgonglabor_attendance_daterange, "field 'tvDaterange'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BgongLaborDetailsAttdenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonalphaBack = null;
        target.tvCommonalphaTitle = null;
        target.tvProjiecname = null;
        target.tvNormaldays = null;
        target.tvUnattendancedays = null;
        target.llBgonglaborAttendanceMidcontainer = null;
        target.mRecyclerView = null;
        target.imgEmptyContainer = null;
        target.tvEmptyContainer = null;
        target.tvDaterange = null;

        // Removing the listener stops a later click from reaching the released activity.
        llCommonalphaBackView.setOnClickListener(null);
        llCommonalphaBackView = null;

    }
}
