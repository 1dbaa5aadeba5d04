/*
 * Shows a paged list of promotion reward records for one record status and opens a worker's reward
 * details on tap. newInstance stores the status in the arguments, initView reads it back, and
 * initData builds the list and asks for page 1. Each page comes from getRewardInfo(recordStatus,
 * pageIndex). A successful page stores the server's page count in pageTotal and passes its data to
 * MyRecyclerUtils.loadMoreData. Load-more asks for the next page only while pageIndex is below
 * pageTotal.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.promote.PromoteWorkerRewardListBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter.PromoteRewardListAdapter;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.ui.WorkerRewardMoneyDetailsActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class PromoteRewardFragment extends BaseFragment {

    @BindView(R.id.recy_promotereward)
    LRecyclerView mRecyclerView;

    /**
     * Wraps adapter for LRecyclerView and carries the item click listener; it stays null until
     * initRecy runs.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    //滑动相关
    private int pageIndex = 1;//默认为第一页
    /**
     * Page count from the last successful response. While it stays 0, load-more only marks the
     * list as having no more pages.
     */
    private int pageTotal = 0;//默认为0

    //数据相关
    private View emptyView;
    private PromoteRewardListAdapter adapter;
    /**
     * Status filter sent with every request; it stays 0 when the fragment was created without
     * arguments.
     */
    private int recordStatus;

/**
 * The "recordstatus" key must match the one read back in initView.
 */
public static PromoteRewardFragment newInstance(int recordStatus) {
        Bundle args = new Bundle();
        args.putInt("recordstatus",recordStatus);
        PromoteRewardFragment fragment = new PromoteRewardFragment();
        fragment.setArguments(args);
        return fragment;
        }

@Override
protected int getLayoutId() {
        return R.layout.fragment_promote_reward;
        }

@Override
protected void initView(View view) {
        emptyView=view.findViewById(R.id.empty_promotereward);
        // Without arguments recordStatus keeps its default 0, and that value is sent to the
        // server.
        if(getArguments()!=null){
            recordStatus=getArguments().getInt("recordstatus");
        }
        }

@Override
protected void initData() {
    initRecy();
    }
    private void initRecy() {
        //布局设置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //设置adapter
        adapter=new PromoteRewardListAdapter(mBaseContext);
        //LRecyclerViewAdapter
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,mBaseContext,R.dimen.item_padding_15);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);//设置不可下拉刷新
        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 reports pageCount 3, so pageIndex goes 1 to 2 to 3 over two
                // load-mores; at 3 the check fails and setNoMore(true) ends paging.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the tapped record's worker id is passed on, under the key "workerids", to
                // the details screen.
                PromoteWorkerRewardListBean.DataBean dataBean=adapter.getDataList().get(position);
                Bundle bundle=new Bundle();
                bundle.putInt("workerids",dataBean.getWorkerId());
                ActivityUtils.startActivity(bundle,WorkerRewardMoneyDetailsActivity.class);
            }
        });

        // The first request uses pageIndex 1 and the recordStatus read in initView, so initView
        // must have run before initData.
        requestData();
    }
    private void requestData() {
        RetrofitHelper.getApiUserService().getRewardInfo(recordStatus,pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        try {
                            PromoteWorkerRewardListBean rewardListBean = GsonUtils.fromJson(s, PromoteWorkerRewardListBean.class);
                            // pageTotal is overwritten by every page, so later load-more checks
                            // use the latest count.
                            pageTotal = rewardListBean.getPage().getPageCount();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,rewardListBean.getData());
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back the page that failed so the next load-more asks for it again;
                        // the index never drops below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

}
