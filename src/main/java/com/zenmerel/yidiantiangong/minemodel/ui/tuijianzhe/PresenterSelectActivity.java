/*
 * Lets the user choose to apply as a company or as an individual presenter, or open the presenter
 * rules page. initData reads the "presneterId" extra. The click handler forwards that id under a
 * different key for each apply screen. A fast-double-click check drops repeated taps before any
 * navigation.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.tuijianzhe;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;

/**
 * 推荐者申请选择
 */

public class PresenterSelectActivity extends BaseActivity {


    @BindView(R.id.ll_presenterapply_back)
    LinearLayout llPresenterapplyBack;
    @BindView(R.id.ll_presenterapply_company)
    LinearLayout llPresenterapplyCompany;
    @BindView(R.id.ll_presenterapply_single)
    LinearLayout llPresenterapplySingle;
    @BindView(R.id.rich_presenterapply_rule)
    RichText richPresenterapplyRule;
    /**
     * Stays 0 when the activity is started without extras, and that 0 is then forwarded unchanged.
     */
    private int presneterId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presenter_select;
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key also
            // yields 0.
            presneterId = extras.getInt("presneterId");
        }

    }


    @OnClick({R.id.ll_presenterapply_back, R.id.ll_presenterapply_company, R.id.ll_presenterapply_single, R.id.rich_presenterapply_rule})
    public void onViewClicked(View view) {
        // Returns early when DoubleUtils reports a fast double click, so one quick double tap does
        // not start two screens.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_presenterapply_back:
                finish();
                break;
            case R.id.ll_presenterapply_company:
                // 企业
                Bundle bundleCompany = new Bundle();
                // The key differs per destination ("presneterIdCompany" here, "presneterIdSingle"
                // below), so each apply screen must read its own key.
                bundleCompany.putInt("presneterIdCompany", presneterId);
                ActivityUtils.startActivity(bundleCompany, PresenterApplyCompayActivity.class);
                break;
            case R.id.ll_presenterapply_single:
                // 个人
                Bundle bundleSingle = new Bundle();
                bundleSingle.putInt("presneterIdSingle", presneterId);
                ActivityUtils.startActivity(bundleSingle, PresenterApplySingleActivity.class);

                break;
            case R.id.rich_presenterapply_rule:
                // 推荐者规则页面
                RouteUtil.forwardWebview(6);
                break;
        }
    }
}
