/*
 * Connects PromoteAchievementActivity's fields and click handler to the views under a root view,
 * and later undoes that link. The constructor looks up each id, casts the view to the field's type
 * and assigns it into the target. For the nine clickable ids it also attaches a listener that
 * forwards to target.onViewClicked and keeps the view in its own field. unbind clears all sixteen
 * target fields and those nine listeners, and it throws if it is called a second time.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.ComMyLinearlayout;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class PromoteAchievementActivity_ViewBinding implements Unbinder {
    /**
     * The activity is held here until unbind, and a null value afterwards marks the bindings as
     * cleared.
     */
    private PromoteAchievementActivity target;

    /**
     * Each of these fields keeps one clickable view only so that unbind can remove its listener
     * later.
     */
    private View view2131362438;
    private View view2131362486;
    private View view2131362492;
    private View view2131362487;
    private View view2131362488;
    private View view2131362493;
    private View view2131362494;
    private View view2131362485;
    private View view2131362491;

    /**
     * Searches the activity's whole window, because the decor view is used as the root.
     */
    public PromoteAchievementActivity_ViewBinding(PromoteAchievementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings are used only in the exception message when an id is missing or its
     * view has the wrong type.
     */
    public PromoteAchievementActivity_ViewBinding(final PromoteAchievementActivity target, View source) {
        this.target = target;

        View view;
        // Clickable ids are found and cast in two steps, so the plain view can be kept for the
        // listener while the cast result goes into the field.
        view = Utils.findRequiredView(source, R.id.ll_commonalpha_back, "field 'llCommonalphaBack' and method 'onViewClicked'");
        target.llCommonalphaBack = Utils.castView(view, R.id.ll_commonalpha_back, "field 'llCommonalphaBack'", LinearLayout.class);
        view2131362438 = view;
        // ButterKnife's debouncing listener drops repeat clicks until it re-enables itself, and
        // this applies on top of the DoubleUtils check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // call and keeps no extra reference.
        target.tvCommonalphaTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonalpha_title, "field 'tvCommonalphaTitle'", MyTextView.class);
        target.tvLeijijiangjin = Utils.findRequiredViewAsType(source, R.id.tv_promote_leijijiangjin, "field 'tvLeijijiangjin'", MyTextView.class);
        target.tvWorkernumber = Utils.findRequiredViewAsType(source, R.id.tv_promote_workernumber, "field 'tvWorkernumber'", MyTextView.class);
        target.tvYidaozhang = Utils.findRequiredViewAsType(source, R.id.tv_promote_yidaozhang, "field 'tvYidaozhang'", MyTextView.class);
        target.tvWeidaozhang = Utils.findRequiredViewAsType(source, R.id.tv_promote_weidaozhang, "field 'tvWeidaozhang'", MyTextView.class);
        target.llPromoteMiddle = Utils.findRequiredViewAsType(source, R.id.ll_promote_middle, "field 'llPromoteMiddle'", LinearLayout.class);
        // The same find, cast, remember and attach steps repeat for each remaining clickable id,
        // and every one forwards to the single onViewClicked, which tells the sources apart by id.
        view = Utils.findRequiredView(source, R.id.ll_promote_daozhangjilu, "field 'llDaozhangjilu' and method 'onViewClicked'");
        target.llDaozhangjilu = Utils.castView(view, R.id.ll_promote_daozhangjilu, "field 'llDaozhangjilu'", ComMyLinearlayout.class);
        view2131362486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_promote_tuiguangma, "field 'llTuiguangma' and method 'onViewClicked'");
        target.llTuiguangma = Utils.castView(view, R.id.ll_promote_tuiguangma, "field 'llTuiguangma'", ComMyLinearlayout.class);
        view2131362492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_promote_haibao, "field 'llHaibao' and method 'onViewClicked'");
        target.llHaibao = Utils.castView(view, R.id.ll_promote_haibao, "field 'llHaibao'", ComMyLinearlayout.class);
        view2131362487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_promote_yaoqing, "field 'llYaoqing' and method 'onViewClicked'");
        target.llYaoqing = Utils.castView(view, R.id.ll_promote_yaoqing, "field 'llYaoqing'", ComMyLinearlayout.class);
        view2131362488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_promote_addworker, "field 'llAddworker' and method 'onViewClicked'");
        target.llAddworker = Utils.castView(view, R.id.ll_promote_addworker, "field 'llAddworker'", ComMyLinearlayout.class);
        view2131362493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPromoteMiddleBig = Utils.findRequiredViewAsType(source, R.id.ll_promote_middle_big, "field 'llPromoteMiddleBig'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_promote_rule, "field 'llRule' and method 'onViewClicked'");
        target.llRule = Utils.castView(view, R.id.ll_promote_rule, "field 'llRule'", ComMyLinearlayout.class);
        view2131362494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two blocks are cast to LinearLayout while the tiles use ComMyLinearlayout, so
        // changing a view's type in the layout makes castView throw here.
        view = Utils.findRequiredView(source, R.id.ll_promote_leijijiangjin, "field 'llPromoteLeijijiangjin' and method 'onViewClicked'");
        target.llPromoteLeijijiangjin = Utils.castView(view, R.id.ll_promote_leijijiangjin, "field 'llPromoteLeijijiangjin'", LinearLayout.class);
        view2131362485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_promote_workernumber, "field 'llPromoteWorkernumber' and method 'onViewClicked'");
        target.llPromoteWorkernumber = Utils.castView(view, R.id.ll_promote_workernumber, "field 'llPromoteWorkernumber'", LinearLayout.class);
        view2131362491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PromoteAchievementActivity target = this.target;
        // The guard makes a second unbind fail fast, because target is set to null just after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity keeps no view references once it is unbound.
        target.llCommonalphaBack = null;
        target.tvCommonalphaTitle = null;
        target.tvLeijijiangjin = null;
        target.tvWorkernumber = null;
        target.tvYidaozhang = null;
        target.tvWeidaozhang = null;
        target.llPromoteMiddle = null;
        target.llDaozhangjilu = null;
        target.llTuiguangma = null;
        target.llHaibao = null;
        target.llYaoqing = null;
        target.llAddworker = null;
        target.llPromoteMiddleBig = null;
        target.llRule = null;
        target.llPromoteLeijijiangjin = null;
        target.llPromoteWorkernumber = null;

        // Each listener is removed before its reference is dropped, because clearing the listener
        // needs the stored view.
        view2131362438.setOnClickListener(null);
        view2131362438 = null;
        view2131362486.setOnClickListener(null);
        view2131362486 = null;
        view2131362492.setOnClickListener(null);
        view2131362492 = null;
        view2131362487.setOnClickListener(null);
        view2131362487 = null;
        view2131362488.setOnClickListener(null);
        view2131362488 = null;
        view2131362493.setOnClickListener(null);
        view2131362493 = null;
        view2131362494.setOnClickListener(null);
        view2131362494 = null;
        view2131362485.setOnClickListener(null);
        view2131362485 = null;
        view2131362491.setOnClickListener(null);
        view2131362491 = null;
    }
}
