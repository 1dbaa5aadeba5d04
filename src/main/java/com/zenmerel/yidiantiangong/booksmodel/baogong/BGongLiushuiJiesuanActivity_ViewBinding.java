/*
 * Connects BGongLiushuiJiesuanActivity's @BindView fields, including the LRecyclerView and the
 * empty-state image and text, to views found under a root view. It also sends back-row taps to the
 * activity's onViewClicked. Lookups happen once in the constructor and throw if any required id is
 * absent or of the wrong class. unbind reverses the work by clearing every field and the back
 * row's listener, and a second call throws.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BGongLiushuiJiesuanActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; its being null marks the bindings as cleared.
     */
    private BGongLiushuiJiesuanActivity target;
    /**
     * Retained so the listener can be removed from the back row after the activity's field is
     * nulled.
     */
    private View llCommonBackView;

    /**
     * Roots the lookups at the window's decor view.
     */
    public BGongLiushuiJiesuanActivity_ViewBinding(BGongLiushuiJiesuanActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BGongLiushuiJiesuanActivity_ViewBinding(final BGongLiushuiJiesuanActivity target, View source) {
        this.target = target;

        View view;
        // One plain lookup feeds both the field cast and the listener, since this id backs a field
        // and a click method.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // Repeated taps that arrive before the debouncing listener re-enables itself are dropped,
        // so onViewClicked and its finish run once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.relBgongliushuiJiesuanTop = Utils.findRequiredViewAsType(source, R.id.rel_bgongliushui_jiesuan_top, "field 'relBgongliushuiJiesuanTop'", RelativeLayout.class);
        target.relBgongliushuiJiesuanMiddle = Utils.findRequiredViewAsType(source, R.id.rel_bgongliushui_jiesuan_middle, "field 'relBgongliushuiJiesuanMiddle'", RelativeLayout.class);
        target.tvBgongliushuiJiesuanMingxi = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_mingxi, "field 'tvBgongliushuiJiesuanMingxi'", MyTextView.class);
        target.tvBgongliushuiJiesuanKey = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_key, "field 'tvBgongliushuiJiesuanKey'", LinearLayout.class);
        // The recycler is bound here so initRecy and the response handler find it set; the empty
        // view is not bound here and is looked up by the activity itself.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_bgongliushui_jiesuan, "field 'mRecyclerView'", LRecyclerView.class);
        target.imgEmptyContainer = Utils.findRequiredViewAsType(source, R.id.img_empty_container, "field 'imgEmptyContainer'", ImageView.class);
        target.tvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.tv_empty_container, "field 'tvEmptyContainer'", MyTextView.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_tittle, "field 'tvTittle'", MyTextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_code, "field 'tvCode'", MyTextView.class);
        target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_settle, "field 'tvSettle'", MyTextView.class);
        target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_leader, "field 'tvLeader'", MyTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_bgongliushui_jiesuan_time, "field 'tvTime'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BGongLiushuiJiesuanActivity target = this.target;
        // Guards against a double unbind: the target is cleared first, so any later call sees
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.relBgongliushuiJiesuanTop = null;
        target.relBgongliushuiJiesuanMiddle = null;
        target.tvBgongliushuiJiesuanMingxi = null;
        target.tvBgongliushuiJiesuanKey = null;
        target.mRecyclerView = null;
        target.imgEmptyContainer = null;
        target.tvEmptyContainer = null;
        target.tvTittle = null;
        target.tvCode = null;
        target.tvSettle = null;
        target.tvLeader = null;
        target.tvTime = null;

        // The listener is detached last, after the fields, using the view kept in
        // llCommonBackView.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
    }
}
