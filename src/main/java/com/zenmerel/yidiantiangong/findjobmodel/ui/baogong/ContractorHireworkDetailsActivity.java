/*
 * Shows the details of one contracted job, identified by an integer id in the launching intent's
 * extras. From this screen the user can sign up, call the contact, open the map or manage
 * signed-up members. initView reads the id and the stored coordinates, and initData calls
 * getHireworkInfo. Its success callback parses the JSON into mapBean and dataBeanList, then calls
 * fillViewData. Every click branch except back checks mapBean for null, so those clicks do nothing
 * until a response has been parsed. A main-thread event with code 238 fetches again and redraws
 * only the sign-up button and member list.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.baogong;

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
import com.zenmerel.yidiantiangong.bean.WorkerInfoTempBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongHireworkDetailsBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.GridImgUtils;
import com.zenmerel.yidiantiangong.common.custom.ninegrid.NineGridLayout;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.SignworkerManagerAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 包工详情
 */
public class ContractorHireworkDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_contractorhirework_signin)
    MyTextView btnSignin;
    @BindView(R.id.btn_contractorhirework_consult)
    MyTextView btnConsult;
    @BindView(R.id.rich_contractorhirework_distance)
    RichText richDistance;
    @BindView(R.id.grid_contractorhirework_sceneimg)
    NineGridLayout gridSceneimg;
    @BindView(R.id.tv_baogong_projectimg)
    MyTextView tvBaogongProjectimg;
    @BindView(R.id.tv_contractorhirework_manager)
    MyTextView tvManager;
    @BindView(R.id.recy_contractorhirework_memberlist)
    RecyclerView recyMemberlist;
    @BindView(R.id.ll_contractorhirework_signinworker_container)
    LinearLayout llSinginContainer;
    @BindView(R.id.tv_contractorhirework_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_contractorhirework_publishtime)
    MyTextView tvPublishtime;
    @BindView(R.id.tv_contractorhirework_leibie)
    MyTextView tvLeibie;
    @BindView(R.id.tv_contractorhirework_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_contractorhirework_gongchengnum)
    MyTextView tvGongchengnum;
    @BindView(R.id.tv_contractorhirework_zongyusuan)
    MyTextView tvZongyusuan;
    @BindView(R.id.tv_contractorhirework_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.tv_contractorhirework_jihe)
    MyTextView tvJihe;
    @BindView(R.id.tv_contractorhirework_kaigongtime)
    MyTextView tvKaigongtime;
    @BindView(R.id.tv_contractorhirework_jihetime)
    MyTextView tvJihetime;
    @BindView(R.id.tv_contractorhirework_linkman)
    MyTextView tvLinkman;
    @BindView(R.id.tv_contractorhirework_beizu)
    MyTextView tvBeizu;

    /**
     * Detail record from the last parsed response. It stays null until then, or when the response
     * carries no map, and every handler below checks it before use.
     */
    private BgongHireworkDetailsBean.MapBean mapBean;
    /**
     * Signed-up members from the last response; they are only shown when the sign-in status is 1.
     */
    private List<BgongHireworkDetailsBean.DataBean> dataBeanList;
    /**
     * Job id from the extras. It stays 0 when the activity starts without extras, and it is sent
     * both with the detail request and to the sign-in list route.
     */
    private int jobsbongid;
    private SignworkerManagerAdapter managerAdapter;
    /**
     * Coordinates sent as strings with the detail request. initView reads them from SPUtils and
     * falls back to fixed defaults when nothing was saved; they stay null if the intent has no
     * extras.
     */
    private String jobsLat;
    private String jobsLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractor_hireworkdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("包工详情");
        // getHireworkInfo reads jobsbongid, jobsLat and jobsLng, so these must be set before the
        // first request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jobsbongid = bundle.getInt("jobsbongid");
            jobsLat = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
            jobsLng = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        }
    }

    @Override
    protected void initData() {
        getHireworkInfo(false);
    }

    /**
     * Fetches the detail for jobsbongid at the stored coordinates. onlyUpdateCount reaches
     * fillViewData unchanged: the first load passes false and fills every view, while event
     * refreshes pass true.
     */
    private void getHireworkInfo(boolean onlyUpdateCount) {
        RetrofitHelper.getApiJobsService().getBgongHireworkInfo(jobsbongid, jobsLat, jobsLng)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        // Parsing and fillViewData both run inside this try, so a malformed
                        // response or an exception while filling views becomes a toast instead of
                        // a crash. Fields assigned before the exception keep their new values.
                        try {
                            BgongHireworkDetailsBean bgongHireworkDetailsBean = GsonUtils.fromJson(json, BgongHireworkDetailsBean.class);
                            mapBean = bgongHireworkDetailsBean.getMap();
                            dataBeanList = bgongHireworkDetailsBean.getData();
                            fillViewData(onlyUpdateCount);
                        }catch (Exception e){
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }

                    }
                });
    }

    private void fillViewData(boolean onlyUpdateCount) {
        // With a null map the method shows a toast and leaves every view, including the member
        // list, as it was before.
        if(mapBean==null){
            //没有数据，不用填充
            ToastUtils.showShort("未获取详情数据");
            return;
        }
        //1.如果仅仅更新签到人数，则只需要更新这个人数
        if(!onlyUpdateCount){
            tvProjectname.setTextObject(mapBean.getProjectName());//标题
            tvPublishtime.setTextObject(mapBean.getPublishTime());//发布时间
            // Parts are joined with "-". A type "A" with leaf type "B" shows "A-B", and the
            // contact line below follows the same pattern with name and phone.
            tvLeibie.setTextObject(mapBean.getContractType()+"-"+mapBean.getContractLeafType());//类别
            // Unit price, quantity and amount all pass through TransformUtils.num100 before their
            // unit text is appended.
            tvDanjia.setTextObject(TransformUtils.num100(mapBean.getUnitPrice())+"元/"+mapBean.getUnitName());//单价
            tvGongchengnum.setTextObject(TransformUtils.num100(mapBean.getQuantity())+mapBean.getUnitName());//工程量
            tvZongyusuan.setTextObject(TransformUtils.num100(mapBean.getAmount())+"元");//总预算
            tvWorktype.setTextObject(mapBean.getWorkTypeName());
            tvJihe.setTextObject("集合地:"+mapBean.getSpecificAddress());//集合地
            richDistance.setTextObject("距离"+mapBean.getDistance()+"km");
            tvKaigongtime.setTextObject(mapBean.getStartDay());//开工时间
            tvJihetime.setTextObject(mapBean.getGatherTime());//集合时间
            tvLinkman.setTextObject(mapBean.getLinkMan()+"-"+mapBean.getLinkPhone());//联系人
            tvBeizu.setTextObject(mapBean.getDescription());
            // The image field goes to GridImgUtils as one string without any parsing here.
            String imgJson = mapBean.getImageUrl();
            GridImgUtils.getInstance().showGirdImg(mBaseContext,imgJson,gridSceneimg);
        }
        //2.显示一键报名，已报名状态，等于1就是已报名

        if(mapBean.getSignInStatus()==1){
            SpanUtils.with(btnSignin).append("已报名").append("（" +mapBean.getSignInTeamCount()+"班组）")
                    .setFontSize(12,true).create();
        }else{
            btnSignin.setTextObject("一键报名");
        }
        //3.已经报名的人员
        if(!CollectionUtils.isEmpty(dataBeanList)&&mapBean.getSignInStatus()==1){
            llSinginContainer.setVisibility(View.VISIBLE);
            // A new five-column manager is set on every call. The adapter is created once and
            // reused, so a refresh replaces its rows through setmDatas.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseContext,5);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyMemberlist.setLayoutManager(gridLayoutManager);
            if(managerAdapter==null){
                managerAdapter = new SignworkerManagerAdapter(mBaseContext);
                recyMemberlist.setAdapter(managerAdapter);
            }
            // Copies only the leader flag, name and head image into new WorkerInfoTempBean
            // objects, keeping the order of dataBeanList.
            List<WorkerInfoTempBean> workerInfoTempBeans = new ArrayList<>();
            for(int i=0;i<dataBeanList.size();i++){
                BgongHireworkDetailsBean.DataBean dataBean = dataBeanList.get(i);
                WorkerInfoTempBean workerInfoTempBean = new WorkerInfoTempBean();
                workerInfoTempBean.setLeader(dataBean.getLeader());
                workerInfoTempBean.setName(dataBean.getName());
                workerInfoTempBean.setOfficialHeadImage(dataBean.getOfficialHeadImage());
                workerInfoTempBeans.add(workerInfoTempBean);
            }
            managerAdapter.setmDatas(workerInfoTempBeans);
        }else{
            llSinginContainer.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.ll_common_back, R.id.tv_contractorhirework_manager,R.id.btn_contractorhirework_signin
            ,R.id.btn_contractorhirework_consult
            ,R.id.rich_contractorhirework_distance})
    public void onViewClicked(View view) {
        // One handler serves five views. A click that DoubleUtils flags as too fast is dropped
        // before the switch, including a click on back.
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.tv_contractorhirework_manager:
                if(mapBean!=null){
                    // Only getLeader() equal to 2 passes; any other value shows a toast. The
                    // sign-up branch applies the same check, and both branches open the same
                    // sign-in list for jobsbongid.
                    if(mapBean.getLeader()!=2){
                        //只有组长，能管理组员
                        ToastUtils.showShort("只有组长才能管理组员");
                        return;
                    }
                    RouteUtil.forwardBgongSigninList(jobsbongid);
                }

                break;
            case R.id.btn_contractorhirework_signin://报名
                if(mapBean!=null){
                    if(mapBean.getLeader()!=2){
                        //只有组长，能报名
                        ToastUtils.showShort("只有组长才能报名");
                        return;
                    }
                    // Sign-up is also refused when the status is already 1, matching the label set
                    // in fillViewData.
                    if(mapBean.getSignInStatus()==1){
                        //判断是否已经报名，已经报名了，就别报名
                        ToastUtils.showShort("已报名");
                        return;
                    }
                    RouteUtil.forwardBgongSigninList(jobsbongid);

                }

                break;
            case R.id.btn_contractorhirework_consult://咨询
                if(mapBean!=null){
                    String phone  = mapBean.getLinkPhone();
                    // The phone from the response goes to PhoneUtils.dadianhua with no check here.
                    PhoneUtils.dadianhua(phone,mBaseContext);
                }
                break;
            case R.id.rich_contractorhirework_distance:
                if(mapBean!=null){
                    // The map uses the job's own coordinates from the response, not
                    // jobsLat/jobsLng. The address is passed as both text arguments.
                    RouteUtil.forwardMapview(new LatLng(mapBean.getLatitude(),mapBean.getLongitude()),
                            mapBean.getSpecificAddress(),mapBean.getSpecificAddress());
                }
                break;
        }
    }


    /**
     * EventBus delivers this on the main thread, and codes other than 238 are ignored. Passing
     * true keeps the project fields and redraws only the button and member list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSignworker(EventInfo info) {
        // 238：报名人员变动
        if (info.getCode() == 238) {
            getHireworkInfo(true);//只刷新报名
        }
    }


}
