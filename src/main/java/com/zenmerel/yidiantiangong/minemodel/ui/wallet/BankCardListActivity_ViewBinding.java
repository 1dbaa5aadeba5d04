/*
 * Binds BankCardListActivity's annotated view fields by resource id under a root view, and sends
 * clicks on the back view and the right title view to the activity's onViewClicked. The
 * constructor fills in the fields and keeps the two clickable views. unbind nulls the fields and
 * removes the click listeners, and it may run only once for each binding.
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
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class BankCardListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and that null marks the binding as already cleared.
     */
    private BankCardListActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners even after the
     * activity's fields are nulled.
     */
    private View llCommonBackView;
    private View richCommonRightView;

    public BankCardListActivity_ViewBinding(BankCardListActivity target) {
        // Searches from the window's decor view, so this constructor must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once as a required view, cast into its field, and then
        // given the shared click handler.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // DebouncingOnClickListener drops taps that come too close together, before onViewClicked
        // applies its own DoubleUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.rich_common_right, "field 'tvCommonRight' and method 'onViewClicked'");
        target.tvCommonRight = Utils.castView(view, R.id.rich_common_right, "field 'tvCommonRight'", RichText.class);
        richCommonRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler and are only cast to their declared types.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_bankcardlist, "field 'mRecyclerView'", LRecyclerView.class);
        target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", TextView.class);
        target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        // A second unbind throws instead of running the clean-up again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.tvCommonRight = null;
        target.mRecyclerView = null;
        target.tvEmptyContainer = null;
        target.imgEmptyContainer = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer point back to it.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
        richCommonRightView.setOnClickListener(null);
        richCommonRightView = null;
    }
}
