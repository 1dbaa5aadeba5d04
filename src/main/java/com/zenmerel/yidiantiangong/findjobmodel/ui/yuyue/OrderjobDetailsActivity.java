/*
 * Loads one work order by id and fills the detail views, then lets the user call the contact, open
 * a route to the site, or accept or refuse the order. initView reads the id and list position from
 * the intent, initData fetches the details using the stored coordinates and keeps the response in
 * detailsBean, and onViewClicked dispatches the buttons. The phone and map actions read
 * detailsBean and do nothing until it is loaded, while accept and refuse need only detailId. After
 * a successful accept or refuse, notifyListAndFinish posts an EventInfo carrying detailPosition
 * and closes the screen.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.findjob.OrderjobListDetailsBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 预约工单详情：接单(244)或拒绝(245)后通知预约列表移除该行
 */
public class OrderjobDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_orderjobdetails_zixun)
    MyTextView btnZixun;
    @BindView(R.id.btn_orderjobdetails_accept)
    MyTextView btnAccept;
    @BindView(R.id.btn_orderjobdetails_refuse)
    MyTextView btnRefuse;
    @BindView(R.id.cons_orderjobdetails_bottom)
    ConstraintLayout consOrderjobdetailsBottom;
    @BindView(R.id.labor_orderjobdetails_type)
    LabortypeTextView laborType;
    @BindView(R.id.tv_orderjobdetails_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_orderjobdetails_releasetime)
    MyTextView tvReleasetime;
    @BindView(R.id.rich_orderjobdetails_distance)
    RichText richDistance;
    @BindView(R.id.tv_orderjobdetails_address)
    MyTextView tvAddress;
    @BindView(R.id.tv_orderjobdetails_dayprice)
    MyTextView tvDayprice;
    @BindView(R.id.tv_orderjobdetails_dayworktime)
    MyTextView tvDayworktime;
    @BindView(R.id.tv_orderjobdetails_totalpeoplenum)
    MyTextView tvTotalpeoplenum;
    @BindView(R.id.tv_orderjobdetails_starttime)
    MyTextView tvStarttime;
    @BindView(R.id.tv_orderjobdetails_needays)
    MyTextView tvNeedays;
    @BindView(R.id.tv_orderjobdetails_shangbanrange)
    MyTextView tvShangbanrange;
    @BindView(R.id.tv_orderjobdetails_leaderjiangjin)
    MyTextView tvLeaderjiangjin;
    @BindView(R.id.tv_orderjobdetails_traffictype)
    MyTextView tvTraffictype;
    @BindView(R.id.tv_orderjobdetails_shisu)
    MyTextView tvShisu;
    @BindView(R.id.tv_orderjobdetails_linkman)
    MyTextView tvLinkman;
    @BindView(R.id.tv_orderjobdetails_remark)
    MyTextView tvRemark;
    @BindView(R.id.tv_orderjobdetails_temp)
    MyTextView tvOrderjobdetailsTemp;
    @BindView(R.id.ll_orderjobdetails_leadercontainer)
    LinearLayout llLeadercontainer;
    @BindView(R.id.btn_orderjobdetails_zixuntemp)
    MyTextView btnZixuntemp;
    @BindView(R.id.cons_orderjobdetails_bottomtemp)
    ConstraintLayout consBottomtemp;
    @BindView(R.id.btn_orderjobdetails_acceptemp)
    MyTextView btnOrderjobdetailsAcceptemp;

    /**
     * Id sent with the detail, accept and refuse requests.
     */
    private int detailId;
    private int detailPosition;//在预约列表中的位置
    /**
     * Null until the detail request succeeds; every click path that reads it checks for null
     * first.
     */
    private OrderjobListDetailsBean detailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderjob_details;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("工单详情");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The two keys differ in case ("detailId" and "detailposition"), so a caller must use
            // exactly these spellings.
            detailId = extras.getInt("detailId");
            detailPosition = extras.getInt("detailposition");
        } else {
            // Without extras only a toast appears, and both ints keep their default of 0.
            ToastUtils.showShort("未获取参数");
        }
    }

    @Override
    protected void initData() {
        // Falls back to the ConfigConstant defaults when no location is stored. Longitude is
        // passed before latitude.
        String latitude = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
        String longitude = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        RetrofitHelper.getApiJobsService().getOrderjobDetails(longitude, latitude, detailId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<OrderjobListDetailsBean>() {
                    @Override
                    public void onSuccess(OrderjobListDetailsBean bean) {
                        detailsBean = bean;
                        laborType.setTextObject(bean.getWorkerTypeName());
                        tvProjectname.setTextObject(bean.getAliasName());
                        tvReleasetime.setTextObject(bean.getPublishTime());
                        tvAddress.setTextObject(bean.getSpecificAddress());
                        // The distance is passed through TransformUtils.num1000 and then shown
                        // with the 公里 unit.
                        richDistance.setTextObject("约" + TransformUtils.num1000(bean.getMinDistance()) + "公里");
                        tvDayprice.setTextObject(bean.getWorkerPrice() + "元/天");
                        tvDayworktime.setTextObject(bean.getWorkTime() + "小时一个工");
                        tvTotalpeoplenum.setTextObject("需要" + bean.getTotalUserNum() + "人，剩余" + bean.getSurplusNum() + "人");
                        tvStarttime.setTextObject(bean.getStartDay() + "至" + bean.getEndDay());
                        tvNeedays.setTextObject("工作周期" + bean.getTotalDay() + "天");
                        // The two shift ranges are shown side by side, separated by two spaces.
                        // For example, start 08:00, end 12:00, start2 13:00 and end2 17:00 give
                        // "08:00-12:00  13:00-17:00".
                        tvShangbanrange.setTextObject(bean.getStartTime() + "-" + bean.getEndTime() + "  " + bean.getStartTime2() + "-" + bean.getEndTime2());
                        tvTraffictype.setTextObject("交通:" + bean.getTrafficTypeName());
                        tvShisu.setTextObject("食宿:" + bean.getEatSleepTypeName());
                        tvLinkman.setTextObject(bean.getLinkMan() + ":" + bean.getLinkPhone());
                        tvRemark.setTextObject(bean.getDescription());
                        //已接单的只能咨询
                        boolean accepted = bean.getAcceptStatus() == 1;
                        // An acceptStatus of 1 swaps the bottom bar: the accept and refuse bar is
                        // hidden and the alternate bar, with its own contact and accepted buttons,
                        // is shown. Any other value shows the normal bar.
                        consOrderjobdetailsBottom.setVisibility(accepted ? View.GONE : View.VISIBLE);
                        consBottomtemp.setVisibility(accepted ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @OnClick({R.id.ll_common_back, R.id.btn_orderjobdetails_zixun, R.id.btn_orderjobdetails_accept,
            R.id.btn_orderjobdetails_refuse, R.id.rich_orderjobdetails_distance,
            R.id.btn_orderjobdetails_zixuntemp, R.id.btn_orderjobdetails_acceptemp})
    public void onViewClicked(View view) {
        // A click that DoubleUtils.isFastDoubleClick flags is dropped before any branch runs,
        // including back.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_orderjobdetails_zixun:
            // Both contact buttons share one branch, so the alternate bar calls the same number as
            // the normal one.
            case R.id.btn_orderjobdetails_zixuntemp:
                if (detailsBean != null) PhoneUtils.dadianhua(detailsBean.getLinkPhone(), mBaseContext);
                break;
            case R.id.btn_orderjobdetails_accept:
                acceptJob();
                break;
            case R.id.btn_orderjobdetails_refuse:
                refuseJob();
                break;
            case R.id.rich_orderjobdetails_distance:
                if (detailsBean != null) {
                    // The bean's latitude and longitude become the LatLng, which is passed along
                    // with the alias name and the specific address.
                    RouteUtil.forwardMapview(new LatLng(detailsBean.getLatitude(), detailsBean.getLongitude()),
                            detailsBean.getAliasName(), detailsBean.getSpecificAddress());
                }
                break;
            case R.id.btn_orderjobdetails_acceptemp:
                // On an order that is already accepted, this button only shows a toast and sends
                // no request.
                ToastUtils.showShort("已接单");
                break;
            default:
                break;
        }
    }

    private void acceptJob() {
        RetrofitHelper.getApiJobsService().acceptJob(detailId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // 244 marks an accept for whoever receives the event. Only onSuccess posts
                        // and finishes here; nothing in this class does either on failure.
                        notifyListAndFinish(244);
                    }
                });
    }

    private void refuseJob() {
        RetrofitHelper.getApiJobsService().refuseJob(detailId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // 245 marks a refusal, which is posted and followed by finish in the same
                        // way.
                        notifyListAndFinish(245);
                    }
                });
    }

    private void notifyListAndFinish(int code) {
        EventInfo info = new EventInfo(code);
        // Carries the row position taken from the intent, not the order id.
        info.setCheckPosi(detailPosition);
        EventBusUtils.getInstance().post(info);
        finish();
    }
}
