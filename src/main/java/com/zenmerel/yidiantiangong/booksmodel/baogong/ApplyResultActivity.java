/*
 * Shows the details of one settlement application, read with a single request keyed by the record
 * id and type from the intent. The response fills the contractor header, then the settlement
 * summary and status flag, and finally the worker list. loadContractor must run before
 * adapter.setUnitName because it is what stores unitName. The list has load-more and pull-refresh
 * turned off, so every worker row comes from that one response. A touch listener on the empty view
 * turns vertical swipes into collapsing or expanding the app bar when the list has no rows.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.ApplyRecordListDetailsBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongApplayResultAdapter;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.AppbarScrollHelp;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 描述:   结算审核 结算记录详情
 */
public class ApplyResultActivity extends BaseActivity {
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BGongApplayResultAdapter adapter;
    /**
     * Taken from the intent key ApplyRedordActivity writes; it is 0 if the key is absent.
     */
    private int recoridId;
    private int recoridType;
    private View emptyView;
    /**
     * Unit code from the contractor info, appended to unit price and quantity texts and passed to
     * the adapter; it stays null if the contractor info is missing.
     */
    private String unitName;

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.tv_applyrecordetails_tittle)
    MyTextView tvTittle;
    @BindView(R.id.flag_applyresult_status)
    LabortypeTextView flagStatus;
    @BindView(R.id.tv_applyrecordetails_code)
    MyTextView tvCode;
    @BindView(R.id.tv_applyrecordetails_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_applyrecordetails_leibie)
    MyTextView tvLeibie;
    @BindView(R.id.tv_applyrecordetails_danjia)
    MyTextView tvDanjia;
    @BindView(R.id.tv_applyrecordetails_gongchengshu)
    MyTextView tvGongchengshu;
    @BindView(R.id.tv_applyrecordetails_zongyusuan)
    MyTextView tvZongyusuan;
    @BindView(R.id.tv_applyresult_confirm_workload)
    MyTextView tvConfirmWorkload;
    @BindView(R.id.tv_applyresult_confirm_money)
    MyTextView tvConfirmMoney;
    @BindView(R.id.tv_applyresult_confirm_havesalary)
    MyTextView tvHavesalary;
    @BindView(R.id.tv_applyresult_jiangli)
    MyTextView tvJiangli;
    @BindView(R.id.tv_applyresult_koukuan)
    MyTextView tvKoukuan;
    @BindView(R.id.rich_common_right)
    RichText richCommonRight;
    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    @BindView(R.id.tv_applyresult_salarynum_money)
    MyTextView tvSalarynumMoney;
    @BindView(R.id.tv_applyresult_teamleader)
    MyTextView tvTeamleader;
    @BindView(R.id.tv_applyresult_applytime)
    MyTextView tvApplytime;
    @BindView(R.id.tv_applyresult_applyremark)
    MyTextView tvApplyremark;
    @BindView(R.id.tv_applyresult_auditremark)
    MyTextView tvAuditremark;
    @BindView(R.id.tv_applyresult_auditman)
    MyTextView tvAuditman;
    @BindView(R.id.tv_applyresult_auditime)
    MyTextView tvAuditime;
    @BindView(R.id.tv_bgongliushui_jiesuan_key)
    LinearLayout tvBgongliushuiJiesuanKey;
    @BindView(R.id.tv_bgongliushui_jiesuan_mingxi)
    MyTextView tvBgongliushuiJiesuanMingxi;
    @BindView(R.id.appbar_applyresult_bgong)
    AppBarLayout appbarApplyresultBgong;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("查看审批结算工资");
        emptyView = findViewById(R.id.empty_onlylist);
        AppbarScrollHelp.fixScroll(appbarApplyresultBgong);
        // The empty view does not scroll, so swipes over it are turned into app bar moves here
        // instead.
        emptyView.setOnTouchListener(new View.OnTouchListener() {
            private float startY;
            private float offsetY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The Y position at touch-down is the start point the lift position is
                        // measured against.
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at 200 and up at 260 gives 60, over 30, so the bar
                        // expands; up at 150 gives -50 and the bar collapses; any move within 30
                        // either way does nothing.
                        offsetY = event.getY() - startY;
                        if (offsetY > 30f) {
                            //下滑展开
                            appbarApplyresultBgong.setExpanded(true, true);
                        }
                        if (offsetY < -30f) {
                            //上滑隐藏
                            appbarApplyresultBgong.setExpanded(false, true);
                        }
                        break;
                }
                // Consuming every event, including ACTION_DOWN, is what keeps the matching
                // ACTION_UP coming to this listener.
                return true;
            }

        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras the list is never set up and no details are requested.
        if (extras != null) {
            recoridId = extras.getInt("bgApplyrecordDetails");
            recoridType = extras.getInt("bgApplyrecordType");
            initRecy();
        }
    }

    private void getDetailsInfo(){
        RetrofitHelper.getApiBooksService()
                .getApplyRecordDetails(recoridId,recoridType)
                .compose(RxUtil.<ApplyRecordListDetailsBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<ApplyRecordListDetailsBean>() {
                    @Override
                    public void onSuccess(ApplyRecordListDetailsBean mData) {
                        ApplyRecordListDetailsBean.ContractorInfoBean contractorInfo = mData.getContractorInfo();
                        ApplyRecordListDetailsBean.SettlementInfoBean settlementInfo = mData.getSettlementInfo();
                        List<ApplyRecordListDetailsBean.WorkersInfoBean> workersInfo = mData.getWorkersInfo();
                        // Contractor info goes first because it sets unitName, which the adapter
                        // receives on the next lines.
                        loadContractor(contractorInfo);
                        loadSettleInfo(settlementInfo);
                        adapter.setUnitName(unitName);
                        // All workers arrive at once and are passed with the empty view to
                        // MyRecyclerUtils.loadMoreData.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, workersInfo);
                    }
                });
    }

    private void loadSettleInfo(ApplyRecordListDetailsBean.SettlementInfoBean bean){
        // With no settlement info the summary fields and status flag keep their layout values.
        if (bean==null){
            return;
        }
        // Money amounts pass through TransformUtils.num100 before display, as they do in
        // loadContractor.
        tvSalarynumMoney.setTextObject("本次申请结算工资"+bean.getApplyWorkerNum()+"人 共"+TransformUtils.num100(bean.getApplyAmount())+"元");
        tvTeamleader.setTextObject(bean.getApplyUserName());
        tvApplytime.setTextObject(bean.getApplyTime());
        tvApplyremark.setTextObject(bean.getApplyRemark());
        tvAuditremark.setTextObject(bean.getAuditRemark());
        tvAuditman.setTextObject(bean.getAuditUserName());
        tvAuditime.setTextObject(bean.getAuditTime());
        // Statuses 1 to 5 each set a label and a LabortypeTextView type; any other value leaves
        // the flag as it was.
        switch (bean.getStatus()){
            case 1:
                flagStatus.setTextObject("申请中");
                flagStatus.setLaborType(4);
                break;
            case 2:
                flagStatus.setTextObject("申请通过");
                flagStatus.setLaborType(6);
                break;
            case 3:
                flagStatus.setTextObject("申请拒绝");
                flagStatus.setLaborType(3);
                break;
            case 4:
                flagStatus.setTextObject("部分发放");
                flagStatus.setLaborType(5);
                break;
            case 5:
                flagStatus.setTextObject("完全发放");
                flagStatus.setLaborType(7);
                break;
            default:
                break;
        }
    }
    private void loadContractor(ApplyRecordListDetailsBean.ContractorInfoBean data){
        // With no contractor info the header keeps its layout values and unitName stays null.
        if (data==null){

            return;
        }
        unitName = data.getUnitCode();
        tvTittle.setTextObject(data.getName());
        tvCode.setTextObject("编号："+data.getId());
        tvProjectname.setTextObject(data.getProjectName());
        // Contract type code and leaf type code are joined with a hyphen.
        tvLeibie.setTextObject(data.getContractTypeCode()+"-"+data.getContractLeafTypeCode());
        // Unit price is shown per unitName, the same unit appended to quantity and confirmed work.
        tvDanjia.setTextObject(TransformUtils.num100(data.getUnitPrice())+"元/"+unitName);
        tvGongchengshu.setTextObject(TransformUtils.num100(data.getQuantity())+unitName);
        tvZongyusuan.setTextObject(TransformUtils.num100(data.getTotalAmount())+"元");
        tvConfirmWorkload.setTextObject("已确认工作量："+TransformUtils.num100(data.getConfirmWork())+unitName);
        tvConfirmMoney.setTextObject("已确认工程款："+TransformUtils.num100(data.getConfirmMoney())+"元");
        tvHavesalary.setTextObject(TransformUtils.num100(data.getWorkerReceive())+"元");
        tvJiangli.setTextObject(TransformUtils.num100(data.getTotalReward())+"元");
        tvKoukuan.setTextObject(TransformUtils.num100(data.getTotalReduce())+"元");
    }

    private void initRecy() {
        //初始化，分割线
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BGongApplayResultAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        // Load-more stays off because the single details response already holds every worker.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        // Details are requested only after the adapter exists, since onSuccess writes into it.
        getDetailsInfo();
    }

    /**
     * The back bar closes this screen.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
