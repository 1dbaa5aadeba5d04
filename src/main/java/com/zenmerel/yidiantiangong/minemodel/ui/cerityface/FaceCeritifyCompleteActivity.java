/*
 * Confirmation screen opened after a face submission. It sets the title, and either the back row
 * or the completion button simply finishes it. initData does nothing, so the screen needs no
 * extras.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.cerityface;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;

/**人脸识别认证成功*/

public class FaceCeritifyCompleteActivity extends BaseActivity {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_facecerity_complete)
    MyTextView btnFacecerityComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faceceritify_complete;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("人脸识别认证");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_common_back, R.id.btn_facecerity_complete})
    public void onViewClicked(View view) {
        // Flagged fast repeat taps return here before the switch.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
            // Both ids fall through to the same finish call, so the button acts exactly like back.
            case R.id.btn_facecerity_complete:
                finish();
                break;
        }
    }
}
