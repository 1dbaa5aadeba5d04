/*
 * Binds the activity's back button, title text and list from its layout by id, and wires the back
 * button's click to onViewClicked through a debouncing listener. The one-argument constructor
 * binds against the window's decor view. unbind clears every bound field and removes the click
 * listener. It may run only once; a second call throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class AccountRecordActivity_ViewBinding implements Unbinder {
    private AccountRecordActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View llCommonBackView;

    public AccountRecordActivity_ViewBinding(AccountRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountRecordActivity_ViewBinding(final AccountRecordActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, so the view is cast afterwards
        // rather than looked up again.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_accountrecord, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.mRecyclerView = null;

        // The listener refers to target, so removing it here stops clicks from reaching the
        // activity after unbind.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
