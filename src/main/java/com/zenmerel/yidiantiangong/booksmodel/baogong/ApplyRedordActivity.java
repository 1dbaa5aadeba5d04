/*
 * Shows a paged list of application records for the recruitment id passed in the launching intent,
 * and opens a record's result screen when a row is tapped. initData reads the id and, only when
 * extras exist, sets up the list and requests page 1. Each load-more raises pageIndex while it is
 * below the page count reported by the last response, otherwise it marks the list as finished.
 * Every response is parsed from a raw JSON string and handed with the empty view to
 * MyRecyclerUtils.loadMoreData. pageIndex and pageTotal are the state shared between the load-more
 * listener and the response callbacks.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.zenmerel.yidiantiangong.bean.baogong.ApplyRecordListBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongApplyrecordListAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

/**
 * 描述:   申请记录
 */
public class ApplyRedordActivity extends BaseActivity {
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BGongApplyrecordListAdapter adapter;
    /**
     * Page number sent by requestData; onLoadMore raises it before a request and onError lowers it
     * after a failed later page.
     */
    private int pageIndex = 1;   //默认首页
    /**
     * Stays 0 until a response is parsed, so a load-more before then goes straight to setNoMore
     * because 1 < 0 is false.
     */
    private int pageTotal = 0;  //页码数
    private View emptyView;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    /**
     * If the extras lack this key, getInt yields 0 and that 0 is what every request sends.
     */
    private int bgongrecruitId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_redord;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_onlylist);
        tvCommonMiddletitle.setTextObject("申请记录");
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras the list is never set up and no request is made.
        if (extras != null) {
            bgongrecruitId = extras.getInt("bgongrecruitId");
            initRecy();
        }
    }

    private void initRecy() {
        //初始化，分割线
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BGongApplyrecordListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with pageTotal 3, pages 1 and 2 each lead to another request, and at
                // pageIndex 3 the list is marked as having no more.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // The first page is requested only after the load-more listener is in place.
        requestData();
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into the adapter's data list.
                ApplyRecordListBean.DataBean dataBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                // These keys must match the ones ApplyResultActivity.initData reads.
                bundle.putInt("bgApplyrecordDetails", dataBean.getId());
                bundle.putInt("bgApplyrecordType", dataBean.getType());
                ActivityUtils.startActivity(bundle,ApplyResultActivity.class);
            }
        });
    }

    private void requestData() {
        RetrofitHelper.getApiBooksService()
                .getApplyRecordList(bgongrecruitId, pageIndex)
                .compose(RxUtil.<String>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String strData) {
                        try {
                            ApplyRecordListBean bean = GsonUtils.fromJson(strData, ApplyRecordListBean.class);
                            // The page count is taken again from every response, so pageTotal
                            // follows the latest server value.
                            pageTotal = bean.getPage().getPageCount();
                            List<ApplyRecordListBean.DataBean> dataArrList = bean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, dataArrList);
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
                            // Page 1 is never lowered, so pageIndex stays at least 1.
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    /**
     * The back bar closes this screen.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
