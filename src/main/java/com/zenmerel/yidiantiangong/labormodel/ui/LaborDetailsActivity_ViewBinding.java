/*
 * Binds the activity's view fields and click listeners with ButterKnife, and releases them again.
 * The constructor looks up every annotated view in the source hierarchy and casts each one to its
 * declared type. For the five clickable views it also keeps its own reference and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the activity's fields
 * and removes those five listeners; it can run only once, and a second call throws.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;

public class LaborDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private LaborDetailsActivity target;

    /**
     * The five clickable views are held here, apart from the activity's fields, so unbind can
     * still detach their listeners after those fields are nulled.
     */
    private View view2131362436;
    private View view2131361960;
    private View view2131361959;
    private View view2131361957;
    private View view2131362704;

    public LaborDetailsActivity_ViewBinding(LaborDetailsActivity target) {
        // With no source view given, the activity window's decor view is searched, so the layout
        // must already be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LaborDetailsActivity_ViewBinding(final LaborDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names in its message when the id
        // is missing from the layout, so a renamed id surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.ll_common_back, "field 'imgCommonBack' and method 'onViewClicked'");
        target.imgCommonBack = Utils.castView(view, R.id.ll_common_back, "field 'imgCommonBack'", LinearLayout.class);
        view2131362436 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // onViewClicked, which then applies its own DoubleUtils check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views are found and cast in one step and keep no separate view reference,
        // since they have no listener to remove.
        target.tvCommonMiddletitle = Utils.findRequiredViewAsType(source, R.id.tv_common_middletitle, "field 'tvCommonMiddletitle'", MyTextView.class);
        target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_labordetails_contact, "field 'btnContact'", ContactPersonView.class);
        // The attendance, wage and team buttons repeat the back button's pattern: cast into the
        // field, view kept, listener forwarding to the shared handler, which tells them apart by
        // id.
        view = Utils.findRequiredView(source, R.id.btn_labordetails_kaoqin, "field 'btnKaoqin' and method 'onViewClicked'");
        target.btnKaoqin = Utils.castView(view, R.id.btn_labordetails_kaoqin, "field 'btnKaoqin'", RichText.class);
        view2131361960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_labordetails_gongzi, "field 'btnGongzi' and method 'onViewClicked'");
        target.btnGongzi = Utils.castView(view, R.id.btn_labordetails_gongzi, "field 'btnGongzi'", RichText.class);
        view2131361959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_labordetails_banzu, "field 'btnBanzu' and method 'onViewClicked'");
        target.btnBanzu = Utils.castView(view, R.id.btn_labordetails_banzu, "field 'btnBanzu'", RichText.class);
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_projectname, "field 'tvProjectname'", MyTextView.class);
        target.labortypeName = Utils.findRequiredViewAsType(source, R.id.labortype_labordetails_name, "field 'labortypeName'", LabortypeTextView.class);
        target.tvDayprice = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_dayprice, "field 'tvDayprice'", MyTextView.class);
        target.tvDayworktime = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_dayworktime, "field 'tvDayworktime'", MyTextView.class);
        target.tvJihe = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_jihe, "field 'tvJihe'", MyTextView.class);
        // The distance text is the only clickable view among the detail fields; it is wired the
        // same way, so a tap reaches the map branch of onViewClicked.
        view = Utils.findRequiredView(source, R.id.rich_labordetails_distance, "field 'richDistance' and method 'onViewClicked'");
        target.richDistance = Utils.castView(view, R.id.rich_labordetails_distance, "field 'richDistance'", RichText.class);
        view2131362704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_starttime, "field 'tvStarttime'", MyTextView.class);
        target.tvNeedtime = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_needtime, "field 'tvNeedtime'", MyTextView.class);
        target.tvShangxiaban = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_shangxiaban, "field 'tvShangxiaban'", MyTextView.class);
        target.tvJiaotong = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_jiaotong, "field 'tvJiaotong'", MyTextView.class);
        target.tvsSisu = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_sisu, "field 'tvsSisu'", MyTextView.class);
        target.tvLinkname = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_linkname, "field 'tvLinkname'", MyTextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_labordetails_beizhu, "field 'tvBeizhu'", MyTextView.class);
    }

    @Override
    public void unbind() {
        LaborDetailsActivity target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every injected field goes back to null, so any activity code that runs after unbind sees
        // null views.
        target.imgCommonBack = null;
        target.tvCommonMiddletitle = null;
        target.btnContact = null;
        target.btnKaoqin = null;
        target.btnGongzi = null;
        target.btnBanzu = null;
        target.tvProjectname = null;
        target.labortypeName = null;
        target.tvDayprice = null;
        target.tvDayworktime = null;
        target.tvJihe = null;
        target.richDistance = null;
        target.tvStarttime = null;
        target.tvNeedtime = null;
        target.tvShangxiaban = null;
        target.tvJiaotong = null;
        target.tvsSisu = null;
        target.tvLinkname = null;
        target.tvBeizhu = null;

        // Listeners are removed through the saved references, which breaks the link from each view
        // back to the activity that its anonymous listener holds.
        view2131362436.setOnClickListener(null);
        view2131362436 = null;
        view2131361960.setOnClickListener(null);
        view2131361960 = null;
        view2131361959.setOnClickListener(null);
        view2131361959 = null;
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
        view2131362704.setOnClickListener(null);
        view2131362704 = null;
    }
}
