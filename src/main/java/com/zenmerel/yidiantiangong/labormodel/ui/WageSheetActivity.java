/*
 * Shows one recruit's wage summary header and a paged list of wage records, using the id and
 * labour type passed in the launching intent. initData reads the extras and then calls initRecy.
 * initRecy wires the LRecyclerView and its load-more listener, then sends two independent
 * requests: getWageInfo fills the header once, and getWageSheetList fetches the page at pageIndex.
 * Each list page is flattened by paraseJsonBean into typed rows and passed to
 * MyRecyclerUtils.loadMoreData along with the empty view. pageIndex and pageCount are shared by
 * the listener and the response callbacks, and the listener only asks for another page while
 * pageIndex is below the last reported pageCount.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.WageSheetHeadInfoBean;
import com.zenmerel.yidiantiangong.bean.WageSheetListBean;
import com.zenmerel.yidiantiangong.bean.books.JigongliushuiTempBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.LiushuiListAdapter;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class WageSheetActivity extends BaseActivity {
    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.tv_wage_projiecname)
    MyTextView tvProjiecname;
    @BindView(R.id.ll_wage_midcontainer)
    LinearLayout llWageMidcontainer;
    @BindView(R.id.recy_wage_list)
    LRecyclerView mRecyclerView;//工资流水列表
    @BindView(R.id.tv_wage_timerange)
    MyTextView tvWageTimerange;
    @BindView(R.id.tv_wage_totaldays)
    MyTextView tvWageTotaldays;
    @BindView(R.id.tv_wage_yijiesuan)
    MyTextView tvWageYijiesuan;
    @BindView(R.id.tv_wage_gongzi)
    MyTextView tvWageGongzi;
    @BindView(R.id.tv_wage_weijiesuan)
    MyTextView tvWageWeijiesuan;
    @BindView(R.id.tv_wage_tiaozheng)
    MyTextView tvWageTiaozheng;
    @BindView(R.id.tv_wage_labortype)
    LabortypeTextView tvWageLabortype;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    /**
     * Read from the "recruitId" extra and sent with both the header request and every list
     * request.
     */
    private int recruitId;
    private LiushuiListAdapter adapter;//列表适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Found by id in initView rather than bound; handed to loadMoreData on every list result,
     * including the empty and failed cases.
     */
    private View emptyView;
    /**
     * Read from the "labortype" extra; 1 shows 点工 in the header, and any other value shows 包工.
     */
    private int bundleType;
    /**
     * Total page count from the most recent list response. It stays 0 until the first page
     * arrives, so a load-more before then goes straight to the no-more state.
     */
    private int pageCount = 0;
    /**
     * One-based page number of the list request. It is raised before a load-more request and
     * lowered again if a later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wage_sheet;
    }

    @Override
    protected void initView() {
        // Must run before the first list result arrives, because the list callbacks pass this view
        // to loadMoreData.
        emptyView = findViewById(R.id.empty_wagesheet_list);
        tvCommonalphaTitle.setText("工资");
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the method toasts and returns before initRecy, so the list is never set
        // up and no request is sent. A missing key inside present extras reads as 0 through
        // Bundle.getInt.
        if (extras != null) {
            recruitId = extras.getInt("recruitId");
            bundleType = extras.getInt("labortype");
        } else {
            ToastUtils.showShort("获取工作id失败");
            return;
        }

        initRecy();
    }

    /**
     * 获取工资信息
     */
    private void getWageInfo() {
        // Sent once from initRecy and never repeated on paging. The whole response is parsed
        // inside one try, so a null data object or a parse failure is toasted and the header views
        // keep whatever they held before.
        RetrofitHelper.getApiUserService().getWageInfo(recruitId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            WageSheetHeadInfoBean headInfoBean = GsonUtils.fromJson(result, WageSheetHeadInfoBean.class);
                            WageSheetHeadInfoBean.DataBean data = headInfoBean.getData();
                            //项目名称
                            tvProjiecname.setTextObject(data.getProjectName());
                            //工作时间
                            tvWageTimerange.setTextObject("开工日期:" + StringUtils.subDateString(data.getStartDate()) + "至" + StringUtils.subDateString(data.getEndDate()));
                            //共计多少天
                            tvWageTotaldays.setTextObject("共" + data.getDays() + "天");
                            //已结算
                            tvWageYijiesuan.setTextObject(TransformUtils.num100(data.getHasPay()));
                            //未结算
                            tvWageWeijiesuan.setTextObject(TransformUtils.num100(data.getUnPay()));
                            //工资
                            tvWageGongzi.setTextObject("工资" + TransformUtils.num100(data.getTotalSalary()) + "元");
                            //调整
                            tvWageTiaozheng.setTextObject("调整" + TransformUtils.num100(data.getAdjustSalary()) + "元");
                            //包工点工
                            if (bundleType == 1) {
                                // Every bundleType other than 1 falls to 包工, including 0 from an
                                // absent extra.
                                tvWageLabortype.setTextObject("点工");
                            } else {
                                tvWageLabortype.setTextObject("包工");
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    /**
     * 获取工资列表
     */

    private void getWageSheetList() {
        // Requests the page at the current pageIndex. The same method serves both the first page
        // and each load-more page.
        RetrofitHelper.getApiUserService().getWageListInfo(pageIndex, recruitId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            WageSheetListBean wageSheetListBean = GsonUtils.fromJson(result, WageSheetListBean.class);
                            // Refreshed on every successful page, so the load-more limit follows
                            // the latest count the server reports.
                            pageCount = wageSheetListBean.getPage().getPageCount();
                            List<WageSheetListBean.DataBean> beanList = wageSheetListBean.getData();
                            // A null or empty data list becomes an empty row list here, so
                            // loadMoreData always gets a list on this path.
                            List<JigongliushuiTempBean> liushuiList = paraseJsonBean(beanList);
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,liushuiList);

                        } catch (Exception e) {
                            // Any failure while parsing is toasted and then reported to
                            // loadMoreData as null, the same way as a failed first page in
                            // onError.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            //内容为空
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed later page keeps the rows shown and steps back, so the next
                        // scroll asks for it again.
                        if (pageIndex > 1) {
                            pageIndex--;
                            // Ends the list's loading state without calling loadMoreData, so rows
                            // from earlier pages are left untouched.
                            mRecyclerView.refreshComplete(20);
                            return;
                        }
                        //内容为空
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,null);
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initRecy() {
        // Builds the list first and only then sends the two requests, so the adapter exists before
        // any response can reach loadMoreData.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //adapter的数据
        adapter = new LiushuiListAdapter(mBaseContext);
        //包装成recyclerview的adapter
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //如果要支持加载更多的话
        mRecyclerView.setLoadMoreEnabled(true);
        //下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        // Worked example: with pageCount 3 and pageIndex 1, two scrolls to the bottom request
        // pages 2 and 3. A third scroll sees 3 < 3 fail and calls setNoMore instead of sending a
        // request.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 当加载到底部时出触发的函数
                if (pageIndex < pageCount) {
                    pageIndex++;
                    // pageIndex is increased before the request and stepped back if the request
                    // fails, so a failed page is retried on the next scroll.
                    getWageSheetList();
                } else {
                    //显示没有更多数据
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //获取工资信息
        getWageInfo();
        //获取数据列表
        getWageSheetList();
    }

    //解析数据
    private List<JigongliushuiTempBean> paraseJsonBean(List<WageSheetListBean.DataBean> beanList) {
        // Each record becomes one time row followed by up to five detail rows, always in this
        // order: hours, fine, bonus, changed hours, payment. Each detail row is added only when
        // its amount is above zero. For example, a record with hours 8, payAmount above zero and
        // every other amount 0 yields three rows: time, work and payment.
        List<JigongliushuiTempBean> tempList = new ArrayList<>();
        // A null or empty input returns an empty list, never null.
        if (CollectionUtils.isEmpty(beanList)) {
            return tempList;
        }
        // An exception partway through the records is toasted, and the rows built so far are still
        // returned.
        try {
            for (int i = 0; i < beanList.size(); i++) {
                WageSheetListBean.DataBean listBean = beanList.get(i);
                //添加时间
                JigongliushuiTempBean tempBean = new JigongliushuiTempBean();
                // The time row only carries the record's date and acts as the group heading for
                // the rows that follow it.
                tempBean.setOnlyTime(listBean.getDate());
                tempBean.setItemType(LiushuiListAdapter.LIUSHUI_TIME);
                tempList.add(tempBean);
                //添加工时
                if (listBean.getHours() > 0) {
                    JigongliushuiTempBean tempBean1 = new JigongliushuiTempBean();
                    tempBean1.setItemType(LiushuiListAdapter.LIUSHUI_SHANGBAN);
                    tempBean1.setHour(listBean.getHours());
                    tempBean1.setPrice(listBean.getManHourAmount());
                    tempBean1.setLeaderName(listBean.getLeaderName());
                    tempBean1.setProjectName(listBean.getPrjName());
                    tempBean1.setWorkerName(listBean.getWorkerName());
                    tempBean1.setWorkTypeCodeName(listBean.getWorkTypeName());
                    tempList.add(tempBean1);
                }

                //罚钱
                if (listBean.getFineAmount() > 0) {
                    JigongliushuiTempBean tempBean2 = new JigongliushuiTempBean();
                    tempBean2.setItemType(LiushuiListAdapter.LIUSHUI_JIANFGCHENG);
                    // Fines and bonuses share the same item type. fineType tells them apart: 1
                    // here for a fine, 2 below for a bonus.
                    tempBean2.setFineType(1);
                    tempBean2.setFineFee(listBean.getFineAmount());
                    tempBean2.setProjectName(listBean.getPrjName());
                    tempBean2.setLeaderName(listBean.getLeaderName());
                    tempBean2.setRemark(listBean.getFineRemark());
                    tempList.add(tempBean2);
                }

                //奖钱
                if (listBean.getBonusAmount() > 0) {
                    JigongliushuiTempBean tempBean2 = new JigongliushuiTempBean();
                    tempBean2.setItemType(LiushuiListAdapter.LIUSHUI_JIANFGCHENG);
                    // fineType 2 marks the row as a bonus. The amount still goes into fineFee and
                    // the remark comes from bonusRemark.
                    tempBean2.setFineType(2);
                    tempBean2.setFineFee(listBean.getBonusAmount());
                    tempBean2.setProjectName(listBean.getPrjName());
                    tempBean2.setLeaderName(listBean.getLeaderName());
                    tempBean2.setRemark(listBean.getBonusRemark());
                    tempList.add(tempBean2);
                }

                //调整工时
                if (listBean.getChangeHours() > 0) {
                    JigongliushuiTempBean tempBean3 = new JigongliushuiTempBean();
                    tempBean3.setItemType(LiushuiListAdapter.LIUSHUI_TIAOZHENG);
                    tempBean3.setChangeMoney(listBean.getChangeHourAmount());
                    // Only the changed hours go through TransformUtils.num10. The hours on the
                    // work row are stored as received.
                    tempBean3.setChangeHour(TransformUtils.num10(listBean.getChangeHours()));
                    tempBean3.setLeaderName(listBean.getLeaderName());
                    tempBean3.setRemark(listBean.getHourChnageRemark());
                    tempBean3.setWorkTypeCodeName(listBean.getWorkTypeName());
                    tempBean3.setWorkerName(listBean.getWorkerName());
                    tempBean3.setProjectName(listBean.getPrjName());
                    tempList.add(tempBean3);
                }

                //发放金额
                if (listBean.getPayAmount() > 0) {
                    JigongliushuiTempBean tempBean4 = new JigongliushuiTempBean();
                    tempBean4.setItemType(LiushuiListAdapter.LIUSHUI_JIESUAN);
                    tempBean4.setAmount(listBean.getPayAmount());
                    // The payment row stores the leader through setTeamLeaderName, while every
                    // other row type uses setLeaderName.
                    tempBean4.setTeamLeaderName(listBean.getLeaderName());
                    tempBean4.setWorkerName(listBean.getWorkerName());
                    tempBean4.setProjectName(listBean.getPrjName());
                    tempList.add(tempBean4);
                }
            }
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        return tempList;
    }

    @OnClick(R.id.ll_commonalpha_back)
    public void onViewClicked() {
        // The back container closes the screen; the click is routed here by the generated binding.
        finish();
    }
}
