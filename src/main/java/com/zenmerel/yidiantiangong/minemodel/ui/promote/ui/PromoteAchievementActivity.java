/*
 * Shows the user's promotion statistics and links to related promotion screens. initData calls
 * getPromoteInfo, which fetches the figures from the user API and writes them into four bound text
 * views. A second EventBus path calls the same method again for events coded 602, so the figures
 * can be reloaded while the screen is open. onViewClicked sends each tile to another activity, the
 * invite share dialog or a web view. Because onSuccess writes straight into the bound views, those
 * fields must already be set whenever a response arrives.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.bean.promote.PromoteAchievementBean;
import com.zenmerel.yidiantiangong.common.custom.ComMyLinearlayout;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.WechatUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ShareDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.RetrofitConstant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推广业绩
 */

public class PromoteAchievementActivity extends BaseActivity {


    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.tv_promote_leijijiangjin)
    MyTextView tvLeijijiangjin;
    @BindView(R.id.tv_promote_workernumber)
    MyTextView tvWorkernumber;
    @BindView(R.id.tv_promote_yidaozhang)
    MyTextView tvYidaozhang;
    @BindView(R.id.tv_promote_weidaozhang)
    MyTextView tvWeidaozhang;
    @BindView(R.id.ll_promote_middle)
    LinearLayout llPromoteMiddle;
    @BindView(R.id.ll_promote_daozhangjilu)
    ComMyLinearlayout llDaozhangjilu;
    @BindView(R.id.ll_promote_tuiguangma)
    ComMyLinearlayout llTuiguangma;
    @BindView(R.id.ll_promote_haibao)
    ComMyLinearlayout llHaibao;
    @BindView(R.id.ll_promote_yaoqing)
    ComMyLinearlayout llYaoqing;
    @BindView(R.id.ll_promote_addworker)
    ComMyLinearlayout llAddworker;
    @BindView(R.id.ll_promote_middle_big)
    LinearLayout llPromoteMiddleBig;
    @BindView(R.id.ll_promote_rule)
    ComMyLinearlayout llRule;
    @BindView(R.id.ll_promote_leijijiangjin)
    LinearLayout llPromoteLeijijiangjin;
    @BindView(R.id.ll_promote_workernumber)
    LinearLayout llPromoteWorkernumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, or binding fails when the screen is
        // created.
        return R.layout.activity_promote_achievement;
    }

    @Override
    protected void initView() {
        setStatusBarAlpha();
        tvCommonalphaTitle.setTextObject("推广业绩");
    }

    @Override
    protected void initData() {
        //获取推广业绩统计信息
        getPromoteInfo();
    }

    //获取推广业绩统计信息
    private void getPromoteInfo(){
        // rxSchedulerHelper is applied before subscribing, so its scheduling and the true flag
        // apply to this request, and only onSuccess is overridden, so failures are left to
        // MyObserver's own handling.
        RetrofitHelper.getApiUserService().getPromoteInfo()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<PromoteAchievementBean>() {
                    @Override
                    public void onSuccess(PromoteAchievementBean o) {
                        // Only the total bonus goes through TransformUtils.num100, while the paid
                        // and unpaid amounts below are printed with String.valueOf exactly as
                        // received.
                        tvLeijijiangjin.setTextObject(TransformUtils.num100(o.getTotalBonusAmount()));
                        tvWorkernumber.setTextObject(o.getTotalRecommendNum());
                        // SpanUtils colours the most recently appended piece, so only the amount
                        // turns red and the label keeps the view's default colour; create() then
                        // sets the built text on tvYidaozhang.
                        SpanUtils.with(tvYidaozhang)
                                .append("已到账奖金")
                                .append(String.valueOf(o.getPayedAmount()))
                                .setForegroundColor(ResourceUtils.getColor(R.color.red))
                                .create();
                        SpanUtils.with(tvWeidaozhang)
                                .append("未到账奖金")
                                .append(String.valueOf(o.getUnpayAmount()))
                                .setForegroundColor(ResourceUtils.getColor(R.color.red))
                                .create();
                    }
                });
    }


    @OnClick({R.id.ll_commonalpha_back, R.id.ll_promote_daozhangjilu, R.id.ll_promote_tuiguangma, R.id.ll_promote_haibao, R.id.ll_promote_yaoqing, R.id.ll_promote_addworker, R.id.ll_promote_rule, R.id.ll_promote_leijijiangjin, R.id.ll_promote_workernumber})
    public void onViewClicked(View view) {
        // A click that DoubleUtils judges too close to the previous one is dropped before any
        // navigation, which keeps a double tap from opening a screen twice.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_commonalpha_back:
                finish();
                break;
            // Both the record tile and the total-bonus block fall through to the same branch and
            // open AccountRecordActivity.
            case R.id.ll_promote_daozhangjilu:
            case R.id.ll_promote_leijijiangjin:
                //到账纪录
                ActivityUtils.startActivity(AccountRecordActivity.class);
                break;
            case R.id.ll_promote_tuiguangma:
                ActivityUtils.startActivity(PromoteQrcodeActivity.class);
                break;
            case R.id.ll_promote_haibao:
                ActivityUtils.startActivity(PosterActivity.class);
                break;
            case R.id.ll_promote_yaoqing:
                //邀请好友
                inviteJunior();
                break;
            case R.id.ll_promote_addworker:
                //绑定下级
                ActivityUtils.startActivity(BindJuniorWorkerActivity.class);
                break;
            case R.id.ll_promote_rule:
                // The rule tile passes the fixed argument 6 to RouteUtil.forwardWebview rather
                // than starting an activity of its own.
                RouteUtil.forwardWebview(6);
                break;

            // Tapping the worker-count block opens PromoteRewardActivity.
            case R.id.ll_promote_workernumber:
                //推广奖励
                ActivityUtils.startActivity(PromoteRewardActivity.class);
                break;
        }
    }

    //邀请好友
    private void inviteJunior() {
        // Each invite builds a new dialog under the same tag, and the listener is attached right
        // after show so it is in place before the user can pick a share type.
        final ShareDialog dialog = new ShareDialog();
        dialog.show(getSupportFragmentManager(), "shareDialog");
        dialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void shareType(int shareType) {
                TestBean testBean = new TestBean();
                // The invite link is PROMOTEURL followed by the current user id, the same string
                // PromoteQrcodeActivity encodes into its QR code.
                testBean.setShareUrl(RetrofitConstant.PROMOTEURL + UserInfoUtils.getInstance().getUserId());
                testBean.setShareTittle("你的好友邀请您加入易点天工");
                testBean.setShareSubTittle("");
                // The share type chosen in the dialog is passed to WechatUtils unchanged, together
                // with the title and link set above.
                WechatUtils.getInstance().shareWeixin(mBaseContext, shareType, testBean);
            }
        });
    }

    /**
     * Runs on the main thread so it can update views, and it ignores every event code except 602.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPromoteinfo(EventInfo event) {
        if (event.getCode() == 602) {
            getPromoteInfo();
        }
    }
}
