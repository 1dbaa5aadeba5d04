/*
 * Shows the wallet page for a user with no pay password, with a button that starts
 * SetPaypswVerifyActivity.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.paypsw;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;

/**
 * 未设置支付密码时的钱包页：先去设置支付密码
 */
public class MyWalletNoPswActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_walletnopsw_tip)
    MyTextView tvTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet_nopsw;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("我的钱包");
    }

    /**
     * Nothing to load; the screen only shows its layout.
     */
    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_common_back, R.id.btn_walletnopsw_setpsw})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_walletnopsw_setpsw) {
            ActivityUtils.startActivity(SetPaypswVerifyActivity.class);
        }
        finish();
    }
}
