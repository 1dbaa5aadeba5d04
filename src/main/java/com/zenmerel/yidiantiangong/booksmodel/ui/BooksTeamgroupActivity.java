/*
 * Shows a team's member list in one of two modes chosen by the launching intent. Type 1 makes a
 * single unpaged request and puts the response's separate leader record first. Type 2 loads a
 * recruit's team page by page and moves members flagged as leader to the front. Both modes feed
 * the same adapter and row type, so type 2 copies each record's phone, name and head image into
 * that row type. The load-more listener and the response callbacks share the pageIndex and
 * pageTotal counters.
 */
package com.zenmerel.yidiantiangong.booksmodel.ui;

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
import com.zenmerel.yidiantiangong.bean.baogong.index.IndexBgongTeamListBean;
import com.zenmerel.yidiantiangong.bean.books.BooksTeamBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BooksTeamgroupAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

public class BooksTeamgroupActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_books_teamgroup)
    LRecyclerView mRecyclerView;
    /**
     * Mode from the intent extras: 1 selects the unpaged list and 2 the paged one; any other value
     * leaves the list unset up.
     */
    private int bundleInt;
    /**
     * Sent with every paged request, so only type 2 uses it.
     */
    private int recruitId;
    /**
     * Row project name for type 2; type 1 takes the name from its response instead.
     */
    private String projectNme;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BooksTeamgroupAdapter adapter;
    /**
     * One-based page last requested; it rises before each load-more request and falls back on
     * failure.
     */
    private int pageIndex = 1;
    private View emptyView;
    /**
     * Page count from the latest paged response. Before the first response it stays 0, so load
     * more would report no more.
     */
    private int pageTotal = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_teamgroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Handed to the list helper with every batch of rows.
        emptyView = findViewById(R.id.empyt_booksgroup);
        tvCommonMiddletitle.setTextObject("班组");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras neither list is built and adapter stays null.
        if (bundle != null) {
            bundleInt = bundle.getInt("groupteamtype");
            recruitId = bundle.getInt("groupteamrecruitId");
            projectNme = bundle.getString("groupteamprojectname");
            if (bundleInt == 1) {
                initRecy();
            } else if (bundleInt == 2) {
                initBgongRecy();
            }
        }
    }

    //初始化本公司班组
    private void initBgongRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BooksTeamgroupAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //加载监听
        mRecyclerView.setLoadMoreEnabled(true);
        // Pull-to-refresh is off in both modes, so only load more can trigger another request.
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with a page count of 3, the first two load-more calls fetch pages 2 and
                // 3. The third finds pageIndex equal to pageTotal and marks the list finished.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestBgongTeamList();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        //请求
        requestBgongTeamList();
    }

    //初始化唯工作
    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BooksTeamgroupAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //加载监听
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        //请求
        requestData();
    }

    //请求本公司班组
    private void requestBgongTeamList() {
        RetrofitHelper.getApiBooksService()
                .getIndexBgongTeamList(pageIndex, recruitId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            IndexBgongTeamListBean bgongTeamListBean = GsonUtils.fromJson(response, IndexBgongTeamListBean.class);
                            pageTotal = bgongTeamListBean.getPage().getPageCount();
                            List<IndexBgongTeamListBean.DataBean> groupList = bgongTeamListBean.getData();
                            // The bundle's project name is reapplied on every page, so all pages
                            // show the same name.
                            adapter.setProjectName(projectNme);
                            List<BooksTeamBean.MapBean.DataMapBean.GroupListBean> newData = new ArrayList<>();
                            for (int i = 0; i < groupList.size(); i++){
                                IndexBgongTeamListBean.DataBean dataBean = groupList.get(i);
                                BooksTeamBean.MapBean.DataMapBean.GroupListBean groupListBean = new BooksTeamBean.MapBean.DataMapBean.GroupListBean();
                                groupListBean.setCellPhone(dataBean.getCellPhone());
                                groupListBean.setName(dataBean.getName());
                                groupListBean.setOfficialHeadImage(dataBean.getOfficialHeadImage());
                                //将有组长的放在第一位
                                if (dataBean.getLeader() == 1){
                                    // Inserting at 0 puts leaders ahead of non-leaders. With
                                    // several leaders the last one seen ends up first, while
                                    // non-leaders keep server order.
                                    newData.add(0,groupListBean);
                                }else {
                                    newData.add(groupListBean);
                                }
                            }
                            // Rows are added only after the whole page is converted, so a bad
                            // record drops the entire page.
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, newData);
                        } catch (Exception e) {
                            // Parse errors, including null fields in the response, are shown as a
                            // toast instead of crashing the screen.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            // Stops the list's loading state, since no rows arrived to do so.
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from onLoadMore so the next scroll retries the same
                        // page. Page 1 is never decremented, keeping the index at least 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    // 请求唯工作
    private void requestData() {
        RetrofitHelper.getApiBooksService().getBooksTeamList()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BooksTeamBean booksTeamBean = GsonUtils.fromJson(response, BooksTeamBean.class);
                            BooksTeamBean.MapBean mapBean = booksTeamBean.getMap();
                            BooksTeamBean.MapBean.DataMapBean dataMapBean = mapBean.getDataMap();
                            // Unlike the paged mode, the project name here comes from the
                            // response.
                            adapter.setProjectName(dataMapBean.getWorkerTeamMap().getProjectName());
                            BooksTeamBean.MapBean.DataMapBean.LeaderBean leaderBean = dataMapBean.getLeader();
                            List<BooksTeamBean.MapBean.DataMapBean.GroupListBean> groupList = dataMapBean.getGroupList();
                            BooksTeamBean.MapBean.DataMapBean.GroupListBean groupListBean = new BooksTeamBean.MapBean.DataMapBean.GroupListBean();
                            groupListBean.setCellPhone(leaderBean.getCellPhone());
                            groupListBean.setName(leaderBean.getName());
                            groupListBean.setOfficialHeadImage(leaderBean.getOfficialHeadImage());
                            // The leader comes as a separate object, so it is wrapped in the row
                            // type and prepended to the member list.
                            groupList.add(0,groupListBean);
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, groupList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No paging counter to roll back here, because this mode makes a single
                        // request.
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        // Closes the screen without returning a result.
        finish();
    }

}
