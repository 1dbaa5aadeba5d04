/*
 * Reads the team id and labour type from the launching intent, and only when extras are present
 * does it build the member list and send the first request. requestData serves both the first page
 * and every load-more page. Each successful response rewrites the header views and feeds its
 * member rows to MyRecyclerUtils.loadMoreData. pageIndex and totalPage are shared between the
 * load-more listener and the request callbacks: the listener raises pageIndex before a request,
 * and onError lowers it again.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.WorkTeamListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.labormodel.adapter.WorkingTeamListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one team's project header and a paged member list. The team leader is inserted as the
 * first row of the first page.
 */
public class WorkingTeamActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.tv_workteam_projiecname)
    MyTextView tvProjiecname;
    @BindView(R.id.tv_workteam_daterange)
    MyTextView tvDaterange;
    @BindView(R.id.labor_workteam)
    LabortypeTextView laborWorkteam;
    @BindView(R.id.tv_workteam_totaldays)
    MyTextView tvTotaldays;
    @BindView(R.id.recy_workteam_list)
    LRecyclerView mRecyclerView;//班组成员列表
    private WorkingTeamListAdapter adapter;//列表适配器
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;
    /**
     * Team id from the "teamid" extra, sent as the first argument of every page request.
     */
    private int bundleInt;
    /**
     * From the "labortype" extra; 1 shows 点工, and any other value shows 包工.
     */
    private int bundleType;
    /**
     * Page count from the latest response; 0 until the first page arrives, so an early load-more
     * shows no more.
     */
    private int totalPage = 0;
    /**
     * One-based page number sent with the next request.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_working_team;
    }

    @Override
    protected void initView() {
        tvCommonalphaTitle.setText("班组");
        // Looked up by id and passed to loadMoreData so that an empty result can show it.
        emptyView = findViewById(R.id.empty_workteam);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is set up and no request is sent; unlike the wage screen, no
        // toast is shown.
        if (extras != null) {
            bundleInt = extras.getInt("teamid");
            bundleType = extras.getInt("labortype");
            initRecy();
        }
    }

    /**
     * 初始化列表
     */
    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //adapter的数据
        adapter = new WorkingTeamListAdapter(mBaseContext);
        //包装成recyclerview的adapter
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //如果要支持加载更多的话
        mRecyclerView.setLoadMoreEnabled(true);
        //下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);
        // Worked example: with totalPage 2 and pageIndex 1, the first scroll to the bottom
        // requests page 2. The next scroll sees 2 < 2 fail and calls setNoMore.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 当加载到底部时出触发的函数
                if (pageIndex < totalPage) {
                    pageIndex++;
                    requestData();
                } else {
                    //显示没有更多数据
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        requestData();
    }

    /**
     * 获取班组列表数据
     */
    private void requestData() {
        // Uses bundleInt and the current pageIndex. The header fields are rewritten from every
        // page, not only the first.
        RetrofitHelper.getApiUserService().getWorkTeamInfo(bundleInt, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            WorkTeamListBean workTeamListBean = GsonUtils.fromJson(result, WorkTeamListBean.class);
                            // Refreshed from every successful page, so the load-more limit tracks
                            // the latest count reported.
                            totalPage = workTeamListBean.getPage().getPageCount();
                            WorkTeamListBean.DataBean data = workTeamListBean.getData();
                            //项目名称
                            tvProjiecname.setTextObject(data.getProjectName());
                            //日期范围
                            tvDaterange.setTextObject("开工日期:" + StringUtils.subDateString(data.getStartDate()) + "-" + StringUtils.subDateString(data.getEndDate()));
                            //天数
                            tvTotaldays.setTextObject("共" + data.getDays() + "天");
                            //点工or包工
                            if (bundleType == 1) {
                                laborWorkteam.setTextObject("点工");
                            } else {
                                laborWorkteam.setTextObject("包工");
                            }

                            //传递项目名称
                            adapter.setProjectName(data.getProjectName());
                            //班长
                            WorkTeamListBean.DataBean.LeaderBean leader = data.getLeader();
                            //成员
                            List<WorkTeamListBean.DataBean.MemberListBean> memberList = data.getMemberList();
                            // A null member list is replaced with an empty one, so the leader can
                            // still be inserted and loadMoreData gets a list.
                            if (memberList == null) {
                                memberList = new ArrayList<>();
                            }
                            // The leader is copied into a member row with only its name, phone and
                            // head image. A null leader throws here and ends in the catch below,
                            // so that page adds no rows.
                            WorkTeamListBean.DataBean.MemberListBean leaderItem = new WorkTeamListBean.DataBean.MemberListBean();
                            leaderItem.setName(leader.getName());
                            leaderItem.setCellPhone(leader.getCellPhone());
                            leaderItem.setOfficialHeadImage(leader.getOfficialHeadImage());

                            // Only the first page gets the leader row, so the list holds a
                            // single copy of it.
                            if (pageIndex == 1) {
                                // Inserting at index 0 puts the leader ahead of the first page's
                                // members.
                                memberList.add(0, leaderItem);
                            }
                            // Also reached with an empty list on later pages, which is the case
                            // that shows the empty view.
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, memberList);
                        } catch (Exception e) {
                            // A parse failure toasts and ends the list's loading state without
                            // calling loadMoreData.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page ends the loading state and is asked for again on the next
                        // load-more.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        // The back container closes the screen.
        finish();
    }
}
