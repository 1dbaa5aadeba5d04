/*
 * Shows the details of one withdrawal from the starting Intent's extras: type, amount, fee,
 * account info and time. Both the back area and the finish button close the screen. All text is
 * filled in initView; initData does nothing.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;

public class WithdrawalCompleteActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_withdrawal_complete_over)
    MyTextView btnComplete;

    /**
     * 提现账户信息
     */
    @BindView(R.id.tv_withdrawal_complete_type)
    MyTextView tvType;
    @BindView(R.id.tv_withdrawal_complete_num)
    MyTextView tvNum;
    @BindView(R.id.tv_withdrawal_complete_serverpost)
    MyTextView tvServerpost;
    @BindView(R.id.tv_withdrawal_complete_bankcardinfo)
    MyTextView tvBankcardinfo;
    @BindView(R.id.tv_withdrawal_complete_date)
    MyTextView tvDate;

    /**
     * Withdrawal type from the extras; 1 shows bank card, any other value shows WeChat.
     */
    private int tixiantype;
    private double tixianAmount;
    private double tixianServer;
    private String tixianBank;
    private String tixianTime;
    private int tixianStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("提现详情");

        // With no extras, only the title is set and the detail fields keep their layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Absent keys give Bundle defaults: 0 or 0.0 for numbers, null for strings; type 0 then
        // displays as WeChat.
        tixiantype = bundle.getInt("tixianType");
        tixianAmount = bundle.getDouble("tixianAmount");
        tixianServer = bundle.getDouble("tixianServer");
        tixianBank = bundle.getString("tixianBank");
        tixianTime = bundle.getString("tixianTime");


        if (tixiantype == 1) {
            tvType.setTextObject("银行卡提现");
        } else {
            tvType.setTextObject("微信提现");
        }
        tvNum.setTextObject(tixianAmount);
        // The fee comes from double-to-string joining, so 2.5 shows as "¥2.5" and 2.0 as "¥2.0".
        tvServerpost.setTextObject("¥" + tixianServer);
        tvBankcardinfo.setTextObject(tixianBank);
        // Puts the expected-arrival note on a second line under the time; a null time is joined as
        // the text "null".
        tvDate.setTextObject(tixianTime + "\n" + "(预计3个工作日内到账)");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_complete;
    }

    @OnClick({R.id.ll_common_back, R.id.btn_withdrawal_complete_over})
    public void onViewClicked(View view) {
        // A tap that DoubleUtils reports as a fast repeat is ignored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // Both bound ids close the screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_withdrawal_complete_over:
                finish();
                break;
        }
    }
}
