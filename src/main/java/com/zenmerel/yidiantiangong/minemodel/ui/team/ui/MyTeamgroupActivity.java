/*
 * Shows the current user's work group, its details and member grid, and lets the user act on it
 * according to their role. initView reads the group id and leader flag from UserInfoUtils.
 * initData then calls getGroupTeamInfo, which fills the header, picks leader or member controls
 * and loads the members into the adapter. Every click handler relies on the fetched infoBean and
 * on groupLeader. A leader can edit the address through the chain selectAddress, showAddress,
 * updateAddress. A member can revoke an application or leave through cancelOrExitTeam. An EventBus
 * event with code 532 triggers a reload.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.bean.WorkaddressListBean;
import com.zenmerel.yidiantiangong.bean.groupteam.MyGroupteamInfo;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.WechatUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ShareDialog;
import com.zenmerel.yidiantiangong.dialogfragment.TeamQrcodeDialog;
import com.zenmerel.yidiantiangong.minemodel.ui.team.adapter.MyTeamanagerAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @overview：我的班组
 */
public class MyTeamgroupActivity extends BaseActivity {

    @BindView(R.id.btn_myteam_invite)
    MyTextView btnMyteamInvite;
    @BindView(R.id.tv_myteam_applyinfo_num)
    MyTextView tvApplyinfoNum;
    @BindView(R.id.recy_myteam_memberlist)
    RecyclerView recyMyteamMemberlist;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_myteam_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_myteam_teamname)
    MyTextView tvTeamname;
    @BindView(R.id.tv_myteam_manager)
    MyTextView tvManager;
    @BindView(R.id.tv_myteam_membersize)
    MyTextView tvMembersize;
    @BindView(R.id.tv_myteam_leadername)
    MyTextView tvLeadername;
    @BindView(R.id.tv_myteam_address)
    MyTextView tvAddress;
    @BindView(R.id.tv_myteam_phone)
    MyTextView tvPhone;
    @BindView(R.id.tv_myteam_creattime)
    MyTextView tvCreattime;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.rel_myteam_applyinfo)
    RelativeLayout relMyteamApplyinfo;
    @BindView(R.id.rel_myteam_teamcode)
    RelativeLayout relTeamcode;
    @BindView(R.id.rel_myteam_address)
    RelativeLayout relAddress;
    @BindView(R.id.rel_myteam_headinfo)
    RelativeLayout relHeadinfo;

    /**
     * Created once in initView; each successful getGroupTeamInfo call pushes the member list into
     * it.
     */
    private MyTeamanagerAdapter managerAdapter;
    /**
     * Zero means no group id was found; initData then shows a toast and makes no request.
     * Otherwise this id is sent with every request and appended to the invite link.
     */
    private int groupId = 0;//班组id
    /**
     * Seeded from UserInfoUtils and then replaced by the leader value the server returns; the
     * click branches compare it with 1 for leader actions and 0 for member actions.
     */
    private int groupLeader = 0;//0：团员，1：团长
    /**
     * Stays null until the first successful fetch, so most taps before the details arrive do
     * nothing.
     */
    private MyGroupteamInfo.GroupInfoBean infoBean;//班组信息
    /**
     * Only assigned on the member branch of getGroupTeamInfo; for a leader it stays 0.
     */
    private int applicationState;//申请状态(0：未通过，1：申请中，2：已通过)
    /**
     * Parallel to cityBeans: cityBeans.get(i) holds the cities of proviceBeans.get(i), and the
     * picker indexes both lists with the same province position.
     */
    private List<WorkaddressListBean> proviceBeans = new ArrayList<>();
    private ArrayList<ArrayList<WorkaddressListBean.CityListBean>> cityBeans = new ArrayList<>();
    /**
     * Codes of the last picker selection; the city code is sent when present, otherwise the
     * province code.
     */
    private String provinceAdcode = "";//省的ID
    private String cityAdcode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teamgroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("我的班组");

        // Read here because initData, which runs on the values set in initView, checks groupId
        // before any request.
        groupLeader = UserInfoUtils.getInstance().getGroupLeader();
        groupId = UserInfoUtils.getInstance().getGroupId();

        // Five members per row; for example, 12 members fill three rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseContext, 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyMyteamMemberlist.setLayoutManager(gridLayoutManager);

        // The null check keeps an existing adapter and its data if initView runs again.
        if (managerAdapter == null) {
            managerAdapter = new MyTeamanagerAdapter(mBaseContext);
            recyMyteamMemberlist.setAdapter(managerAdapter);
        }
    }

    @Override
    protected void initData() {
        // Without a group id there is nothing to fetch, so the screen stays with its layout
        // defaults.
        if (groupId == 0) {
            ToastUtils.showShort("获取班组id失败");
            return;
        }
        getGroupTeamInfo();
    }

    /**
     * 班组详情
     */
    private void getGroupTeamInfo() {
        RetrofitHelper.getApiUserService()
                .getTeamInfo(groupId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<MyGroupteamInfo>() {
                    @Override
                    public void onSuccess(MyGroupteamInfo myGroupteamInfo) {
                        // infoBean is stored here so the click handlers and the invite text can
                        // read the group name, logo and phone later.
                        infoBean = myGroupteamInfo.getGroupInfo();
                        // The server's leader value overrides the cached one, so the role shown
                        // always matches the latest response.
                        groupLeader = myGroupteamInfo.getWorkerGroupInfo().getLeader();
                        // Writes the group's auth status back into the shared UserInfoUtils
                        // instance.
                        UserInfoUtils.getInstance().setAuthStatus(infoBean.getAuthStatus());
                        int applicationNumber = myGroupteamInfo.getWorkerGroupInfo().getApplicationNumber();
                        GlideImageLoader.getInstance().displayCiecleHead(imgLogo, infoBean.getLogo());
                        tvTeamname.setTextObject(infoBean.getGroupName());
                        tvLeadername.setTextObject(infoBean.getDutyManName());
                        tvAddress.setTextObject(myGroupteamInfo.getCity());
                        tvPhone.setTextObject(infoBean.getDutyManPhone());
                        tvCreattime.setTextObject(infoBean.getCreateTime());

                        // A leader sees the application entry and the member-management link, and
                        // the main button becomes an invite button.
                        if (groupLeader == 1) {//1：团长 显示入团申请
                            relMyteamApplyinfo.setVisibility(View.VISIBLE);
                            tvManager.setVisibility(View.VISIBLE);
                            btnMyteamInvite.setTextObject("邀请好友加入");

                            // The badge shows only for pending applications; for example, 3 shows
                            // "3", and 0 hides the badge.
                            if (applicationNumber > 0) {
                                tvApplyinfoNum.setVisibility(View.VISIBLE);
                                tvApplyinfoNum.setTextObject(applicationNumber);
                            } else
                                tvApplyinfoNum.setVisibility(View.GONE);
                        } else {
                            relMyteamApplyinfo.setVisibility(View.GONE);
                            tvManager.setVisibility(View.GONE);
                            // The state drives the button label. The switch has no default, so any
                            // other value leaves the label as it was.
                            applicationState = myGroupteamInfo.getWorkerGroupInfo().getApplicationState();
                            switch (applicationState) {
                                case 0://0：申请失败
                                    btnMyteamInvite.setTextObject("申请失败");
                                    break;
                                case 1://1：申请中
                                    btnMyteamInvite.setTextObject("撤销申请");
                                    break;
                                case 2://2：申请成功
                                    btnMyteamInvite.setTextObject("退出班组");
                                    break;
                            }
                        }

                        List<MyGroupteamInfo.WorkerGroupInfoBean.WorkerInfosBean> memberlist = myGroupteamInfo.getWorkerGroupInfo().getWorkerInfos();
                        // An empty or missing list leaves both the count and the adapter
                        // untouched, so earlier data stays on screen after a reload.
                        if (!CollectionUtils.isEmpty(memberlist)) {
                            tvMembersize.setTextObject("(" + memberlist.size() + ")");
                            managerAdapter.setmDatas(memberlist);
                        }
                    }
                });
    }

    @OnClick({R.id.btn_myteam_invite, R.id.rel_myteam_applyinfo, R.id.rel_myteam_teamcode,
            R.id.rel_myteam_address, R.id.ll_common_back, R.id.tv_myteam_phone, R.id.tv_myteam_manager,
            R.id.rel_myteam_headinfo})
    public void onViewClicked(View view) {
        // When DoubleUtils reports a fast repeat tap, the tap is dropped before any branch runs.
        if (DoubleUtils.isFastDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.ll_common_back://返回
                finish();
                break;
            case R.id.rel_myteam_headinfo://团长编辑
                // Editing the header is for leaders only, and it passes the current name, duty man
                // and logo to the edit screen.
                if (groupLeader == 1) {
                    if (infoBean != null)
                        RouteUtil.forwardTeamInfo(groupId, infoBean.getGroupName(), infoBean.getDutyManName(), infoBean.getLogo());
                }
                break;
            case R.id.rel_myteam_address://修改地址
                // Only a leader whose details have loaded can open the address picker; this starts
                // the selectAddress chain.
                if (groupLeader == 1) {
                    if (infoBean != null)
                        selectAddress();
                }
                break;
            case R.id.tv_myteam_manager://团员管理
                if (groupLeader == 1) {
                    if (infoBean != null)
                        RouteUtil.forwardTeamMemberManager(infoBean.getGroupName(), infoBean.getLogo());
                }
                break;
            case R.id.tv_myteam_phone:
                // Calling the duty man is offered only to members (groupLeader 0); a leader's tap
                // does nothing.
                if (groupLeader == 0) {
                    if (infoBean != null)
                        PhoneUtils.dadianhua(infoBean.getDutyManPhone(), mBaseContext);
                }
                break;
            case R.id.rel_myteam_applyinfo://团员申请
                if (groupLeader == 1) {
                    if (infoBean != null)
                        RouteUtil.forwardMemberApply(infoBean.getGroupId());
                }
                break;
            case R.id.rel_myteam_teamcode:
                // Here return and break have the same effect, since nothing follows the switch.
                if (infoBean == null)
                    return;
                // Any role can open the QR dialog, which is given the group id from the fetched
                // details.
                TeamQrcodeDialog teamQrcodeDialog = new TeamQrcodeDialog();
                teamQrcodeDialog.setStrContent(infoBean.getGroupId());
                teamQrcodeDialog.show(getSupportFragmentManager(), "teamQrcodeDialog");
                break;
            case R.id.btn_myteam_invite:
                // Leaders share an invite. For members, states 1 (applying) and 2 (joined) call
                // cancelOrExitTeam, while state 0 (rejected) does nothing.
                if (groupLeader == 1 && infoBean != null) {
                    shareToWechat();
                } else {
                    if (applicationState > 0)
                        cancelOrExitTeam();
                }
                break;
        }
    }

    /**
     * 撤销申请/退出班组
     */
    private void cancelOrExitTeam() {
        // One endpoint serves both revoking an application and leaving the group; the button label
        // is what tells the user which one happens.
        RetrofitHelper.getApiUserService()
                .exitTeam(groupId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        EventBusUtils.getInstance().post(new EventInfo(501));
                        finish();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }
                });
    }

    /**
     * 调起分享到微信
     */
    private void shareToWechat() {
        ShareDialog shareDialog = new ShareDialog();
        // The dialog is shown first and the listener attached after; the listener receives the
        // chosen share type and passes it on to WechatUtils.
        shareDialog.show(mBaseContext.getSupportFragmentManager(), "shareDialog");
        shareDialog.setOnShareTypeClickListener(new ShareDialog.OnShareTypeClickListener() {
            @Override
            public void shareType(int type) {
                TestBean testBean = new TestBean();
                testBean.setShareUrl("https://invite.example/app/android/nofilter/h5/group/invite?id=" + groupId);
                testBean.setShareTittle("您的好友邀请您加入班组");
                // The leader name is read back from the text view, so it is whatever
                // getGroupTeamInfo last displayed.
                testBean.setShareSubTittle("班组长：" + tvLeadername.getText().toString());
                WechatUtils.getInstance().shareWeixin(mBaseContext, type, testBean);
            }
        });
    }

    /**
     * 接工地点
     */
    private void selectAddress() {
        RetrofitHelper.getApiJobsService()
                .selectWorkAddress()
                .concatMap(new Function<List<WorkaddressListBean>, ObservableSource<List<WorkaddressListBean>>>() {
                    @Override
                    public ObservableSource<List<WorkaddressListBean>> apply(List<WorkaddressListBean> list) throws Exception {
                        // The province list is replaced by the server response; the loop below
                        // appends one city list to cityBeans for each province, in the same order.
                        proviceBeans = list;
                        cityBeans.clear();

                        int provinceSize = list.size();
                        for (int i = 0; i < provinceSize; i++) {
                            ArrayList<WorkaddressListBean.CityListBean> cityList = new ArrayList<>();

                            List<WorkaddressListBean.CityListBean> itemCityBeans = list.get(i).getCityList();
                            // A province without cities gets one placeholder city with an empty
                            // name and code. This keeps cityBeans.get(i).get(0) valid for the
                            // picker and makes showAddress fall back to the province code.
                            if (itemCityBeans == null || itemCityBeans.size() == 0) {
                                WorkaddressListBean.CityListBean itemCitybean = new WorkaddressListBean.CityListBean();
                                itemCitybean.setName("");
                                itemCitybean.setAdcode("");
                                cityList.add(itemCitybean);
                                cityBeans.add(cityList);
                            } else {
                                int citySize = itemCityBeans.size();
                                // Cities are copied into a new ArrayList because the picker needs
                                // ArrayList entries while getCityList returns a List.
                                for (int c = 0; c < citySize; c++) {
                                    WorkaddressListBean.CityListBean itemcity = itemCityBeans.get(c);
                                    cityList.add(itemcity);
                                }
                                cityBeans.add(cityList);
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<List<WorkaddressListBean>>() {
                    @Override
                    public void onSuccess(List<WorkaddressListBean> optionsBeans) {
                        // The picker opens only when at least one province and one city list
                        // exist; otherwise a toast reports that no address was received.
                        if (proviceBeans.size() > 0 && cityBeans.size() > 0)
                            showAddress();
                        else
                            ToastUtils.showShort("未获取地址");
                    }
                });
    }

    /**
     * 设置工地地址点
     */
    private void showAddress() {
        OptionsPickerUtils.getInstance()
                .initAddressOptionPicker(mBaseContext, proviceBeans, cityBeans, "选择位置", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the province position and options2 the city position within
                        // that province; options3 is not used because the picker has only two
                        // levels.
                        WorkaddressListBean beanprovice = proviceBeans.get(options1);
                        WorkaddressListBean.CityListBean beancity = cityBeans.get(options1).get(options2);
                        // For example, province "A" with the placeholder city gives "A-", because
                        // the placeholder's name is empty.
                        final String address = beanprovice.getPickerViewText() + "-" + beancity.getPickerViewText();
                        provinceAdcode = beanprovice.getAdcode();
                        cityAdcode = beancity.getAdcode();
                        //优先传递市编号
                        if (TextUtils.isEmpty(cityAdcode)) {
                            updateAddress(provinceAdcode, address);
                        } else {
                            updateAddress(cityAdcode, address);
                        }
                    }
                }).show();
    }

    /**
     * 修改地址
     *
     * @param addressCode 编码
     * @param address     名称
     */
    private void updateAddress(String addressCode, String address) {
        RetrofitHelper.getApiUserService()
                .editTeamAddress(groupId, addressCode)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        // The label changes only after the server accepts the edit, and it shows
                        // the picker text rather than reloading the details.
                        tvAddress.setText(address);
                        ToastUtils.showShort("接工地点修改成功");
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTeamInfo(EventInfo eventInfo) {
        // Any other event code is ignored; code 532 fetches the group details again and refreshes
        // the header, role controls and member grid.
        if (eventInfo.getCode() == 532)
            getGroupTeamInfo();
    }
}
