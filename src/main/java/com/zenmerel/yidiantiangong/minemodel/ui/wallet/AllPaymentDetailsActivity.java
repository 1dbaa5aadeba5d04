/*
 * Shows a paged list of wallet income and expense entries, loading one page at a time from the
 * user API as the list is scrolled to its end. initData builds the list (layout manager, adapter
 * wrapper, divider, load-more listener) and then requests page 1. Each successful response
 * overwrites pageTotal and hands the new entries, the adapter and emptyView to
 * MyRecyclerUtils.loadMoreData. pageIndex and pageTotal are shared between the load-more listener
 * and the response callback. The listener asks for the next page only while pageIndex is below
 * pageTotal.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.WalletInfoListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.minemodel.adapter.AllPaymentDetailsListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 全部收支明细页面
 */
public class AllPaymentDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;

    @BindView(R.id.recy_allpaymentdetails)
    LRecyclerView mRecyclerView;

    /**
     * Wraps adapter; this wrapper, not adapter itself, is what is set on mRecyclerView.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    private AllPaymentDetailsListAdapter adapter;//收支明细适配器

    /**
     * Starts at 1 and is only ever increased, by the load-more listener just before a request, so
     * it always names the page most recently requested.
     */
    private int pageIndex = 1;//当前页码
    /**
     * Stays 0 until the first response is parsed; a load-more before that compares 1 < 0, which
     * fails, so the list is marked as having no more pages.
     */
    private int pageTotal = 0;//总页码

    /**
     * Looked up by id in initView rather than bound, and passed to loadMoreData with every page of
     * results.
     */
    private View emptyView;

    @BindView(R.id.tv_empty_container)
    TextView tvEmptyContainer;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_payment_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Must be set before the first response arrives, because the success callback passes it to
        // loadMoreData.
        emptyView = findViewById(R.id.empty_allpaymentdetails);
        tvCommonMiddletitle.setText("全部收支明细");
    }

    @Override
    protected void initData() {
        initRecy();
    }

    /**
     * 初始化列表
     */
    private void initRecy() {
        /*设置recyclerview的布局管理器*/
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));

        adapter = new AllPaymentDetailsListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        /*设置recyclerview的适配器*/
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        /*禁用下拉刷新功能*/
        mRecyclerView.setPullRefreshEnabled(false);
        /*开启上拉加载更多功能*/
        mRecyclerView.setLoadMoreEnabled(true);

        /*加载更多事件*/
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3, load-more at pageIndex 1 and 2 requests pages 2 and
                // 3; at pageIndex 3 it requests nothing and calls setNoMore(true) instead.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // A divider of height divider_height_1 in line_gray, inset by item_padding_15, drawn
        // between entries.
        DividerDecoration divider = new DividerDecoration.Builder(mBaseContext)
                .setHeight(R.dimen.divider_height_1)
                .setPadding(ResourceUtils.getDimen(R.dimen.item_padding_15))
                .setColorResource(R.color.line_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // The first request goes out with pageIndex 1. Pull-to-refresh is disabled, so no path
        // ever resets pageIndex to an earlier page.
        requestData();
    }

    private void requestData() {
        // The response comes back as a raw String and is parsed by hand in onSuccess, not by the
        // API layer.
        RetrofitHelper.getApiUserService().getWalletAll(pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            WalletInfoListBean walletInfoListBean = GsonUtils.fromJson(response,
                                    WalletInfoListBean.class);

                            // Read from every page's response, so pageTotal follows whatever page
                            // count the server last reported.
                            pageTotal = walletInfoListBean.getPage().getPageCount();

                            List<WalletInfoListBean.DataBean> getdata = walletInfoListBean.getData();

                            // Each page's entries go through loadMoreData, which receives the
                            // list, the empty view and the adapter together.
                            MyRecyclerUtils.getInstance()
                                    .loadMoreData(mRecyclerView, emptyView, adapter,
                                            getdata);
                        } catch (Exception e) {
                            // Any exception during parsing or display is shown as a toast instead
                            // of crashing, and in that case the list gets no entries for that
                            // page.
                            MyExceptionUtils.getInstance()
                                    .toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed request this ends the list's loading state, so it no
                        // longer waits for this page, and steps back so the next load-more asks
                        // for it again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        // The back row closes the screen without passing back any result.
        finish();
    }
}
