/*
 * Binds the activity's views to its fields and wires its click handlers, following Butter Knife's
 * binding pattern. The constructor looks up each view by id under a root view, casts it to the
 * field's type and assigns it straight into the activity's fields. The seven clickable views are
 * also kept in private fields here. unbind reverses all of this and may run only once, after which
 * the activity's view fields are null.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class BooksBgongProjectDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private BooksBgongProjectDetailsActivity target;

    /**
     * Clickable views are kept only so that unbind can detach listeners from exactly the views it
     * set them on.
     */
    private View llCommonBackView;
    private View richLiushuiView;
    private View relFagongziView;
    private View relJiluView;
    private View relJiesuanView;
    private View relKaoqinView;
    private View richMemberinfoView;

    /**
     * Convenience form that uses the window's decor view as the root, so the activity's layout
     * must already be set or the required lookups throw.
     */
    public BooksBgongProjectDetailsActivity_ViewBinding(BooksBgongProjectDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BooksBgongProjectDetailsActivity_ViewBinding(final BooksBgongProjectDetailsActivity target, View source) {
        this.target = target;

        View view;
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'llCommonBack' and method 'onViewClicked'");
        target.llCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'llCommonBack'", LinearLayout.class);
        llCommonBackView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still
        // within its debounce window; onViewClicked adds its own DoubleUtils check on top. The
        // back view calls the no-argument overload, which only finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Non-clickable views go through findRequiredViewAsType, which combines lookup and cast,
        // and keep no private reference because no listener needs removing later.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.rich_bgongprojectdetails_liushui, "field 'richLiushui' and method 'onViewClicked'");
        target.richLiushui = Utils.castView(view, R.id.rich_bgongprojectdetails_liushui, "field 'richLiushui'", RichText.class);
        richLiushuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The six action views all call onViewClicked(View) with the clicked view, so the
                // activity's switch on the view id picks the action.
                target.onViewClicked(p0);
            }
        });
        // These two are bound as plain View, so no cast step is needed.
        target.lingBooksbgongH = Utils.findRequiredView(source, R.id.ling_booksbgong_h, "field 'lingBooksbgongH'");
        target.lingBooksbgongV = Utils.findRequiredView(source, R.id.ling_booksbgong_v, "field 'lingBooksbgongV'");
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.rel_bgongprojectdetails_fagongzi, "field 'relFagongzi' and method 'onViewClicked'");
        target.relFagongzi = Utils.castView(view, R.id.rel_bgongprojectdetails_fagongzi, "field 'relFagongzi'", RelativeLayout.class);
        relFagongziView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.rel_bgongprojectdetails_jilu, "field 'relJilu' and method 'onViewClicked'");
        target.relJilu = Utils.castView(view, R.id.rel_bgongprojectdetails_jilu, "field 'relJilu'", RelativeLayout.class);
        relJiluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.rel_bgongprojectdetails_jiesuan, "field 'relJiesuan' and method 'onViewClicked'");
        target.relJiesuan = Utils.castView(view, R.id.rel_bgongprojectdetails_jiesuan, "field 'relJiesuan'", RelativeLayout.class);
        relJiesuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.rel_bgongprojectdetails_kaoqin, "field 'relKaoqin' and method 'onViewClicked'");
        target.relKaoqin = Utils.castView(view, R.id.rel_bgongprojectdetails_kaoqin, "field 'relKaoqin'", RelativeLayout.class);
        relKaoqinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //获取相应的view id和注册监听事件
        view = Utils.findRequiredView(source, R.id.rich_bgongprojectdetails_memberinfo, "field 'richMemberinfo' and method 'onViewClicked'");
        target.richMemberinfo = Utils.castView(view, R.id.rich_bgongprojectdetails_memberinfo, "field 'richMemberinfo'", RichText.class);
        richMemberinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyMemberlist = Utils.findRequiredViewAsType(source, R.id.recy_bgongprojectdetails_memberlist, "field 'recyMemberlist'", RecyclerView.class);
        target.tvTopname = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_topname, "field 'tvTopname'", MyTextView.class);
        target.tvLeibie = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_leibie, "field 'tvLeibie'", MyTextView.class);
        target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_danjia, "field 'tvDanjia'", MyTextView.class);
        target.tvGongchengnum = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_gongchengnum, "field 'tvGongchengnum'", MyTextView.class);
        target.tvZongyusuan = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_zongyusuan, "field 'tvZongyusuan'", MyTextView.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_worktype, "field 'tvWorktype'", MyTextView.class);
        target.tvConfirmGzl = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_confirm_gzl, "field 'tvConfirmGzl'", MyTextView.class);
        target.tvConfirmGck = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_confirm_gck, "field 'tvConfirmGck'", MyTextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_salary, "field 'tvSalary'", MyTextView.class);
        target.tvJiangcheng = Utils.findRequiredViewAsType(source, R.id.tv_bgongprojectdetails_jiangcheng, "field 'tvJiangcheng'", MyTextView.class);
    }

    @Override
    public void unbind() {
        BooksBgongProjectDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.richLiushui = null;
        target.lingBooksbgongH = null;
        target.lingBooksbgongV = null;
        target.relFagongzi = null;
        target.relJilu = null;
        target.relJiesuan = null;
        target.relKaoqin = null;
        target.richMemberinfo = null;
        target.recyMemberlist = null;
        target.tvTopname = null;
        target.tvLeibie = null;
        target.tvDanjia = null;
        target.tvGongchengnum = null;
        target.tvZongyusuan = null;
        target.tvWorktype = null;
        target.tvConfirmGzl = null;
        target.tvConfirmGck = null;
        target.tvSalary = null;
        target.tvJiangcheng = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that capture the activity.
        llCommonBackView.setOnClickListener(null);
        llCommonBackView = null;
        richLiushuiView.setOnClickListener(null);
        richLiushuiView = null;
        relFagongziView.setOnClickListener(null);
        relFagongziView = null;
        relJiluView.setOnClickListener(null);
        relJiluView = null;
        relJiesuanView.setOnClickListener(null);
        relJiesuanView = null;
        relKaoqinView.setOnClickListener(null);
        relKaoqinView = null;
        richMemberinfoView.setOnClickListener(null);
        richMemberinfoView = null;
    }
}
