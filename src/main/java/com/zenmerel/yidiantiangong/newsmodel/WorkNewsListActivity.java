/*
 * Shows one paged list of news messages, either the work kind or the notification kind, chosen by
 * the "newstype" int extra of the Intent. initView reads the extra and sets the header title, and
 * initData calls initRecy, which builds a fresh adapter for that kind, wraps it in an
 * LRecyclerViewAdapter, wires load-more and item clicks, and issues the first request. requestData
 * fetches one page for the current newstype and pageIndex, and its response sets pageTotal, which
 * the load-more listener compares with pageIndex to decide whether to fetch again. onNewIntent
 * repeats the title and list setup for a newly delivered Intent.
 */
package com.zenmerel.yidiantiangong.newsmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.news.NewsListClassifyBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class WorkNewsListActivity extends BaseActivity  {


    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_newsmodel_list)
    LRecyclerView mRecyclerView;

    /**
     * Only the adapter matching newstype is created in initRecy, while the other stays null or
     * keeps what an earlier setup left, which is why the click and response code branch on
     * newstype before using either.
     */
    private WorkNewsListAdapter workAdapter;
    private NewsNoticficListAdapter notificAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;


    /**
     * One-based page number sent with each request, which load-more advances by one while it is
     * below pageTotal. Example: with pageTotal 3, pages 1, 2 and 3 are requested, and the next
     * load-more only marks the list as having no more.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last response, which stays 0 until the first response arrives, so a
     * load-more before then (1 < 0 is false) only sets no-more.
     */
    private int pageTotal = 0;
    /**
     * Message kind from the Intent: 1 selects the work adapter and title, and any other value
     * selects the notification ones.
     */
    private int newstype;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_worknews);


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, which falls into the notification
            // branch.
            newstype = bundle.getInt("newstype");
            if (newstype == 1) {
                tvCommonMiddletitle.setTextObject("工作消息");
            } else {
                tvCommonMiddletitle.setTextObject("通知消息");
            }
        }

    }

    @Override
    protected void initData() {
        initRecy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent call below read the new extras rather than those the
        // activity was first started with.
        setIntent(intent);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newstype = bundle.getInt("newstype");
            if (newstype == 1) {
                tvCommonMiddletitle.setTextObject("工作消息");
            } else {
                tvCommonMiddletitle.setTextObject("通知消息");
            }
        }

        // Builds a new adapter for the new type and requests again from the first page.
        pageIndex = 1;
        pageTotal = 0;
        initRecy();

    }

    private void initRecy() {
        // Each call replaces the layout manager, adapter and listeners, so calling it again drops
        // the rows already shown.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        if (newstype == 1) {
            workAdapter = new WorkNewsListAdapter(mBaseContext);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(workAdapter);
        } else {
            notificAdapter = new NewsNoticficListAdapter(mBaseContext);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(notificAdapter);
        }
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);

        mRecyclerView.setLoadMoreEnabled(true);
        // Only load-more is enabled, so pages are added at the end and the list is never refetched
        // from page 1 by pulling.
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // For notifications a click opens the item's skip URL through the web view route,
                // or shows a short toast when the URL is empty. For work messages, only msgType 31
                // items navigate, to the hire-worker details for their businessId. Any other
                // newstype ignores clicks.
                if (newstype == 2) {
                    if (notificAdapter != null) {
                        NewsListClassifyBean.DataBean dataBean = notificAdapter.getDataList().get(position);
                        if (TextUtils.isEmpty(dataBean.getSkipUrl())) {
                            ToastUtils.showShort("暂无详情");
                        } else {
                            RouteUtil.forwardWebview(112, dataBean.getSkipUrl());
                        }
                    }
                } else if (newstype == 1) {
                    if (workAdapter != null) {
                        NewsListClassifyBean.DataBean dataBean = workAdapter.getDataList().get(position);
                        if (dataBean.getMsgType() == 31) {
                            RouteUtil.forwardHireworkerDetails(dataBean.getBusinessId());
                        }
                    }
                }
            }
        });

        requestData();
    }

    /**
     * Fetches page pageIndex of type newstype as a raw JSON string, which onSuccess parses itself.
     */
    private void requestData() {
        final LRecyclerViewAdapter requestAdapter = mLRecyclerViewAdapter;
        RetrofitHelper.getApiNewsService()
                .getNewsDetailsList(newstype, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (requestAdapter != mLRecyclerViewAdapter) {
                            return;
                        }
                        try {
                            // Parsing, setting pageTotal and appending all sit in one try, so a
                            // malformed body or a missing page object is shown through
                            // MyExceptionUtils' toast and does not escape the observer.
                            NewsListClassifyBean newsListClassifyBean = GsonUtils.fromJson(data, NewsListClassifyBean.class);
                            pageTotal = newsListClassifyBean.getPage().getPageCount();
                            List<NewsListClassifyBean.DataBean> dataList = newsListClassifyBean.getData();
                            if (newstype == 1) {
                                // The adapter passed matches the one initRecy built for the same
                                // newstype, so the new rows go to the list currently shown, with
                                // emptyView handed along as well.
                                MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, workAdapter, dataList);
                            } else {
                                MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, notificAdapter, dataList);
                            }
                        } catch (Exception e) {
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
    protected int getLayoutId() {
        return R.layout.activity_worknews_list;
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }

}
