/*
 * Shows the app's version code under a fixed title and closes when the back row is tapped.
 */
package com.zenmerel.yidiantiangong.minemodel.ui;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.AppUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_aboutus_version)
    MyTextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("关于我们");
    }

    @Override
    protected void initData() {
        // This shows the numeric version code from AppUtils, not the version name.
        tvVersion.setTextObject("版本号：" + AppUtils.getAppVersionCode());
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
