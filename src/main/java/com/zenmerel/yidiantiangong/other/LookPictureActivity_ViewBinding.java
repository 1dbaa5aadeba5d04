/*
 * Connects LookPictureActivity's annotated fields to views found in a given root view and routes
 * clicks on the back bar and the picture to its onViewClicked. The constructor does all the
 * lookups and attaches the listeners. unbind reverses this, clearing the activity's fields and
 * detaching the two click listeners. It may be called only once.
 */
package com.zenmerel.yidiantiangong.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class LookPictureActivity_ViewBinding implements Unbinder {
    private LookPictureActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back bar.
     */
    private View view2131362436;
    private View view2131362287;

    public LookPictureActivity_ViewBinding(LookPictureActivity target) {
        // Searches the whole window: the decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LookPictureActivity_ViewBinding(final LookPictureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at once if the layout lacks this id; the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        view2131362436 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, in
        // addition to the activity's own DoubleUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title has no click handler, so it is only looked up and cast, and no view reference
        // is kept.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);

        view = Utils.findRequiredView(source, R.id.img_lookbigimg, "field 'imgLookbigimg' and method 'onViewClicked'");
        target.imgLookbigimg = Utils.castView(view, R.id.img_lookbigimg, "field 'imgLookbigimg'", ImageView.class);
        view2131362287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        LookPictureActivity target = this.target;
        // A second unbind has no target left and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.imgLookbigimg = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that reference
        // the activity.
        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131362287.setOnClickListener(null);
        view2131362287 = null;

    }
}
