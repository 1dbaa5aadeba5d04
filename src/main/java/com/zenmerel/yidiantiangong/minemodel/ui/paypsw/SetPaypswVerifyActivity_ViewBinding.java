/*
 * Binds the views of SetPaypswVerifyActivity in ButterKnife's style and clears those bindings
 * again. The constructor looks up each required view under the given root and casts it to the
 * field's type. For the back, timer and next-step views it also keeps the view in a field and
 * attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the activity's
 * fields and detaches these listeners, and it can run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.TimerTextView;

public class SetPaypswVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the bindings are already cleared.
     */
    private SetPaypswVerifyActivity target;

    /**
     * These three fields keep the views that have click listeners, so unbind can remove the
     * listeners even after the activity's fields are nulled.
     */
    private View view7f0a0284;
    private View view7f0a0410;
    private View view7f0a00ec;

    public SetPaypswVerifyActivity_ViewBinding(SetPaypswVerifyActivity target) {
        // With no root given, lookups run against the window's decor view, so setContentView must
        // already have been called.
        this(target, target.getWindow().getDecorView());
    }

    public SetPaypswVerifyActivity_ViewBinding(final SetPaypswVerifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view7f0a0284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handling are looked up and cast in one step, and no reference to
        // them is kept here.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_verifypaypsw_phone, "field 'editPhone'", MyTextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_verifypaypsw_code, "field 'editCode'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.timer_verifypaypsw, "field 'timerVerifypaypsw' and method 'onViewClicked'");
        target.timerVerifypaypsw = Utils.castView(view, R.id.timer_verifypaypsw, "field 'timerVerifypaypsw'", TimerTextView.class);
        view7f0a0410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_verifypaypsw_nextstep, "field 'btnNextstep' and method 'onViewClicked'");
        target.btnNextstep = Utils.castView(view, R.id.btn_verifypaypsw_nextstep, "field 'btnNextstep'", MyTextView.class);
        view7f0a00ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetPaypswVerifyActivity target = this.target;
        // A second unbind throws instead of failing silently on the fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.editPhone = null;
        target.editCode = null;
        target.timerVerifypaypsw = null;
        target.btnNextstep = null;

        // Listeners are cleared on the saved views so they no longer point at the activity.
        view7f0a0284.setOnClickListener(null);
        view7f0a0284 = null;
        view7f0a0410.setOnClickListener(null);
        view7f0a0410 = null;
        view7f0a00ec.setOnClickListener(null);
        view7f0a00ec = null;
    }
}
