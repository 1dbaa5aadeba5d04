/*
 * Shows one project's details fetched by id from the books API, and routes taps on its action rows
 * to follow-up screens. initView reads the id from the launching intent and calls
 * getProjectDetailsInfo, whose observer stores the response in detailsInfoBean and hands off to
 * fillViewData. onViewClicked and checkCurStatus later read that same bean and the team id that
 * fillViewData extracted, so no action runs until a response has arrived. EventBus events with
 * certain codes re-run the request, either repainting everything or only the member section. The
 * settlement row adds a second request, and its result decides between showing a dialog and
 * navigating.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.CommonBean;
import com.zenmerel.yidiantiangong.bean.WorkerInfoTempBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongProjectDetailsInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.PromptResultDialog;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.SignworkerManagerAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BooksBgongProjectDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_bgongprojectdetails_liushui)
    RichText richLiushui;
    @BindView(R.id.ling_booksbgong_h)
    View lingBooksbgongH;
    @BindView(R.id.ling_booksbgong_v)
    View lingBooksbgongV;
    @BindView(R.id.rel_bgongprojectdetails_fagongzi)
    RelativeLayout relFagongzi;
    @BindView(R.id.rel_bgongprojectdetails_jilu)
    RelativeLayout relJilu;
    @BindView(R.id.rel_bgongprojectdetails_jiesuan)
    RelativeLayout relJiesuan;
    @BindView(R.id.rel_bgongprojectdetails_kaoqin)
    RelativeLayout relKaoqin;
    @BindView(R.id.rich_bgongprojectdetails_memberinfo)
    RichText richMemberinfo;
    @BindView(R.id.recy_bgongprojectdetails_memberlist)
    RecyclerView recyMemberlist;
    @BindView(R.id.tv_bgongprojectdetails_topname)
    MyTextView tvTopname;
    @BindView(R.id.tv_bgongprojectdetails_leibie)
    MyTextView tvLeibie;
    @BindView(R.id.tv_bgongprojectdetails_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_bgongprojectdetails_gongchengnum)
    MyTextView tvGongchengnum;
    @BindView(R.id.tv_bgongprojectdetails_zongyusuan)
    MyTextView tvZongyusuan;
    @BindView(R.id.tv_bgongprojectdetails_worktype)
    MyTextView tvWorktype;
    @BindView(R.id.tv_bgongprojectdetails_confirm_gzl)
    MyTextView tvConfirmGzl;
    @BindView(R.id.tv_bgongprojectdetails_confirm_gck)
    MyTextView tvConfirmGck;
    @BindView(R.id.tv_bgongprojectdetails_salary)
    MyTextView tvSalary;
    @BindView(R.id.tv_bgongprojectdetails_jiangcheng)
    MyTextView tvJiangcheng;

    /**
     * Project id passed to getBgongProjectDetailsinfo, read from the "bgongProjectDetailsId"
     * extra; it stays 0 when the intent carries no extras, and in that case no request is made.
     */
    private int detailsId;

    /**
     * Feeds the five-column member grid; it is created once in initData and refilled by
     * fillViewData, which calls setmDatas on it whenever a response has workers, so it must exist
     * by the time such a response arrives.
     */
    private SignworkerManagerAdapter managerAdapter;
    /**
     * Latest successful response from getBgongProjectDetailsinfo; it is null until the first
     * success, and onViewClicked refuses every action while it is null.
     */
    private BgongProjectDetailsInfoBean detailsInfoBean;
    /**
     * Team id taken from the response's team; 0 means none has been received yet and blocks every
     * action in onViewClicked, while a later response without a team leaves the previous value in
     * place.
     */
    private int antTeamId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booksbgong_projectdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("易点劳务");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so a launch with extras but without this
            // key requests id 0.
            detailsId = extras.getInt("bgongProjectDetailsId");
            // False makes the first load write the header texts as well as the member section.
            getProjectDetailsInfo(false);
        }
    }

    @Override
    protected void initData() {
        // Five columns with vertical scrolling: 12 members lay out as rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseContext, 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyMemberlist.setLayoutManager(gridLayoutManager);
        // The null guard keeps a single adapter instance attached even if initData runs again, so
        // setmDatas always reaches the adapter the grid is showing.
        if (managerAdapter == null) {
            managerAdapter = new SignworkerManagerAdapter(mBaseContext);
            recyMemberlist.setAdapter(managerAdapter);
        }
    }

    /**
     * Requests details for detailsId and, on success, replaces detailsInfoBean and repaints
     * through fillViewData; isRefreshInfo is passed through unchanged, where true keeps the header
     * texts and updates only the team id and members, and false rewrites everything.
     */
    private void getProjectDetailsInfo(boolean isRefreshInfo) {

        RetrofitHelper.getApiBooksService()
                .getBgongProjectDetailsinfo(detailsId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongProjectDetailsInfoBean>() {
                    @Override
                    public void onSuccess(BgongProjectDetailsInfoBean baogongListBeans) {
                        // Stored before fillViewData runs because fillViewData reads the field,
                        // not the callback parameter.
                        detailsInfoBean = baogongListBeans;
                        fillViewData(isRefreshInfo);
                    }
                });
    }

    private void fillViewData(boolean isRefreshInfo) {
        // Without data it returns before touching any view, so earlier texts stay as they were.
        if (detailsInfoBean == null) {
            return;
        }
        BgongProjectDetailsInfoBean.TeamBean teamBean = detailsInfoBean.getTeam();

        //获取当前点击的班组id
        if (teamBean != null) {
            antTeamId = teamBean.getId();
        } else {
            ToastUtils.showShort("未获取班组id");
        }
        //获取当前项目单位
        String unitName = detailsInfoBean.getUnitName();
        // Header texts are written only on a full load; the sticky-event refresh passes true, so
        // these keep their first values while the member section updates.
        if (!isRefreshInfo) {
            tvTopname.setTextObject(detailsInfoBean.getName());
            // The category text joins two codes with a hyphen, e.g. codes A and B display as
            // "A-B".
            tvLeibie.setTextObject(detailsInfoBean.getContractTypeCode() + "-" +
                    detailsInfoBean.getContractLeafTypeCode());
            // The response's unit name is appended to price and quantity, so the price reads as
            // the converted amount, then "元/", then the unit.
            tvDanjia.setTextObject(TransformUtils.num100(detailsInfoBean.getUnitPrice()) + "元/" + unitName);
            tvGongchengnum.setTextObject(TransformUtils.num100(detailsInfoBean.getQuantity()) + unitName);
            tvZongyusuan.setTextObject(TransformUtils.num100(detailsInfoBean.getAmount()) + "元");
            tvWorktype.setTextObject(detailsInfoBean.getWorkTypeName());
            tvConfirmGzl.setTextObject("已确认工程总量：" + TransformUtils.num100(detailsInfoBean.getConfirmWork()) + unitName);
            tvConfirmGck.setTextObject("已确认工程款：" + TransformUtils.num100(detailsInfoBean.getConfirmMoney()) + "元");
            tvSalary.setTextObject("已发放工资：" + TransformUtils.num100(detailsInfoBean.getWorkerReceive()) + "元");
            tvJiangcheng.setTextObject("项目奖惩：奖" + TransformUtils.num100(detailsInfoBean.getTotalReward())
                    + "元 罚" + TransformUtils.num100(detailsInfoBean.getTotalReduce()) + "元");
        }

        List<BgongProjectDetailsInfoBean.WorkerListBean> workerListBeans = detailsInfoBean.getWorkerList();
        // Each worker is copied into a WorkerInfoTempBean holding only the leader flag, name and
        // head image, the fields the grid adapter receives, and the count text uses the same size,
        // e.g. 7 workers show "7人".
        if (!CollectionUtils.isEmpty(workerListBeans)) {
            //显示班组成员信息
            int size = workerListBeans.size();
            List<WorkerInfoTempBean> temps = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                BgongProjectDetailsInfoBean.WorkerListBean workerListBean = workerListBeans.get(i);
                WorkerInfoTempBean temp = new WorkerInfoTempBean();
                temp.setLeader(workerListBean.getLeader());
                temp.setName(workerListBean.getName());
                temp.setOfficialHeadImage(workerListBean.getOfficialHeadImage());
                temps.add(temp);
            }
            managerAdapter.setmDatas(temps);
            richMemberinfo.setTextObject(size + "人");
        } else {
            // A null or empty list shows "0人" and clears whatever rows an earlier load gave the
            // grid.
            managerAdapter.setmDatas(new ArrayList<WorkerInfoTempBean>());
            richMemberinfo.setTextObject("0人");
        }
    }

    /**
     * One handler serves six rows; every target screen receives the team id under "bgongteamId",
     * and each branch adds the project id and name.
     */
    @OnClick({R.id.rich_bgongprojectdetails_liushui, R.id.rel_bgongprojectdetails_fagongzi,
            R.id.rel_bgongprojectdetails_jilu, R.id.rel_bgongprojectdetails_jiesuan, R.id.rel_bgongprojectdetails_kaoqin,
            R.id.rich_bgongprojectdetails_memberinfo})
    public void onViewClicked(View view) {
        // Three guards run in order (rapid repeat click, missing bean, team id 0), and each
        // returns before the Bundle is built.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (detailsInfoBean == null) {
            ToastUtils.showShort("未获取实体类");
            return;
        }
        if (antTeamId == 0) {
            ToastUtils.showShort("未获取班组id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bgongteamId", antTeamId);
        switch (view.getId()) {
            case R.id.rich_bgongprojectdetails_liushui://劳务费流水
                bundle.putInt("bgongrecruitId", detailsInfoBean.getId());
                bundle.putString("bgongProjectname", detailsInfoBean.getName());
                ActivityUtils.startActivity(bundle, BGongProjectDetailsLiushuiActivity.class);
                break;
            case R.id.rel_bgongprojectdetails_fagongzi://发工资
                // The pay row and the settlement row go through checkCurStatus first; the other
                // rows open their screens whatever the status.
                if (checkCurStatus()) {
                    bundle.putInt("bgongrecruitId", detailsInfoBean.getId());
                    bundle.putString("bgongProjectname", detailsInfoBean.getName());
                    ActivityUtils.startActivity(bundle, ApplysalaryActivity.class);
                }
                break;
            case R.id.rel_bgongprojectdetails_jilu://记录
                bundle.putInt("bgongrecruitId", detailsInfoBean.getId());
                bundle.putString("bgongProjectname", detailsInfoBean.getName());
                ActivityUtils.startActivity(bundle, ApplyRedordActivity.class);
                break;
            case R.id.rel_bgongprojectdetails_jiesuan://结算
                if (checkCurStatus()) {
                    bundle.putInt("bgongrecruitId", detailsInfoBean.getId());
                    bundle.putString("bgongProjectname", detailsInfoBean.getName());
                    // Settlement does not open directly: jumpToSettlementActivity asks the server
                    // first and starts the screen only if nothing is pending.
                    jumpToSettlementActivity(bundle);
                }
                break;
            case R.id.rel_bgongprojectdetails_kaoqin://考勤
                bundle.putInt("bgongrecruitId", detailsInfoBean.getId());
                bundle.putString("bgongProjectname", detailsInfoBean.getName());
                ActivityUtils.startActivity(bundle, BGongAttdenceActivity.class);
                break;
            case R.id.rich_bgongprojectdetails_memberinfo://班组成员-查看项目成员
                // The member list is blocked only for status 6, with a toast rather than a dialog;
                // any other status is forwarded under "bgongProjectStatus".
                int status = detailsInfoBean.getStatus();
                if (status == 6) {
                    ToastUtils.showShort("项目已结束");
                    return;
                }
                bundle.putInt("bgongrecruitId", detailsInfoBean.getId());
                bundle.putString("bgongProjectname", detailsInfoBean.getName());
                bundle.putInt("bgongProjectStatus", status);
                ActivityUtils.startActivity(bundle, BgongWorkerListActivity.class);
                break;
        }
    }

    /**
     * Returns false after showing a PromptResultDialog for status 4, 5 or 6, and true for any
     * other value; it needs a non-null detailsInfoBean, which onViewClicked has already checked,
     * and all three dialogs share the tag "confirmDialog".
     */
    private boolean checkCurStatus() {
        int status = detailsInfoBean.getStatus();
        if (status == 4) {
            PromptResultDialog dialog = new PromptResultDialog();
            dialog.setStrContent("该项目已经提交结算申请！");
            dialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
            return false;
        } else if (status == 5) {
            PromptResultDialog dialog = new PromptResultDialog();
            dialog.setStrContent("该项目已经结算！");
            dialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
            return false;
        } else if (status == 6) {
            PromptResultDialog dialog = new PromptResultDialog();
            dialog.setStrContent("该项目已经结束！");
            dialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
            return false;
        }
        return true;

    }

    /**
     * Asks enterSettlementDetails for the project's pending salary-apply count before opening
     * settlement; the bundle arrives already filled by the caller.
     */
    private void jumpToSettlementActivity(Bundle bundle) {
        RetrofitHelper.getApiBooksService()
                .enterSettlementDetails(detailsInfoBean.getId())
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<CommonBean>() {
                    // Per-request counter held in the anonymous observer; it starts at 0, so it
                    // stays 0 unless onSuccess stores a value.
                    private int processSalaryApplyNum;

                    @Override
                    public void onSuccess(CommonBean userBean) {
                        processSalaryApplyNum = userBean.getProcessSalaryApplyNum();
                    }

                    // The decision is made in onFinish: a positive count shows a dialog naming it
                    // (a count of 3 puts 3 in the message) and nothing opens, while 0 starts
                    // BgongProjectSettlementActivity with the bundle.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //判读如果 processSalaryApplyNum>0则弹框不能直接进入 ，否则直接跳转
                        if (processSalaryApplyNum > 0) {
                            PromptResultDialog dialog = new PromptResultDialog();
                            dialog.setStrContent("该项目下还有" + processSalaryApplyNum + "条工资申请未处理!");
                            dialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
                        } else {
                            ActivityUtils.startActivity(bundle, BgongProjectSettlementActivity.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sticky subscriber on the main thread: codes 239 and 240 trigger a partial refresh (true).
     * EventBus keeps sticky events and hands them to later subscribers until they are removed,
     * which is why removeSticky follows the request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshList(EventInfo eventInfo) {
        int code = eventInfo.getCode();
        if (code == 239 || code == 240) {
            getProjectDetailsInfo(true);
            EventBusUtils.getInstance().removeSticky();
        }
    }

    /**
     * Non-sticky subscriber: code 702 triggers a full reload, header texts included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetails(EventInfo eventInfo) {
        int code = eventInfo.getCode();
        if (code == 702) {
            getProjectDetailsInfo(false);
        }
    }

    /**
     * The back row is bound to this no-argument overload, which only finishes the activity.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
