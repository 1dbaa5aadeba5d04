/*
 * Shows the details of one labor posting. initData reads the int extra "workitemid" and requests
 * that record from the user API service, sending the latitude and longitude held in SPUtils. The
 * success callback caches the returned bean and writes its fields into the bound views. The click
 * handler reads that cached bean, so the attendance, wage, team and map actions do nothing until a
 * request has succeeded. Views are injected by field annotations, and clicks on the five listed
 * ids all arrive at onViewClicked.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.LaborDetailsInfoBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.ContactPersonView;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 描述：用工详情
 */
public class LaborDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout imgCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_labordetails_contact)
    ContactPersonView btnContact;
    @BindView(R.id.tv_labordetails_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_labordetails_dayprice)
    MyTextView tvDayprice;
    @BindView(R.id.tv_labordetails_dayworktime)
    MyTextView tvDayworktime;
    @BindView(R.id.tv_labordetails_jihe)
    MyTextView tvJihe;
    @BindView(R.id.rich_labordetails_distance)
    RichText richDistance;
    @BindView(R.id.tv_labordetails_starttime)
    MyTextView tvStarttime;
    @BindView(R.id.tv_labordetails_needtime)
    MyTextView tvNeedtime;
    @BindView(R.id.tv_labordetails_shangxiaban)
    MyTextView tvShangxiaban;
    @BindView(R.id.tv_labordetails_jiaotong)
    MyTextView tvJiaotong;
    @BindView(R.id.tv_labordetails_sisu)
    MyTextView tvsSisu;
    @BindView(R.id.tv_labordetails_linkname)
    MyTextView tvLinkname;
    @BindView(R.id.tv_labordetails_beizhu)
    MyTextView tvBeizhu;
    @BindView(R.id.labortype_labordetails_name)
    LabortypeTextView labortypeName;
    @BindView(R.id.btn_labordetails_kaoqin)
    RichText btnKaoqin;
    @BindView(R.id.btn_labordetails_gongzi)
    RichText btnGongzi;
    @BindView(R.id.btn_labordetails_banzu)
    RichText btnBanzu;
    /**
     * Id of the posting to fetch, set only from the launch extras; Bundle.getInt yields 0 when the
     * key is absent, and that 0 is still sent.
     */
    private int workitemid;
    /**
     * Last successful response; null until onSuccess runs, which is why every navigation branch in
     * onViewClicked checks it for null first.
     */
    private LaborDetailsInfoBean laborInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("用工详情");
        setStatusBarColor(ResourceUtils.getColor(R.color.yellow));
    }

    @Override
    protected void initData() {
        // With no extras at all no request is sent, so the screen keeps its layout defaults and
        // every detail button stays inert.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            workitemid = bundle.getInt("workitemid");
            getLaborDetailsInfo();
        }
    }

    /**
     * 获取用工的详细信息
     */
    private void getLaborDetailsInfo() {
        // Coordinates are stored as strings; when none are saved, the fixed default strings are
        // sent instead, so the request always carries some position.
        String latitude = SPUtils.getInstance().getString("LATITUDE",ConfigConstant.DEFAULTLATITUDE);
        String longitude = SPUtils.getInstance().getString("LONGITUDE",ConfigConstant.DEFAULTLONGITUDE);
        RetrofitHelper.getApiUserService().getLaborDetailsInfo(workitemid,latitude,longitude)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<LaborDetailsInfoBean>() {
                    @Override
                    public void onSuccess(LaborDetailsInfoBean laborInfoBean) {
                        // Stored before any view is filled, so the click handlers can use the bean
                        // even though nothing else in this callback reads the field.
                        LaborDetailsActivity.this.laborInfoBean = laborInfoBean;
                        tvProjectname.setTextObject(laborInfoBean.getProjectName());
                        labortypeName.setTextObject(laborInfoBean.getWorkTypeCodeName());
                        labortypeName.setLaborType(0);
                        // The price passes through TransformUtils.num100 before display rather
                        // than being shown as the raw value.
                        tvDayprice.setTextObject(TransformUtils.num100(laborInfoBean.getPrice()));
                        tvDayworktime.setTextObject(laborInfoBean.getWorkingTime()+"小时一个工");
                        tvJihe.setTextObject(laborInfoBean.getVenue());
                        // Each date goes through subDateString and the two are joined by a hyphen,
                        // giving text of the form "start-end".
                        tvStarttime.setTextObject(StringUtils.subDateString(laborInfoBean.getStartDate())+"-"+StringUtils.subDateString(laborInfoBean.getEndDate()));
                        tvNeedtime.setTextObject(laborInfoBean.getDays()+"日");
                        // Two shifts are shown as start-end至start2-end2; for example, the strings
                        // 08:00, 12:00, 13:00 and 17:00 give "08:00-12:00至13:00-17:00".
                        tvShangxiaban.setTextObject(laborInfoBean.getStartTime()+"-"+laborInfoBean.getEndTime()+"至"+laborInfoBean.getStartTime2()+"-"+laborInfoBean.getEndTime2());
                        // The distance comes from getInstance on the bean and is wrapped as 距离…km;
                        // tapping this view opens the gathering place on the map.
                        richDistance.setTextObject("距离"+laborInfoBean.getInstance()+"km");
                        // Only codes 1 and 2 set text; any other code leaves the transport view
                        // showing whatever it already had.
                        int trafficType = laborInfoBean.getTrafficType();
                        switch (trafficType) {
                            case 1:
                                tvJiaotong.setTextObject("自费");
                                break;
                            case 2:
                                tvJiaotong.setTextObject("接送");
                                break;
                        }
                        // Codes 1 to 4 map to the four meal and lodging labels; other values leave
                        // the view unchanged, as in the transport switch.
                        int eatSleepType = laborInfoBean.getEatSleepType();
                        switch (eatSleepType) {
                            case 1:
                                tvsSisu.setTextObject("自费");
                                break;
                            case 2:
                                tvsSisu.setTextObject("包吃包住");
                                break;
                            case 3:
                                tvsSisu.setTextObject("包吃不包住");
                                break;
                            case 4:
                                tvsSisu.setTextObject("包住不包吃");
                                break;
                        }
                        // The same leader phone feeds the contact button and the name line, which
                        // shows the name and the number separated by one space.
                        btnContact.setsPhoneNum(laborInfoBean.getLeaderPhone());
                        tvLinkname.setTextObject(laborInfoBean.getLeaderName()+" "+laborInfoBean.getLeaderPhone());

                        tvBeizhu.setTextObject(laborInfoBean.getRemark());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_details;
    }

    @OnClick({R.id.ll_common_back, R.id.btn_labordetails_banzu, R.id.btn_labordetails_gongzi, R.id.btn_labordetails_kaoqin,R.id.rich_labordetails_distance})
    public void onViewClicked(View view) {
        //防止重复点击
        if (DoubleUtils.isFastDoubleClick()) {
            // A tap that DoubleUtils reports as a fast repeat is dropped, so one burst of taps
            // cannot open two copies of a screen.
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                // Back only finishes this activity and needs no loaded data.
                finish();
                break;
            case R.id.btn_labordetails_kaoqin:
                if (laborInfoBean!=null) {
                    Bundle bundle = new Bundle();
                    // The attendance and team screens are both keyed by the bean's id, while the
                    // wage screen uses recruitId; each one also receives the bean's type as
                    // labortype.
                    bundle.putInt("kaoqinid", laborInfoBean.getId());
                    bundle.putInt("labortype", laborInfoBean.getType());
                    ActivityUtils.startActivity(bundle, AttendanceSheetActivity.class);
                }
                break;
            case R.id.btn_labordetails_gongzi:
                if (laborInfoBean!=null) {
                    Bundle  bundle = new Bundle();
                    bundle.putInt("recruitId", laborInfoBean.getRecruitId());
                    bundle.putInt("labortype", laborInfoBean.getType());
                    ActivityUtils.startActivity(bundle,WageSheetActivity.class);
                }
                break;
            case R.id.btn_labordetails_banzu:
                if (laborInfoBean!=null) {
                    Bundle  bundle = new Bundle();
                    bundle.putInt("teamid", laborInfoBean.getId());
                    bundle.putInt("labortype", laborInfoBean.getType());
                    ActivityUtils.startActivity(bundle,WorkingTeamActivity.class);
                }
                break;
            case R.id.rich_labordetails_distance://点击集合地在地图中打开
                if (laborInfoBean!=null) {
                    // The map opens at the bean's own latitude and longitude, not at the stored
                    // position used for the request, and is labelled 集合地 with the project name.
                    RouteUtil.forwardMapview(new LatLng(laborInfoBean.getLatitude(),laborInfoBean.getLongitude()),"集合地", laborInfoBean.getProjectName());
                }
                break;
        }
    }

}
