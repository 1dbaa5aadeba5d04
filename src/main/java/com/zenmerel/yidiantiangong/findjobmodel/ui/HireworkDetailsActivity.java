/*
 * Shows one hiring post. initView reads the post id from the launching intent and the cached
 * location. initData asks the jobs service for the post, and the success callback fills every text
 * view, picks the sign-up button label and, for a user who has already signed up, shows the grid
 * of signed-up workers. The signIn flag and dataBean kept from that response drive the click
 * handler, which routes to team sign-up, runs the individual sign-up checks and request, dials the
 * contact phone or opens map navigation. An event-bus message with code 237 repeats the same load.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.HireworkInfoBean;
import com.zenmerel.yidiantiangong.bean.WorkerInfoTempBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.SignworkerManagerAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HireworkDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_hirework_signup)
    MyTextView btnHireworkSignup;
    @BindView(R.id.btn_hirework_consult)
    MyTextView btnHireworkConsult;
    @BindView(R.id.rich_hirework_map)
    RichText tichHireworkMap;
    @BindView(R.id.tv_hirework_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_hirework_jihe)
    MyTextView tvJihe;
    @BindView(R.id.tv_hirework_priece)
    MyTextView tvPriece;
    @BindView(R.id.tv_hirework_gongshi)
    MyTextView tvGongshi;
    @BindView(R.id.type_hirework_hiretype)
    LabortypeTextView typekHiretype;
    @BindView(R.id.tv_hirework_needperson)
    MyTextView tvNeedperson;
    @BindView(R.id.tv_hirework_jihetime)
    MyTextView tvJihetime;
    @BindView(R.id.tv_hirework_kaigongtime)
    MyTextView tvKaigongtime;
    @BindView(R.id.tv_hirework_yonggongri)
    MyTextView tvYonggongri;
    @BindView(R.id.tv_hirework_shangbantime)
    MyTextView tvShangbantime;
    @BindView(R.id.tv_hirework_jiaotongtype)
    MyTextView tvJiaotongtype;
    @BindView(R.id.tv_hirework_shisu)
    MyTextView tvShisu;
    @BindView(R.id.tv_hirework_lianxiren)
    MyTextView tvLianxiren;
    @BindView(R.id.tv_hirework_beizu)
    MyTextView tvBeizu;
    @BindView(R.id.tv_hirework_manager)
    MyTextView tvHireworkManager;
    @BindView(R.id.recy_hirework_memberlist)
    RecyclerView recyHireworkMemberlist;
    @BindView(R.id.ll_hirework_signworker_container)
    LinearLayout llContainer;//签到工人容器
    /**
     * Post id taken from the intent extra "jobsid" and sent with both the detail query and the
     * individual sign-up call; it stays 0 when the intent carries no extras.
     */
    private int jobsid;

    /**
     * Both coordinates are read as strings from SPUtils and passed unchanged with the detail
     * query.
     */
    private String jobsLat;//纬度
    private String jobsLng;//经度

    /**
     * Overwritten by every detail response, and only the value 1 counts as signed up; a successful
     * signUp() only relabels the button, so this field changes only on the next reload.
     */
    private int signIn;//是否报名 1 已报名  其他 未报名
    /**
     * Null until the first successful load, which is why the sign-up and map click paths check it
     * first.
     */
    private HireworkInfoBean.DataBean dataBean; //用工基本信息
    private String linkPhone;//联系方式
    /**
     * Created on the first load that shows the worker grid and reused on later reloads.
     */
    private SignworkerManagerAdapter managerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hirework_details;
    }


    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("用工详情");
        // Without extras only a toast is shown, so jobsid stays 0 and both coordinates stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jobsid = extras.getInt("jobsid");
            // Uses the cached "LATITUDE" and "LONGITUDE" values, falling back to fixed strings
            // when nothing has been stored yet.
            jobsLat = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
            jobsLng = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        } else {
            ToastUtils.showShort("未获取参数");
        }
    }

    @Override
    protected void initData() {
        getHireworkInfo();
    }

    /**
     * Requests the post for jobsid and the cached coordinates through the scheduler helper; only
     * onSuccess is overridden here, so failures are left to MyObserver's own handling.
     */
    private void getHireworkInfo() {
        RetrofitHelper.getApiJobsService()
                .getHireworkInfo(jobsid, jobsLat, jobsLng)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {

                    @Override
                    public void onSuccess(String response) {
                        // Any exception while parsing or binding, such as a missing data or map
                        // object, is caught and shown through MyExceptionUtils, and the views
                        // filled before it keep their new text.
                        try {
                            HireworkInfoBean hireworkInfoBean = GsonUtils.fromJson(response, HireworkInfoBean.class);
                            dataBean = hireworkInfoBean.getData();
                            HireworkInfoBean.MapBean map = hireworkInfoBean.getMap();
                            signIn = map.getSignIn();
                            //当前认证信息
                            UserInfoUtils.getInstance().setAuthStatus(map.getAuthStatus());
                            tvProjectname.setTextObject(dataBean.getAliasName());
                            tvJihe.setTextObject("集合地:" + dataBean.getSpecificAddress());
                            // The distance is shown exactly as the response gives it, with "km"
                            // appended.
                            tichHireworkMap.setTextObject("距离" + dataBean.getDistance() + "km");
                            // Concatenating with an empty string turns the price into text
                            // whatever its numeric type.
                            tvPriece.setTextObject(dataBean.getWorkerPrice() + "");
                            tvGongshi.setTextObject(dataBean.getWorkTime() + "小时一个工");
                            typekHiretype.setTextObject(dataBean.getWorkerTypeName());
                            tvNeedperson.setTextObject(dataBean.getTotalUserNum() + "人");//需要人数
                            tvJihetime.setTextObject(dataBean.getGatherTime());//集合时间
                            tvKaigongtime.setTextObject(dataBean.getStartDay());
                            // A total of 0 days is shown as "长期"; any other count is shown with
                            // "日", so 5 becomes "5日".
                            int totalDay = dataBean.getTotalDay();//用工天数
                            if (totalDay == 0) {
                                tvYonggongri.setTextObject("长期");
                            } else {
                                tvYonggongri.setTextObject(dataBean.getTotalDay() + "日");
                            }

                            // Joins two time ranges, so start 08:00, end 12:00, start2 14:00 and
                            // end2 18:00 display as "08:00-12:00至14:00-18:00".
                            tvShangbantime.setTextObject(dataBean.getStartTime() + "-" + dataBean.getEndTime() + "至" + dataBean.getStartTime2() + "-" + dataBean.getEndTime2());
                            tvJiaotongtype.setTextObject(dataBean.getTrafficTypeStr());//交通类型
                            tvShisu.setTextObject(dataBean.getEatSleepTypeStr());//食宿
                            // Kept so the consult button can dial it later.
                            linkPhone = dataBean.getLinkPhone();
                            tvLianxiren.setTextObject(dataBean.getLinkMan() + ":" + dataBean.getLinkPhone());
                            tvBeizu.setTextObject(dataBean.getDescription());
                            if (signIn == 1) {
                                //已报名
                                btnHireworkSignup.setTextObject("已报名");
                            } else {
                                //未报名
                                btnHireworkSignup.setTextObject("一键报名");
                            }
                            List<HireworkInfoBean.MapBean.SignWorkerListBean> signBeans = map.getSignWorkerList();

                            // An empty list hides the container. A non-empty list with signIn
                            // other than 1 returns early, so the container keeps the visibility
                            // set by the layout or an earlier load.
                            if (!CollectionUtils.isEmpty(signBeans)) {
                                if (signIn != 1) {
                                    return;
                                }

                                llContainer.setVisibility(View.VISIBLE);
                                // Five columns laid out vertically, so 12 signed-up workers fill
                                // rows of 5, 5 and 2.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseContext, 5);
                                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                recyHireworkMemberlist.setLayoutManager(gridLayoutManager);
                                // The adapter is attached only once, and reloads only hand it a
                                // new list.
                                if (managerAdapter == null) {
                                    managerAdapter = new SignworkerManagerAdapter(mBaseContext);
                                    recyHireworkMemberlist.setAdapter(managerAdapter);
                                }

                                // Copies the leader flag, name and head image of each signed-up
                                // worker into a WorkerInfoTempBean, keeping the response order.
                                List<WorkerInfoTempBean> list = new ArrayList<>();
                                for (int i = 0, size = signBeans.size(); i < size; i++) {
                                    HireworkInfoBean.MapBean.SignWorkerListBean signBean = signBeans.get(i);
                                    WorkerInfoTempBean workerInfoTemp = new WorkerInfoTempBean();
                                    workerInfoTemp.setLeader(signBean.getLeader());
                                    workerInfoTemp.setName(signBean.getName());
                                    workerInfoTemp.setOfficialHeadImage(signBean.getOfficialHeadImage());
                                    list.add(workerInfoTemp);
                                }
                                managerAdapter.setmDatas(list);
                            } else {
                                llContainer.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }


    @OnClick({R.id.ll_common_back,
            R.id.btn_hirework_signup,
            R.id.btn_hirework_consult,
            R.id.tv_hirework_manager,
            R.id.rich_hirework_map})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped before any branch runs, in
        // addition to the debouncing applied by the binding class.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.btn_hirework_signup:
                // When already signed up, only a toast is shown. Otherwise a post of type 1 goes
                // to team sign-up and any other type goes to individual sign-up, and nothing
                // happens before the post has loaded.
                if (signIn == 1) {
                    //已报名
                    ToastUtils.showShort("已报名");
                } else {
                    if(dataBean!=null){
                        if (dataBean.getType()==1){
                            //按班组报名
                            teamSingup();
                        }else {
                            //个人报名
                            signUp();
                        }
                    }
                }
                break;
            case R.id.btn_hirework_consult:
                // Dials the number saved by the last load, which is still null before the first
                // one.
                PhoneUtils.dadianhua(linkPhone, mBaseContext);
                break;
            // The manager label always opens team sign-up, whatever the post type or signIn value.
            case R.id.tv_hirework_manager:
                //班组报名
                if(dataBean!=null){
                    teamSingup();
                }
                break;
            case R.id.rich_hirework_map:
                // Navigation uses the post's own coordinates from the response, not the cached
                // location sent with the query.
                if(dataBean!=null){
                    //地图导航
                    RouteUtil.forwardMapview(
                            new LatLng(dataBean.getLatitude(), dataBean.getLongitude()),
                            dataBean.getAliasName(),
                            dataBean.getSpecificAddress());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes the post's pubId, not jobsid, under "pubId" to TeamSignInActivity and reads dataBean
     * directly.
     */
    private void teamSingup() {
        Bundle bundle = new Bundle();
        bundle.putInt("pubId",dataBean.getPubId());
        ActivityUtils.startActivity(bundle,TeamSignInActivity.class);
    }

    /**
     * Checks run in order: login, then the auth status that each detail load stores through
     * UserInfoUtils (0, 1 and 3 each stop with their own toast, and any other value passes), then
     * signIn, and only then the sign-up request.
     */
    private void signUp() {
        //判断是否登录
        if(!UserInfoUtils.getInstance().isLoginNow()){
            ToastUtils.showShort("请先登录");
            return;
        }

        //判断认证状态
        int authStatus = UserInfoUtils.getInstance().getAuthStatus();
        if(authStatus==0){
            ToastUtils.showShort("请先实名认证");
            return;
        }

        if(authStatus==1){
            ToastUtils.showShort("实名认证待审核");
            return;
        }

        if(authStatus==3){
            ToastUtils.showShort("实名认证已驳回");
            return;
        }

        //判断是否已报名
        if (signIn == 1) {
            ToastUtils.showShort("已报名");
            return;
        }

        // On success the button is relabelled and the server's message is shown; the details are
        // not reloaded.
        RetrofitHelper.getApiJobsService()
                .singIn(jobsid)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        signIn = 1;
                        btnHireworkSignup.setTextObject("已报名");
                        ToastUtils.showShort(response.getMessage());
                    }
                });
    }


    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHireworkerInfo(EventInfo eventInfo) {
        // Only code 237 triggers a reload, and every other event is ignored here.
        if (eventInfo.getCode() == 237) {
            getHireworkInfo();
        }
    }
}
