/*
 * Shows a paged, pull-to-refresh list of contractor work-account entries, filtered by the integer
 * type passed to newInstance. The type travels through the fragment arguments into antInt in
 * initView, and initData then builds the list and sends the first request. requestData fetches
 * page pageIndex for that type, parses the JSON string and hands the rows to the list. pageIndex
 * and pageCount are the paging state shared by the refresh, load-more, error and empty-view-click
 * paths, each of which reads or resets them. Tapping a row opens project details by that row's id.
 */
package com.zenmerel.yidiantiangong.booksmodel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.baogong.BooksBgongListBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongBooksListAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * description: 工账-承包工账
 */

public class BooksContractorListFragment extends BaseFragment {

    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    /**
     * Bundle key that newInstance and initView both use for the type value.
     */
    private static final String TYPE_TAG = "booksbaogonglist";
    /**
     * Type sent with every list request; it stays 0 when no arguments were set.
     */
    private int antInt = 0;
    private View emptyView;
    private BGongBooksListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Page to request next, starting at 1; a failed request rolls it back so the same page can be
     * asked for again.
     */
    private int pageIndex = 1;
    /**
     * Total pages from the last successful response; it is 0 until one arrives, so a load-more
     * before then only marks the list as finished.
     */
    private int pageCount = 0;

    /**
     * Putting the type in the arguments bundle, not only in a field, lets the system restore it
     * when it recreates the fragment.
     */
    public static BooksContractorListFragment newInstance(int antInt) {
        Bundle b = new Bundle();
        b.putInt(TYPE_TAG, antInt);
        BooksContractorListFragment contractorListFragment = new BooksContractorListFragment();
        contractorListFragment.setArguments(b);
        return contractorListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.only_list;
    }

    @Override
    protected void initView(View v) {
        emptyView = v.findViewById(R.id.empty_onlylist);
        tvEmptyContainer.setTextObject("点击刷新数据！");
        if (getArguments() != null) {
            antInt = getArguments().getInt(TYPE_TAG);
        }
    }

    @Override
    protected void initData() {
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BGongBooksListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        mRecyclerView.setLoadMoreEnabled(true);//设置加载更多是否可用
        mRecyclerView.setPullRefreshEnabled(true);//设置下拉刷新是否可用
        // 设置下拉刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared before paging is reset, so the page-1 response does not
                // land after the previous rows.
                MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                pageCount = 0;
                pageIndex = 1;
                requestData();

            }
        });
        // 设置加载更多监听
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageCount 3, pages 2 and 3 are requested in turn; once pageIndex
                // is 3 the test fails and the footer reports no more data.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //一般列表的点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                List<BooksBgongListBean.DataBean> lists = adapter.getDataList();
                // Position i indexes straight into the adapter's data list, so the rows must keep
                // the order in which they were added.
                RouteUtil.forwardBGongProjectDetails(lists.get(i).getId());
            }
        });

        requestData();
    }


    /**
     * Requests page pageIndex for type antInt; on success the parsed rows and emptyView go to
     * loadMoreData.
     */
    private void requestData() {
        RetrofitHelper.getApiBooksService()
                .getBooksBgongList(antInt, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {

                    @Override
                    public void onSuccess(String data) {
                        try {
                            BooksBgongListBean bean = GsonUtils.fromJson(data, BooksBgongListBean.class);
                            // pageCount is refreshed on every page, so later load-more checks use
                            // the newest total.
                            pageCount = bean.getPage().getPageCount();
                            List<BooksBgongListBean.DataBean> lists = bean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, lists);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; page 1 never drops below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    /**
     * Tapping the empty-state image repeats the pull-to-refresh reset: page 1, no known page
     * count, rows cleared, then a new request.
     */
    @OnClick(R.id.img_empty_container)
    public void onViewClicked() {
        pageIndex = 1;
        pageCount = 0;
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        requestData();
    }
}
