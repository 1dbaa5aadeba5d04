/*
 * Links the activity's annotated view fields and back-button click handler to views in a layout,
 * and clears those links on unbind. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. It also wires the back row to call onViewClicked.
 * unbind must run at most once, because it nulls the stored target.
 */
package com.zenmerel.yidiantiangong.booksmodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BooksTeamgroupActivity_ViewBinding implements Unbinder {
    private BooksTeamgroupActivity target;

    private View llCommonBackView;

    public BooksTeamgroupActivity_ViewBinding(BooksTeamgroupActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public BooksTeamgroupActivity_ViewBinding(final BooksTeamgroupActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_books_teamgroup, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        BooksTeamgroupActivity target = this.target;
        // A second unbind fails loudly here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.mRecyclerView = null;

        // Removing the listener drops its reference to the activity, along with the field
        // references cleared above.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
