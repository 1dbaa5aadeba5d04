/*
 * Binds BindBankcardActivity's annotated view fields by resource id under a root view. Clicks on
 * back, save, the card image and the yes and no choices all go to the activity's onViewClicked,
 * which switches on the view id. The constructor keeps each of those five clickable views, so
 * unbind can remove their listeners after nulling the activity's fields. The edit boxes, the title
 * and the main container are only looked up and cast. A binding can be cleared once; a second
 * unbind throws.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class BindBankcardActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the cleared marker: unbind reads it, fails if it is already null, and then nulls it.
     */
    private BindBankcardActivity target;

    /**
     * One field for each view with a click handler, so the listeners can be removed in unbind.
     */
    private View llCommonBackView;
    private View btnSaveView;
    private View imgCardView;
    private View richYesView;
    private View richNoView;

    public BindBankcardActivity_ViewBinding(BindBankcardActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public BindBankcardActivity_ViewBinding(final BindBankcardActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: when a view with this id is missing, the binding fails here instead
        // of leaving a null field for later code to hit.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // Each clickable view gets its own debouncing listener, and every one of them calls the
        // same onViewClicked, which sorts the views by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        // The card number box is bound without a click handler. addBankCard reads its text and the
        // scan result writes into it.
        target.editCardnum = Utils.findRequiredViewAsType(source, R.id.edit_bindbankcard_cardnum, "field 'editCardnum'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_bindbankcard_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_bindbankcard_save, "field 'btnSave'", MyTextView.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Tapping the card image opens the album, and the same view later shows the scanned photo.
        view = Utils.findRequiredView(source, R.id.img_bindbankcard_card, "field 'imgCard' and method 'onViewClicked'");
        target.imgCard = Utils.castView(view, R.id.img_bindbankcard_card, "field 'imgCard'", ImageView.class);
        imgCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editCardname = Utils.findRequiredViewAsType(source, R.id.edit_bindbankcard_cardname, "field 'editCardname'", MyEditText.class);
        target.editKaihu = Utils.findRequiredViewAsType(source, R.id.edit_bindbankcard_kaihu, "field 'editKaihu'", MyEditText.class);
        // The yes and no views drive cardStatus. Both must be bound, because each click updates
        // the drawables on both views.
        view = Utils.findRequiredView(source, R.id.rich_bindbankcard_yes, "field 'richYes' and method 'onViewClicked'");
        target.richYes = Utils.castView(view, R.id.rich_bindbankcard_yes, "field 'richYes'", RichText.class);
        richYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rich_bindbankcard_no, "field 'richNo' and method 'onViewClicked'");
        target.richNo = Utils.castView(view, R.id.rich_bindbankcard_no, "field 'richNo'", RichText.class);
        richNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container that initData hides when the current card count is 0.
        target.llMaincontainer = Utils.findRequiredViewAsType(source, R.id.ll_bindbankcard_maincontainer, "field 'llMaincontainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BindBankcardActivity target = this.target;
        // Stops a second unbind from running over fields and listeners that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity no longer points at its views after unbinding.
        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.editCardnum = null;
        target.btnSave = null;
        target.imgCard = null;
        target.editCardname = null;
        target.editKaihu = null;
        target.richYes = null;
        target.richNo = null;
        target.llMaincontainer = null;

        // Each listener is removed before its stored view reference is dropped, so no click can
        // reach the activity after unbinding.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        imgCardView.setOnClickListener(null);
        imgCardView = null;
        richYesView.setOnClickListener(null);
        richYesView = null;
        richNoView.setOnClickListener(null);
        richNoView = null;
    }
}
