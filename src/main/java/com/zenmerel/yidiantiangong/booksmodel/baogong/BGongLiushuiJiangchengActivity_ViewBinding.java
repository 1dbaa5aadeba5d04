/*
 * Connects BGongLiushuiJiangchengActivity's @BindView fields to views found under a root view, and
 * routes taps on the back row to the activity's onViewClicked. The constructor does all lookups at
 * once and throws if a required id is missing or has the wrong type. unbind later nulls every
 * field and detaches the click listener, and it may run only once per instance.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;

public class BGongLiushuiJiangchengActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private BGongLiushuiJiangchengActivity target;
    /**
     * Back-row view kept apart from the activity field so unbind can remove its click listener
     * after that field is cleared.
     */
    private View llCommonBackView;

    /**
     * Uses the window's decor view as root, so ids are searched across the whole window content.
     */
    public BGongLiushuiJiangchengActivity_ViewBinding(BGongLiushuiJiangchengActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BGongLiushuiJiangchengActivity_ViewBinding(final BGongLiushuiJiangchengActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View because the same view serves both the llCommonBack field
        // and the click method; the description string appears in the exception if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread, so rapid double taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each remaining field is found and cast in one call; a mismatch between the layout's view
        // class and the field type throws here, at bind time.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.llBgongliushuiJiangchengtop = Utils.findRequiredViewAsType(source, R.id.ll_bgongliushui_jiangchengtop, "field 'llBgongliushuiJiangchengtop'", LinearLayout.class);
        target.llBgongliushuiJiangchengmiddle = Utils.findRequiredViewAsType(source, R.id.ll_bgongliushui_jiangchengmiddle, "field 'llBgongliushuiJiangchengmiddle'", LinearLayout.class);
        target.gridAdjust = Utils.findRequiredViewAsType(source, R.id.grid_bgongliushui_jiangcheng_adjust, "field 'gridAdjust'", NineGridLayout.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_tittle, "field 'tvTittle'", MyTextView.class);
        target.tvAdjustman = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_adjustman, "field 'tvAdjustman'", MyTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_time, "field 'tvTime'", MyTextView.class);
        target.relBgongliushuiJiesuanMiddle = Utils.findRequiredViewAsType(source, R.id.rel_bgongliushui_jiesuan_middle, "field 'relBgongliushuiJiesuanMiddle'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_type, "field 'tvType'", MyTextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_money, "field 'tvMoney'", MyTextView.class);
        target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_leader, "field 'tvLeader'", MyTextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiangcheng_remark, "field 'tvRemark'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BGongLiushuiJiangchengActivity target = this.target;
        // Reading the target into a local and clearing this.target before anything else makes a
        // second call fail with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.llBgongliushuiJiangchengtop = null;
        target.llBgongliushuiJiangchengmiddle = null;
        target.gridAdjust = null;
        target.tvTittle = null;
        target.tvAdjustman = null;
        target.tvTime = null;
        target.relBgongliushuiJiesuanMiddle = null;
        target.tvType = null;
        target.tvMoney = null;
        target.tvLeader = null;
        target.tvRemark = null;

        // Removing the listener drops the anonymous listener's hold on the target activity.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
