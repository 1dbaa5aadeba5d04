/*
 * Lists accepted work orders page by page. initData wires the adapter chain and the refresh and
 * load-more listeners, then fetches page 1. Every fetch goes through requestData, which reads the
 * stored coordinates and the current pageIndex; on success it records the server's page count in
 * pageTotal and hands the rows to MyRecyclerUtils. Refresh and load-more only change pageIndex and
 * pageTotal before calling requestData, so these two fields are the state shared by all three
 * paths.
 */
package com.zenmerel.yidiantiangong.findjobmodel.ui.yuyue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.findjob.AcceptOrderjobListBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.AcceptOrderjobListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

/**
 * 已接工单列表
 */
public class AcceptOrderjobListActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.lrecycler_accept_orderjob)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private AcceptOrderjobListAdapter adapter;
    /**
     * Page number of the latest request, starting at 1. It is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last successful response. It stays 0 until a response arrives, and while
     * it is 0, load-more reports that there are no more pages.
     */
    private int pageTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accept_orderjob_list;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("已接工单");
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AcceptOrderjobListAdapter(mBaseContext);
        // The list adapter is wrapped by LRecyclerViewAdapter, and the wrapper is what the
        // LRecyclerView receives; refresh passes both to MyRecyclerUtils.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before clearing so the next response counts as page 1. pageTotal is zeroed
                // so that a load-more fired before that response stops instead of asking for page
                // 2.
                pageIndex = 1;
                pageTotal = 0;
                MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                requestData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3, pages 2 and 3 are requested in turn; at pageIndex 3
                // the test fails and the list is marked as having no more.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        requestData();
    }

    private void requestData() {
        // Falls back to the ConfigConstant defaults when no location has been stored. Longitude is
        // passed before latitude in the request.
        String latitude = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
        String longitude = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        RetrofitHelper.getApiJobsService().getAcceptjobList(longitude, latitude, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            AcceptOrderjobListBean bean = GsonUtils.fromJson(s, AcceptOrderjobListBean.class);
                            // pageTotal is set before the rows are handed over. A response without
                            // a page object throws a NullPointerException into the catch below.
                            pageTotal = bean.getPage().getPageCount();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, tvEmptyContainer, adapter, bean.getData());
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            // Ends the refresh or load-more indicator without adding any rows.
                            mRecyclerView.refreshComplete(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. Page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(0);
                    }
                });
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
