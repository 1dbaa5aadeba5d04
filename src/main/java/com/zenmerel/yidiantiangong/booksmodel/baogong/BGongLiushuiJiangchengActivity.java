/*
 * Shows the detail of one reward-or-deduction adjustment record. initView sets the header title,
 * reads two int ids from the launching intent's extras and, only when extras exist, calls
 * requestData, which fetches the record through the books API service. The success callback passes
 * the response to loadInfo, which fills the ButterKnife-bound text views and the image grid, and
 * any exception thrown there is caught and shown as a toast. Tapping the back row finishes the
 * screen.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiJiangchengBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class BGongLiushuiJiangchengActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.ll_bgongliushui_jiangchengtop)
    LinearLayout llBgongliushuiJiangchengtop;
    @BindView(R.id.ll_bgongliushui_jiangchengmiddle)
    LinearLayout llBgongliushuiJiangchengmiddle;
    @BindView(R.id.grid_bgongliushui_jiangcheng_adjust)
    NineGridLayout gridAdjust;
    @BindView(R.id.tv_bgongliushui_jiangcheng_tittle)
    MyTextView tvTittle;
    @BindView(R.id.tv_bgongliushui_jiangcheng_adjustman)
    MyTextView tvAdjustman;
    @BindView(R.id.tv_bgongliushui_jiangcheng_time)
    MyTextView tvTime;
    @BindView(R.id.rel_bgongliushui_jiesuan_middle)
    RelativeLayout relBgongliushuiJiesuanMiddle;
    @BindView(R.id.tv_bgongliushui_jiangcheng_type)
    MyTextView tvType;
    @BindView(R.id.tv_bgongliushui_jiangcheng_money)
    MyTextView tvMoney;
    @BindView(R.id.tv_bgongliushui_jiangcheng_leader)
    MyTextView tvLeader;
    @BindView(R.id.tv_bgongliushui_jiangcheng_remark)
    MyTextView tvRemark;
    /**
     * Record id from the "bgongliushuiId" extra; Bundle.getInt yields 0 when that key is absent,
     * so the request would then carry 0.
     */
    private int bundleInt;
    /**
     * Second request argument, read from the "bgongrecruitId" extra with the same 0 default.
     */
    private int recruitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        //内容页
        return R.layout.activity_bgongliushui_jiangcheng;
    }


    /**
     * Left empty: the extras are read and the request started from initView instead.
     */
    @Override
    protected void initData() {

    }

    /**
     * When the intent has no extras nothing is requested and the detail views keep their layout
     * contents; only the title is set.
     */
    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("奖惩详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundleInt = bundle.getInt("bgongliushuiId");
            recruitId = bundle.getInt("bgongrecruitId");
            requestData();
        }
    }

    //接口 接口调用
    private void requestData() {
        RetrofitHelper.getApiBooksService().getBgongLiushuiJiangcheng(bundleInt, recruitId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongLiushuiJiangchengBean>() {
                    @Override
                    public void onSuccess(BgongLiushuiJiangchengBean result) {
                        // Failures while filling views are reported as a toast rather than
                        // crashing the screen.
                        try {
                            loadInfo(result);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    //加载顶部内容
    private void loadInfo(BgongLiushuiJiangchengBean bean) {
        // A null response body leaves every view as it was.
        if (bean == null)
            return;
        //标题
        tvTittle.setTextObject(bean.getProjectName());
        //调整人
        tvAdjustman.setTextObject("调整人：" + bean.getFineUser());
        //时间
        tvTime.setTextObject(bean.getFineTime());

        //调整类型（1：奖励，其他：扣款）
        String typeStr = bean.getType() == 1 ? "奖励" : "扣款";
        // Only type 1 is shown as 奖励; every other value, including 0, falls to 扣款.
        tvType.setTextObject(typeStr);
        //金额
        double num100 = TransformUtils.num100(bean.getAmount());
        // Double concatenation prints the decimal form, e.g. a num100 result of 25.5 shows "25.5元"
        // and 30 shows "30.0元".
        tvMoney.setTextObject(num100 + "元");
        //管理人员
        tvLeader.setTextObject(bean.getLeaderName());
        //说明
        tvRemark.setTextObject(bean.getRemark());
        //图片
        String imgs = bean.getImgs();
        // The raw image string and the grid view are handed together to GridImgUtils, which fills
        // gridAdjust.
        GridImgUtils.getInstance().showGirdImg(mBaseContext, imgs, gridAdjust);
    }

    @OnClick({R.id.ll_common_back})
    public void onViewClicked() {
        // Reached from the back row through the binding class's debouncing click listener.
        finish();
    }
}
