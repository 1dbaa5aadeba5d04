/*
 * Connects the fragment's fields to the views in its layout and sends taps on the empty-state
 * image to onViewClicked; unbind reverses this and may be called only once.
 */
package com.zenmerel.yidiantiangong.booksmodel.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BooksContractorListFragment_ViewBinding implements Unbinder {
    private BooksContractorListFragment target;

    /**
     * Kept so that unbind can take the click listener off the same view.
     */
    private View viewImgEmptyContainer;

    public BooksContractorListFragment_ViewBinding(final BooksContractorListFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_only_list, "field 'mRecyclerView'", LRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.img_empty_container, "field 'imgEmptyContainer' and method 'onViewClicked'");
        target.imgEmptyContainer = Utils.castView(view, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
        viewImgEmptyContainer = view;
        // The debouncing listener drops a tap that comes too soon after the previous one, so a
        // quick double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BooksContractorListFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.imgEmptyContainer = null;
        target.tvEmptyContainer = null;
        // Removing the listener drops its reference to the fragment.
        viewImgEmptyContainer.setOnClickListener(null);
        viewImgEmptyContainer = null;
    }
}
