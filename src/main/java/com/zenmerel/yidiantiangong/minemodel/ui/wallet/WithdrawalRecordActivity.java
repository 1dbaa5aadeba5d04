/*
 * Lists the user's withdrawal records page by page in an LRecyclerView and opens a result screen
 * for tapped records with status 1 or 2. initData calls initRecy, which sets up the list and its
 * listeners and requests the first page. requestData and the load-more listener share pageIndex
 * and pageTotal: each response updates the total, and load-more advances the index or marks the
 * end. emptyView, found in initView, is passed along with every successful page.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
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
import com.zenmerel.yidiantiangong.bean.WithdrawalRecordListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.UserInfoUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.minemodel.adapter.WithdrawalRecordListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class WithdrawalRecordActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_withdrawal_records)
    LRecyclerView mRecyclerView;

    /**
     * Wrapper around the records adapter; the item click listener is set on it, not on the inner
     * adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;
    /**
     * Page number of the last request, starting at 1; pageTotal is 0 until the first response
     * reports the page count.
     */
    private int pageIndex = 1;
    private int pageTotal = 0;
    private WithdrawalRecordListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setTextObject("提现记录");
        emptyView = findViewById(R.id.empty_withdrawal_records);

    }

    @Override
    protected void initData() {
        initRecy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化数据
     */
    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new WithdrawalRecordListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(true);
        // Paging is only downward; pull-to-refresh is off.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageTotal 3: pages 1, 2 and 3 load, and the next load-more finds 3 < 3
                // false and marks the list as having no more. Before any response, pageTotal 0
                // also ends paging.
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
                // The position indexes the inner adapter's data list.
                WithdrawalRecordListBean.DataBean dataBean = adapter.getDataList().get(position);
                // Only records with status 1 or 2 open the result screen; taps on others do
                // nothing.
                if (dataBean.getStatus() == 1 || dataBean.getStatus() == 2) {
                    // Amount and charge go through TransformUtils.num100 before being passed,
                    // along with destination, account info and creation time.
                    RouteUtil.forwardWithdrawalResult(dataBean.getDestination(), TransformUtils.num100(dataBean.getAmount()), TransformUtils.num100(dataBean.getCharge()), dataBean.getWithdrawInfo(), dataBean.getCreateTime());
                }
            }
        });

        // The first page is requested as soon as the list is set up.
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The user id is read on every request, so each page uses the current user.
        int accountId = UserInfoUtils.getInstance().getUserId();
        RetrofitHelper.getApiUserService().withdrawalRecordList(accountId, pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            WithdrawalRecordListBean withdrawalRecordListBean = GsonUtils.fromJson(data, WithdrawalRecordListBean.class);
                            // The page count is refreshed from every response, so later load-more
                            // checks use the latest total.
                            pageTotal = withdrawalRecordListBean.getPage().getPageCount();
                            List<WithdrawalRecordListBean.DataBean> dataBeans = withdrawalRecordListBean.getData();
                            // Hands this page and emptyView to MyRecyclerUtils, which fills the
                            // adapter.
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, dataBeans);
                        } catch (Exception e) {
                            // A parse failure shows a toast and ends the loading state with 20 as
                            // the argument; unlike onError, pageIndex is kept.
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

}
