/*
 * Connects AllPaymentDetailsActivity's annotated fields and its back-click handler to views found
 * under a root view. The constructor looks up each required view, casts it to the field's type and
 * assigns it to the target. It also attaches a debouncing click listener that forwards to
 * onViewClicked. unbind undoes all of this once, clearing the fields and detaching the listener.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class AllPaymentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private AllPaymentDetailsActivity target;

    /**
     * Keeps the back view so unbind can detach its click listener after the target fields are
     * cleared.
     */
    private View view2131362436;

    public AllPaymentDetailsActivity_ViewBinding(AllPaymentDetailsActivity target) {
        // When only the activity is given, the whole window's decor view is the root searched for
        // every id.
        this(target, target.getWindow().getDecorView());
    }

    public AllPaymentDetailsActivity_ViewBinding(final AllPaymentDetailsActivity target, View
            source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws if the id is missing, and the message names the
        // field and method in this string.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and "
                + "method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'",
                LinearLayout.class);
        view2131362436 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id
                .tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_allpaymentdetails,
                "field 'mRecyclerView'", LRecyclerView.class);
        target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container,
                "field 'tvEmptyContainer'", TextView.class);
        target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container,
                "field 'imgEmptyContainer'", ImageView.class);
    }

    @Override
    public void unbind() {
        AllPaymentDetailsActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.mRecyclerView = null;
        target.tvEmptyContainer = null;
        target.imgEmptyContainer = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131362436.setOnClickListener(null);
        view2131362436 = null;
    }
}
