/*
 * Lists one worker's reward-money records in a load-more LRecyclerView, filled page by page from
 * getWorkerRewardDetailsList. The worker id comes from the launching intent's extras under
 * "workerids". pageIndex starts at 1, and each scroll to the list's end asks for the next page
 * until pageIndex reaches pageTotal. Every response refreshes pageTotal from its page count and
 * passes its rows, together with emptyView, to MyRecyclerUtils.loadMoreData.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.ui;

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
import com.zenmerel.yidiantiangong.bean.promote.WorkerRewardmoneyDetailsListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter.WorkerRewardmoneyListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 工人奖励金明细
 */
public class WorkerRewardMoneyDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    /**
     * emptyView is not bound by annotation; initView finds it by id and passes it with each page
     * of results.
     */
    private View emptyView;

    @BindView(R.id.recy_rewardmoney_details)
    LRecyclerView mRecyclerView;
    private WorkerRewardmoneyListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private int workerids;
    /**
     * Pages are counted from 1, and each load-more step adds one.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until the first response arrives, so a load-more call before then goes straight to
     * setNoMore.
     */
    private int pageTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_worker_rewardmoney_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_rewardmoney_details);
        tvCommonMiddletitle.setTextObject("工人奖励金明细");
        Bundle bundle = getIntent().getExtras();
        // Without extras initRecy never runs, so the list gets no adapter and no request is sent.
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so an intent without "workerids"
            // asks for worker 0.
            workerids = bundle.getInt("workerids");
            initRecy();
        }
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new WorkerRewardmoneyListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.size_0dp);
        mRecyclerView.setLoadMoreEnabled(true);
        // Only load-more is enabled, with no pull-to-refresh, so pages are only ever appended in
        // order.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with a page count of 3, scrolling requests pages 2 and 3; at pageIndex
                // 3 the next scroll to the end marks the list as having no more.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // Requests the first page right away, with pageIndex still at 1.
        requestData();
    }

    private void requestData() {
        RetrofitHelper.getApiUserService().getWorkerRewardDetailsList(workerids, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            WorkerRewardmoneyDetailsListBean listbean = GsonUtils.fromJson(data,
                                    WorkerRewardmoneyDetailsListBean.class);
                            // pageTotal is taken from every response, so the load-more check
                            // always compares against the latest page count.
                            pageTotal = listbean.getPage().getPageCount();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView,
                                    adapter, listbean.getData().getBonusRec());
                        } catch (Exception e) {
                            // Any exception while parsing or updating the list, such as a missing
                            // page or data section, is reported through MyExceptionUtils instead
                            // of escaping onSuccess.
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


    @Override
    protected void initData() {

    }


    /**
     * Takes no View argument because the back row is the only clickable view on this screen.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
