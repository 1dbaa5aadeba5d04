/*
 * Binds the views of AttendanceSheetActivity, in the ButterKnife way. The constructor looks up
 * each required view in the source view, casts it and stores it in the activity's fields, then
 * attaches a debounced click to the back container. unbind nulls those fields, removes the click
 * listener and may be called only once.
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

public class AttendanceSheetActivity_ViewBinding implements Unbinder {
    private AttendanceSheetActivity target;

    private View llCommonalphaBackView;

    public AttendanceSheetActivity_ViewBinding(AttendanceSheetActivity target) {
        // Using the window's decor view as the source means ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceSheetActivity_ViewBinding(final AttendanceSheetActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
        target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
        // Kept so that unbind can remove the listener later.
        llCommonalphaBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
        target.tvProjiecname = Utils.findRequiredViewAsType(source, R.id.tv_attendance_projiecname, "field 'tvProjiecname'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_attendance_list, "field 'mRecyclerView'", LRecyclerView.class);
        target.tvKaigong = Utils.findRequiredViewAsType(source, R.id.tv_attendance_kaigong, "field 'tvKaigong'", MyTextView.class);
        target.tvTotaldays = Utils.findRequiredViewAsType(source, R.id.tv_attendance_totaldays, "field 'tvTotaldays'", MyTextView.class);
        target.tvNormaldays = Utils.findRequiredViewAsType(source, R.id.tv_attendance_normaldays, "field 'tvNormaldays'", MyTextView.class);
        target.tvErrordays = Utils.findRequiredViewAsType(source, R.id.tv_attendance_errordays, "field 'tvErrordays'", MyTextView.class);
        target.tvUnattendancedays = Utils.findRequiredViewAsType(source, R.id.tv_attendance_unattendancedays, "field 'tvUnattendancedays'", MyTextView.class);
        target.llAttendanceMidcontainer = Utils.findRequiredViewAsType(source, R.id.ll_attendance_midcontainer, "field 'llAttendanceMidcontainer'", LinearLayout.class);
        target.laborAttendance = Utils.findRequiredViewAsType(source, R.id.labor_attendance_self, "field 'laborAttendance'", LabortypeTextView.class);
    }

    @Override
    public void unbind() {
        AttendanceSheetActivity target = this.target;
        // target is cleared before the fields, so a second call to unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonalphaBack = null;
        target.tvCommonalphaTitle = null;
        target.tvProjiecname = null;
        target.mRecyclerView = null;
        target.tvKaigong = null;
        target.tvTotaldays = null;
        target.tvNormaldays = null;
        target.tvErrordays = null;
        target.tvUnattendancedays = null;
        target.llAttendanceMidcontainer = null;
        target.laborAttendance = null;

        // Removing the listener drops the anonymous class that refers to the activity.
        llCommonalphaBackView.setOnClickListener(null);
        llCommonalphaBackView = null;
    }
}
