/*
 * Shows the paged list of bank cards returned by getBankCardList and opens BankCardInfoActivity
 * for a tapped card. initView sets up the list through initRecy, which also sends the request for
 * page 1. requsetData stores pageTotal and totalCount from each response; the load-more listener
 * reads pageTotal and the add button reads totalCount. A main-thread event-bus subscriber takes
 * code 411, which BindBankcardActivity posts after adding a card for the current user, and reloads
 * from page 1. Leaving through either back path posts code 412 before finishing.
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

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.bean.BankcardListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.minemodel.adapter.BankCardListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * **********************************************
 *
 * @desc 银行卡列表
 * **********************************************
 */
public class BankCardListActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.rich_common_right)
    RichText tvCommonRight;
    @BindView(R.id.recy_bankcardlist)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty_container)
    TextView tvEmptyContainer;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;

    /**
     * Looked up in initView and handed to MyRecyclerUtils.loadMoreData together with every page of
     * results.
     */
    private View emptyView;
    private BankCardListAdapter adapter;
    /**
     * Wraps adapter: the list view, item clicks and clearData go through this wrapper, while card
     * data is read from the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * The 1-based page that requsetData fetches next. pageTotal starts at 1, so until a response
     * raises it, load-more ends at once with setNoMore.
     */
    private int pageIndex = 1;
    private int pageTotal = 1;
    /**
     * Card total from the latest successful response, passed to BindBankcardActivity as
     * curbanksize. It stays 0 until a response arrives.
     */
    private int totalCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Set before initRecy, because initRecy sends the first request and its result is handed
        // this view.
        emptyView = findViewById(R.id.empty_bankcardlist);
        tvCommonMiddletitle.setText("银行卡列表");
        tvCommonRight.setVisibility(View.VISIBLE);
        // The right title text works as the add button, handled by onViewClicked.
        tvCommonRight.setText("添加");
        initRecy();
    }

    @Override
    protected void initData() {

    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BankCardListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView, mBaseContext, R.dimen.item_padding_15);
        // Pull-to-refresh is off, so this screen reloads only through the 411 event in
        // refreshList.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: pageCount 3 means scrolling down asks for pages 2 and 3, and the next
                // scroll reaches setNoMore(true).
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requsetData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the card id from the adapter's data at the clicked position and sends it
                // as the "bankcardid" extra.
                BankcardListBean.DataBean bankcardInfo = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("bankcardid", bankcardInfo.getId());
                ActivityUtils.startActivity(bundle, BankCardInfoActivity.class);
            }
        });
        requsetData();
    }

    /**
     * Fetches whatever page pageIndex holds, so callers set pageIndex first. Each successful page
     * is handed to loadMoreData with the list view and adapter.
     */
    public void requsetData() {
        RetrofitHelper.getApiUserService().getBankCardList(pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String strData) {
                        // If parsing or the page fields fail, the exception is shown as a toast
                        // and pageTotal and totalCount keep their old values.
                        try {
                            BankcardListBean banbean = GsonUtils.fromJson(strData, BankcardListBean.class);
                            // The paging numbers are stored before the rows are handed on, so the
                            // next load-more check uses this response's page count.
                            pageTotal = banbean.getPage().getPageCount();
                            totalCount = banbean.getPage().getTotalCount();
                            List<BankcardListBean.DataBean> list = banbean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, list);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the list's loading state after a failed request and steps back to
                        // the failed page, so the next load-more asks for it again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @OnClick({R.id.ll_common_back, R.id.rich_common_right})
    public void onViewClicked(View view) {
        // Ignores taps that DoubleUtils counts as a fast second click.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                onBackPressed();
                break;
            case R.id.rich_common_right:
                Bundle bundle = new Bundle();
                // BindBankcardActivity hides its main container and sets the card status to 1 when
                // this count is 0.
                bundle.putInt("curbanksize", totalCount);
                ActivityUtils.startActivity(bundle, BindBankcardActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        EventBusUtils.getInstance().post(new EventInfo(412));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(EventInfo eventInfo) {
        if (eventInfo.getCode() == 411) {
            // The paging state is reset before the adapter is cleared and the request is sent, so
            // the reload starts again at page 1 with a blank list.
            pageIndex = 1;
            pageTotal = 1;
            MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
            requsetData();
        }
    }
}
