/*
 * Shows the user's received-payment records as a paged list grouped by month, with a title and a
 * back button that closes the screen. initView finds the empty view and sets the title; initData
 * then builds the list and requests page 1 from getAccountrecordList. Each response's nested month
 * lists are flattened into one list of TestBean rows: one date header per month, followed by that
 * month's record rows. That list goes to MyRecyclerUtils.loadMoreData together with the empty
 * view. Load-more fetches the next page only while pageIndex is below the last reported page
 * count, and a failed request rolls pageIndex back.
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
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.bean.promote.AccountRecordListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter.AccountRecordListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/*
 * 到账记录
 * */
public class AccountRecordActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_accountrecord)
    LRecyclerView mRecyclerView;

    /**
     * Wraps the row adapter for LRecyclerView and is set in initRecy.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    //滑动相关
    private int pageIndex = 1;//默认为第一页
    /**
     * Page count from the last successful response. Until then it is 0, so a load-more before any
     * success only marks the list as having no more pages.
     */
    private int pageTotal = 0;//默认为0

    //数据相关
    private View emptyView;
    /**
     * Receives mixed header and record rows, which are told apart by their item type.
     */
    private AccountRecordListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_record;
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_accountrecord);
        tvCommonMiddletitle.setTextObject("到账记录");
    }

    @Override
    protected void initData() {
        initRecy();
    }
    private void initRecy() {
        //布局设置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //设置adapter
        adapter=new AccountRecordListAdapter(mBaseContext);
        //LRecyclerViewAdapter
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView,mBaseContext,R.dimen.size_0dp);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);//设置不可下拉刷新
        //加载更多
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 reports pageCount 2, which allows one more request, for page 2;
                // the load-more after that sets no more.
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
        RetrofitHelper.getApiUserService().getAccountrecordList(pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(final String s) {
                        try {
                            AccountRecordListBean recordListBean = GsonUtils.fromJson(s, AccountRecordListBean.class);
                            // Read before the month list, so pageTotal is updated even when this
                            // page has no months.
                            pageTotal = recordListBean.getPage().getPageCount();
                            // Flat row list for this page only; it stays empty when the page has
                            // no months.
                            List<TestBean> arrlist=new ArrayList<>();
                            List<AccountRecordListBean.DataBean.MonthBonusListBean> monthBonusList
                                    = recordListBean.getData().getMonthBonusList();

                            //数据处理
                            if (CollectionUtils.isEmpty(monthBonusList)){
                                // An empty month list still passes through loadMoreData, so the
                                // empty view and the footer are updated for this page.
                                MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,arrlist);
                                return;
                            }
                            // Example: two months with 3 and 0 records give five rows, in the
                            // order header, three records, header.
                            int monthbonuslistsize=monthBonusList.size();
                            for (int i = 0; i < monthbonuslistsize; i++) {

                                AccountRecordListBean.DataBean.MonthBonusListBean bonusListBean=monthBonusList.get(i);
                                List<AccountRecordListBean.DataBean.MonthBonusListBean.RecListBean> recListBeanList = bonusListBean.getRecList();
                                // One header row per month carries the month label and its total
                                // bonus, and it is added even when the month has no records.
                                TestBean bean=new TestBean();
                                //头
                                bean.setItemType(AccountRecordListAdapter.ITEM_DATE);
                                bean.setHeadTime(bonusListBean.getMonthStr());
                                bean.setHeadAccountNum(bonusListBean.getTotalBonus());
                                arrlist.add(bean);
                                //项目
                                if(CollectionUtils.isEmpty(recListBeanList)){
                                    // A month without records contributes only its header row.
                                    continue;
                                }
                                int reclistbeansize=recListBeanList.size();
                                for (int j = 0; j < reclistbeansize; j++) {
                                    AccountRecordListBean.DataBean.MonthBonusListBean.RecListBean recorditem =recListBeanList.get(j);
                                    // Each record becomes an ITEM_INFO row holding its amount,
                                    // creation time and project name.
                                    TestBean testBean=new TestBean();
                                    testBean.setItemType(AccountRecordListAdapter.ITEM_INFO);
                                    testBean.setAmount(recorditem.getAmount());
                                    testBean.setCreateTime(recorditem.getCreateTime());
                                    testBean.setProjectName(recorditem.getProjectName());
                                    arrlist.add(testBean);
                                }
                            }
                            // All rows of this page are handed over in one call, after both loops
                            // finish.
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,arrlist);
                        } catch (Exception e) {
                            // A parse failure or a missing page or data object ends up here: the
                            // error is toasted and loading ends, while pageIndex keeps its
                            // advanced value.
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

    /**
     * The back button in the shared title bar closes this screen.
     */
    @OnClick({R.id.ll_common_back})
    public void onViewClicked() {
        finish();
    }
}
