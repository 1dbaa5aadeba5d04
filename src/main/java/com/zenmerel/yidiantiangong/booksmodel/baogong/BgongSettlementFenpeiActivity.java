/*
 * Splits a settlement amount among selected workers and returns the split to the rest of the app
 * through an event. initData reads bgongrecruitId and assignmoney from the intent extras and
 * requests the settlement details. The response fills a header through loadBaseInfo, which also
 * creates the detail adapter, and a four-column grid of workers through loadReclist. Checking a
 * worker in the grid adds that worker to the detail list, and unchecking removes them. The assign
 * button opens SalaryTypeDialog, whose result writes one salary and one workload onto every listed
 * worker. Commit posts event 701 with the list as JSON and closes the page, but only when the
 * salaries add up to exactly assignmoney.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryTempInfoBean;
import com.zenmerel.yidiantiangong.bean.baogong.BgongSettlementDetailsBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BgongSettlementFenpeiDetailAdapter;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BgongSettlementFenpeiWjsAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SalaryTypeDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 包工结算金额的分配的页面
 */
public class BgongSettlementFenpeiActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.btn_settlementfenpei_commit)
    MyTextView btnCommit;
    @BindView(R.id.tv_settlementfenpei_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_settlementfenpei_projectcode)
    MyTextView tvProjectcode;
    @BindView(R.id.tv_settlementfenpei_applyman)
    MyTextView tvApplyman;
    @BindView(R.id.tv_settlementfenpei_applytime)
    MyTextView tvApplytime;
    @BindView(R.id.tv_settlementfenpei_leader)
    MyTextView tvLeader;
    @BindView(R.id.tv_settlementfenpei_kefenpeimoney)
    MyTextView tvKefenpeimoney;
    @BindView(R.id.tv_settlementfenpei_remainmoney)
    MyTextView tvRemainmoney;
    @BindView(R.id.btn_settlementfenpei_assign)
    MyTextView btnAssign;
    @BindView(R.id.recy_settlementfenpei_weijiesuan_member)
    RecyclerView recyMember;
    @BindView(R.id.recy_settlementfenpei_details)
    RecyclerView recyDetails;
    /**
     * Taken from the extras. When there is no bundle, it stays 0 and no request is made.
     */
    private int bgongrecruitId;
    /**
     * The total that must be distributed. Commit succeeds only when the workers' salaries sum to
     * exactly this value.
     */
    private double assignmoney;
    /**
     * Stays null until loadBaseInfo receives a non-null baseInfo. Every handler that uses it
     * checks for null first and shows a toast when it is missing.
     */
    private BgongSettlementFenpeiDetailAdapter detailAdapter;
    /**
     * Copied from baseInfo and passed into the detail adapter; showAssign reads them back through
     * the adapter's getters, not from these fields.
     */
    private String unitName;
    private int unitPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_settlement_fenpei;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("易点劳务");
    }

    @Override
    protected void initData() {
        // Without extras nothing is loaded, so the grid and header stay empty, and assign or
        // commit only report that the allocation info is missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bgongrecruitId = bundle.getInt("bgongrecruitId");
            assignmoney = bundle.getDouble("assignmoney");
            getSettleMentDetails();
        }
    }

    private void getSettleMentDetails() {
        // Only the success path is handled here. loadBaseInfo runs before loadReclist, so the
        // detail adapter already exists when the grid's check listener can first fire.
        RetrofitHelper.getApiBooksService().settlementDetailsInfo(bgongrecruitId)
                .compose(RxUtil.<BgongSettlementDetailsBean>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<BgongSettlementDetailsBean>() {
                    @Override
                    public void onSuccess(BgongSettlementDetailsBean bgongSettlementDetailsBean) {
                        BgongSettlementDetailsBean.ContractorInfoBean.BaseInfoBean baseInfo =
                                bgongSettlementDetailsBean.getContractorInfo().getBaseInfo();
                        List<BgongSettlementDetailsBean.WorkerListBean> workerList =
                                bgongSettlementDetailsBean.getWorkerList();
                        loadBaseInfo(baseInfo);
                        loadReclist(workerList);
                    }
                });
    }

    /**
     * 加载RecyclerView中工人的列表
     */
    private void loadReclist(List<BgongSettlementDetailsBean.WorkerListBean> workerlist) {
        // Shows the workers as a grid of four columns; a ninth worker starts the third row.
        GridLayoutManager layoutManager = new GridLayoutManager(mBaseContext, 4);
        recyMember.setLayoutManager(layoutManager);
        BgongSettlementFenpeiWjsAdapter adapter = new BgongSettlementFenpeiWjsAdapter(mBaseContext, workerlist);
        recyMember.setAdapter(adapter);
        // Connects the grid to the detail list: checking a worker inserts that worker into the
        // detail adapter, and cancelling removes them.
        adapter.setOnUnsettleWorkerCheckListener(new BgongSettlementFenpeiWjsAdapter.OnUnsettleWorkerCheckListener() {
            @Override
            public void checkWorker(BgongSettlementDetailsBean.WorkerListBean mData) {
                // detailAdapter is created in loadBaseInfo, which returns early when baseInfo is
                // null, so it may not exist here.
                if (detailAdapter != null) {
                    detailAdapter.insertData(mData);
                }
            }

            @Override
            public void cancelWorker(BgongSettlementDetailsBean.WorkerListBean mData) {
                if (detailAdapter != null) {
                    detailAdapter.removeData(mData);
                }
            }
        });
    }

    private void loadBaseInfo(BgongSettlementDetailsBean.ContractorInfoBean.BaseInfoBean baseInfo) {
        // Returning here skips loadDetails as well, so the page stays without a detail adapter and
        // cannot assign or commit.
        if (baseInfo == null) {
            return;
        }
        unitName = baseInfo.getUnitName();
        unitPrice = baseInfo.getUnitPrice();
        tvProjectname.setTextObject(baseInfo.getProjectName());
        tvProjectcode.setTextObject("编号：" + baseInfo.getId());
        tvApplyman.setTextObject("申请人：" + baseInfo.getApplyUserName());
        // The apply time shown is the device's current time when the response arrives, not a value
        // from the response.
        tvApplytime.setTextObject(TimeUtils.millis2String(System.currentTimeMillis()));
        tvLeader.setTextObject("包工班组长：" + baseInfo.getLeaderName());
        // Both labels show the full assignmoney; the remaining-amount label is not updated again
        // anywhere in this class.
        tvKefenpeimoney.setTextObject("可分配结算金额：" + assignmoney + "元");
        tvRemainmoney.setTextObject("剩余" + assignmoney + "元分配");
        loadDetails();
    }

    /**
     * 加载每个工人的具体信息
     */
    private void loadDetails() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyDetails.setLayoutManager(layoutManager);
        // The adapter gets the unit name and unit price so that its rows and the assign dialog use
        // the same unit.
        detailAdapter = new BgongSettlementFenpeiDetailAdapter(mBaseContext, unitName, unitPrice);
        recyDetails.setAdapter(detailAdapter);
    }


    @OnClick({R.id.btn_settlementfenpei_assign, R.id.btn_settlementfenpei_commit, R.id.ll_common_back})
    public void onViewClicked(View view) {
        // A second tap that comes quickly after the first is ignored, so one press cannot open two
        // dialogs or post the event twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_settlementfenpei_assign://分配
                showAssign();
                break;
            case R.id.btn_settlementfenpei_commit://提交
                getWorkerListStr();
                break;
            case R.id.ll_common_back:
                finish();
                break;
        }
    }


    /**
     * 获取已经分配了结算金额的工人信息集合
     */
    public void getWorkerListStr() {
        if (detailAdapter != null) {
            BigDecimal assignSum = BigDecimal.ZERO;
            List<ApplySalaryTempInfoBean> beanlist = new ArrayList<>();
            List<BgongSettlementDetailsBean.WorkerListBean> list = detailAdapter.getmDatas();
            // An empty selection is rejected before any sums are taken.
            if (CollectionUtils.isEmpty(list)) {
                ToastUtils.showShort("请先分配结算金");
                return;
            }
            // Converts each worker into the entry to be submitted, with the work type level always
            // set to "C" and the id turned into a string.
            for (int i = 0, size = list.size(); i < size; i++) {
                BgongSettlementDetailsBean.WorkerListBean workerListBean = list.get(i);
                ApplySalaryTempInfoBean applySalaryTempInfoBean = new ApplySalaryTempInfoBean();

                applySalaryTempInfoBean.setWorkerId(workerListBean.getId() + "");
                applySalaryTempInfoBean.setWorkType(workerListBean.getWorkTypeCode());
                applySalaryTempInfoBean.setWorkTypeLevel("C");
                applySalaryTempInfoBean.setWorkloadStr(workerListBean.getWorkloadStr());
                // A worker's salary string is null or not a number before showAssign has set it.
                String salaryStr = workerListBean.getSalaryStr();
                if (salaryStr == null) {
                    ToastUtils.showShort("请先分配结算金");
                    return;
                }
                // Salaries are added as BigDecimal values built from their decimal strings, and
                // the loop stops at the first entry that cannot be parsed, so nothing is posted.
                try {
                    assignSum = assignSum.add(BigDecimal.valueOf(Double.parseDouble(salaryStr)));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请先分配结算金");
                    return;
                }
                applySalaryTempInfoBean.setSalaryStr(workerListBean.getSalaryStr());
                beanlist.add(applySalaryTempInfoBean);
            }
            // Totals are summed and compared as decimal values, so a sum such as 0.1 + 0.2
            // matches an assignable 0.3.
            double assignall = assignSum.doubleValue();
            // compareTo ignores scale, so a sum of 300.0 equals an assignmoney of 300. For
            // example, with assignmoney 300 and salaries of 100 and 100 the sum is 200, so compare
            // is below zero and the toast reports ComputeUtils.jian(300.0, 200.0) as still
            // unassigned.
            int compare = assignSum.compareTo(BigDecimal.valueOf(assignmoney));
            if (compare > 0) {
                ToastUtils.showShort("总分配金额不能大于可分配结算金，超出可分配金额"
                        + ComputeUtils.jian(assignall, assignmoney) + "元");
            } else if (compare < 0) {
                ToastUtils.showShort("还有" + ComputeUtils.jian(assignmoney, assignall)
                        + "元结算金未分配");
            } else {
                // Reached only on an exact match. The JSON list and a summary go out on the event
                // bus as event 701, and the page closes.
                String assignInfo = GsonUtils.toJson(beanlist);
                EventInfo eventInfo = new EventInfo(701);
                eventInfo.setAssignInfo(assignInfo);
                // The remaining amount can be written as a fixed 0 because this branch runs only
                // when the sum equals assignmoney.
                eventInfo.setRemainInfo("已分配" + list.size() + "人，分配金额" + assignmoney + "元，剩余可分配金额0元");
                EventBusUtils.getInstance().post(eventInfo);
                finish();
            }
        } else {
            ToastUtils.showShort("未获取分配信息");
        }

    }

    /**
     * 显示将结算金分配给每个人弹框
     */
    private void showAssign() {
        if (detailAdapter == null) {
            ToastUtils.showShort("未获取分配信息");
            return;
        }
        StringBuilder workernamesBuilder = new StringBuilder();
        List<BgongSettlementDetailsBean.WorkerListBean> list = detailAdapter.getmDatas();
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShort("至少选择一名工人");
            return;
        }
        // Joins the names with a trailing comma, so two workers A and B give the string "A,B,".
        for (BgongSettlementDetailsBean.WorkerListBean worker : list) {
            workernamesBuilder.append(worker.getName());
            workernamesBuilder.append(",");
        }
        SalaryTypeDialog salaryTypeDialog = new SalaryTypeDialog();
        salaryTypeDialog.setShowTop(false);
        salaryTypeDialog.setUnitName(detailAdapter.getmUnitname());
        salaryTypeDialog.setUnitPrice(detailAdapter.getmUnitPrice());
        salaryTypeDialog.setStrWorkernames(workernamesBuilder.toString());
        salaryTypeDialog.show(getSupportFragmentManager(), "salaryTypeDialog");
        salaryTypeDialog.setOnSalaryComputerFinishListener(new SalaryTypeDialog.OnSalaryComputerFinishListener() {
            @Override
            public void salaryResult(double salary, double workload) {
                // Every listed worker gets the same salary and workload. For example, a salary of
                // 150 with three workers sets each salary string to "150.0", so the sum at commit
                // is 450.0, which must equal assignmoney.
                List<BgongSettlementDetailsBean.WorkerListBean> assigndatas =
                        detailAdapter.getmDatas();
                for (int i = 0, size = assigndatas.size(); i < size; i++) {
                    BgongSettlementDetailsBean.WorkerListBean bean = assigndatas.get(i);
                    bean.setSalaryStr(String.valueOf(salary));
                    bean.setWorkloadStr(String.valueOf(workload));
                    detailAdapter.mDatas.set(i, bean);
                }
                // The full list is redrawn because every row's values may have changed.
                detailAdapter.notifyDataSetChanged();
            }
        });
    }


}
