/*
 * Shows one bank card's details and offers two actions, making the card the main card or unbinding
 * it. initData reads bankcardid and juniorworkerid from the intent extras and loads the card only
 * when extras exist. The loaded response is kept in infoBean and status, which the click handler
 * and setMainCard depend on. Either action sends a request and, in the observer's onFinish, calls
 * doOntheEnd. doOntheEnd posts an EventBus event chosen by juniorworkerid and closes the screen.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.BankCardInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 银行卡信息页
 */
public class BankCardInfoActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_bankcardinfo_card)
    ImageView imgCard;
    @BindView(R.id.tv_bankcardinfo_cardnum)
    MyTextView tvCardnum;
    @BindView(R.id.tv_bankcardinfo_cardname)
    MyTextView tvCardname;
    @BindView(R.id.tv_bankcardinfo_kaihu)
    MyTextView tvKaihu;
    @BindView(R.id.tv_bankcardinfo_ismaincard)
    MyTextView tvIsmain;

    @BindView(R.id.btn_bankcardinfo_setmain)
    MyTextView btnSetmain;
    @BindView(R.id.btn_bankcardinfo_unbind)
    MyTextView btnUnbind;

    /**
     * Bundle.getInt yields 0 when the key is absent.
     */
    private int bankcardid;//银行卡id

    /**
     * Null until getBankcardInfo succeeds; setMainCard returns early while it is null, because it
     * resends this card's stored fields.
     */
    private BankCardInfoBean infoBean;
    /**
     * 1 means the card is the main card. It stays 0 until the load succeeds, so an early tap on
     * set-main reaches setMainCard, which then stops because infoBean is null.
     */
    private int status;

    /**
     * Only its sign matters: above 0 selects one event code in doOntheEnd, otherwise the other.
     */
    private int juniorworkerid = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("银行卡信息");
    }

    @Override
    protected void initData() {
        Bundle bundleExtra = getIntent().getExtras();
        // Without extras no request is made, and every field keeps its default.
        if (bundleExtra != null) {
            bankcardid = bundleExtra.getInt("bankcardid");
            juniorworkerid = bundleExtra.getInt("juniorworkerid");

            getBankcardInfo();
        }

    }

    private void getBankcardInfo() {

        RetrofitHelper.getApiUserService().getBankCardInfo(bankcardid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BankCardInfoBean>() {
                    @Override
                    public void onSuccess(BankCardInfoBean response) {
                        infoBean = response;

                        //银行卡照片图标
                        GlideImageLoader.getInstance().displayRound(imgCard, response.getImgUrl());

                        tvCardnum.setTextObject(response.getBankNumber());
                        tvCardname.setTextObject(response.getBank());
                        tvKaihu.setTextObject(response.getBankName());

                        // Kept in a field because the set-main button checks it before sending
                        // anything.
                        status = response.getStatus();
                        if (status == 1) {
                            tvIsmain.setTextObject("是");
                        } else {
                            tvIsmain.setTextObject("否");
                        }
                    }
                });
    }

    @OnClick({R.id.ll_common_back, R.id.btn_bankcardinfo_setmain, R.id.btn_bankcardinfo_unbind})
    public void onViewClicked(View view) {
        // Shared by all three buttons, so a quick second tap on any of them is ignored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_bankcardinfo_setmain:
                // Example: a loaded status of 1 only shows a toast; any other value sends the
                // set-main request.
                if (status == 1) {
                    ToastUtils.showShort("当前银行卡已经是主卡");
                } else {
                    setMainCard();
                }

                break;
            case R.id.btn_bankcardinfo_unbind:
                // Unbinding sends only bankcardid and does not wait for infoBean, so it can be
                // sent before the card has loaded.
                unBindCard();
                break;
        }
    }

    private void setMainCard() {
        // 银行卡信息尚未加载成功
        if (infoBean == null) {
            return;
        }
        int userId = UserInfoUtils.getInstance().getUserId();

        // Sends back the card fields from the loaded infoBean together with the current userId and
        // a final argument of 1.
        RetrofitHelper.getApiUserService().setBankcard(bankcardid, infoBean.getBankNumber(),
                infoBean.getBank(), infoBean.getBankName(), userId, infoBean.getImgUrl(), 1)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        doOntheEnd();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                });

    }

    private void unBindCard() {
        RetrofitHelper.getApiUserService().unbindCard(bankcardid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        doOntheEnd();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                });
    }

    /**
     * Example: juniorworkerid 5 posts EventInfo(597), and 0 posts EventInfo(411); in both cases
     * the screen then closes.
     */
    private void doOntheEnd() {
        if (juniorworkerid > 0) {
            EventBusUtils.getInstance().post(new EventInfo(597));
        } else {
            EventBusUtils.getInstance().post(new EventInfo(411));
        }
        finish();
    }
}
