/*
 * Connects BankCardInfoActivity's annotated fields and its shared click handler to views found
 * under a root view. The constructor looks up each required view, casts it, and assigns it to the
 * target. The back row, the set-main button and the unbind button each get a debouncing listener
 * that passes the clicked view to onViewClicked, which tells them apart by id. unbind clears every
 * field and all three listeners, and it can run only once.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BankCardInfoActivity_ViewBinding implements Unbinder {
    private BankCardInfoActivity target;

    /**
     * These three fields keep the clickable views so unbind can detach each listener.
     */
    private View view2131362436;

    private View view2131361900;

    private View view2131361901;

    public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target) {
        // The window's decor view is the root searched when only the activity is supplied.
        this(target, target.getWindow().getDecorView());
    }

    public BankCardInfoActivity_ViewBinding(final BankCardInfoActivity target, View source) {
        this.target = target;

        View view;
        // This view is both assigned to llCommonBack and given a click listener, hence the
        // combined description in the error message.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and "
                + "method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'",
                LinearLayout.class);
        view2131362436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the one handler switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id
                .tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_bankcardinfo_card,
                "field 'imgCard'", ImageView.class);
        target.tvCardnum = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo_cardnum,
                "field 'tvCardnum'", MyTextView.class);
        target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo_cardname,
                "field 'tvCardname'", MyTextView.class);
        target.tvKaihu = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo_kaihu,
                "field 'tvKaihu'", MyTextView.class);
        target.tvIsmain = Utils.findRequiredViewAsType(source, R.id.tv_bankcardinfo_ismaincard,
                "field 'tvIsmain'", MyTextView.class);
        // findRequiredView throws if the id is absent, and the message names btnSetmain and
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_bankcardinfo_setmain, "field " +
                "'btnSetmain' and method 'onViewClicked'");
        target.btnSetmain = Utils.castView(view, R.id.btn_bankcardinfo_setmain, "field " +
                "'btnSetmain'", MyTextView.class);
        view2131361900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bankcardinfo_unbind, "field " +
                "'btnUnbind' and method 'onViewClicked'");
        target.btnUnbind = Utils.castView(view, R.id.btn_bankcardinfo_unbind, "field " +
                "'btnUnbind'", MyTextView.class);
        view2131361901 = view;
        // The same handler receives unbind-button clicks; debouncing here works alongside the
        // handler's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BankCardInfoActivity target = this.target;
        // A repeated unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.imgCard = null;
        target.tvCardnum = null;
        target.tvCardname = null;
        target.tvKaihu = null;
        target.tvIsmain = null;
        target.btnSetmain = null;
        target.btnUnbind = null;

        // Clearing each listener releases the anonymous classes' references to the activity.
        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131361900.setOnClickListener(null);
        view2131361900 = null;
        view2131361901.setOnClickListener(null);
        view2131361901 = null;
    }
}
