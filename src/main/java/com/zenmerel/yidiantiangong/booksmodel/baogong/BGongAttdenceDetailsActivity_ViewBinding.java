/*
 * Connects BGongAttdenceDetailsActivity's view fields and back-button click to the views in its
 * window. The constructor looks up each required id under the given root, assigns it to the
 * activity's field, and gives the back bar a debouncing listener that calls onViewClicked. unbind
 * reverses this by nulling every field and removing the listener, and it may run only once per
 * binding.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BGongAttdenceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; set to null there so a second unbind can be detected.
     */
    private BGongAttdenceDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View llCommonBackView;

    public BGongAttdenceDetailsActivity_ViewBinding(BGongAttdenceDetailsActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BGongAttdenceDetailsActivity_ViewBinding(final BGongAttdenceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception thrown when the id is missing or of
        // the wrong type; lookup fails at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // The debouncing listener drops clicks that follow too closely, so rapid taps call finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Every lookup here is required: a layout lacking any of these ids makes the constructor
        // throw instead of leaving a null field.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.llAmrecord = Utils.findRequiredViewAsType(source, R.id.ll_bookattendance_details_amrecord, "field 'llAmrecord'", LinearLayout.class);
        target.llPmrecord = Utils.findRequiredViewAsType(source, R.id.ll_bookattendance_details_pmrecord, "field 'llPmrecord'", LinearLayout.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_booksattdence_details_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_booksattdence_details_name, "field 'tvName'", MyTextView.class);
        target.laborType = Utils.findRequiredViewAsType(source, R.id.labor_booksattdence_details_type, "field 'laborType'", LabortypeTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_booksattdence_details_phone, "field 'tvPhone'", MyTextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_booksattdence_details_hour, "field 'tvHour'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BGongAttdenceDetailsActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.llAmrecord = null;
        target.llPmrecord = null;
        target.imgHead = null;
        target.tvName = null;
        target.laborType = null;
        target.tvPhone = null;
        target.tvHour = null;

        // The listener is removed as well as the reference, so the old view no longer calls back
        // into the activity.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
