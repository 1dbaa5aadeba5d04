/*
 * Shows a paged list of work placements, filtered by a type passed in when the fragment is
 * created, with pull-to-refresh and load-more. initView reads the type from the arguments before
 * initData builds the recycler, so the type is already set when the first request goes out. The
 * refresh listener, the load-more listener and requestData share pageIndex and pageCount. Refresh
 * resets both and reloads page 1. Load-more advances pageIndex only while it is below the
 * pageCount from the last reply, and a failed request steps pageIndex back. Each reply is parsed
 * from JSON and handed, together with the empty view, to MyRecyclerUtils.loadMoreData.
 */
package com.zenmerel.yidiantiangong.minemodel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.mine.WokrplaceMentListBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.minemodel.adapter.AtWorkingListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class WorkingFragment extends BaseFragment {


    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty_container)
    TextView tvEmptyContainer;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    private AtWorkingListAdapter adapter;
    private View emptyView;
    /**
     * The wrapper adapter that LRecyclerView needs; item clicks are registered on it rather than
     * on the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter=null;
    /**
     * One-based page to request next. It rises by one on each load-more and falls back on error,
     * but never goes below 1.
     */
    private int pageIndex = 1;
    /**
     * Total page count from the last successful reply. It is 0 before any reply arrives, so until
     * then a load-more check (1 < 0) fails and only marks the list as having no more.
     */
    private int pageCount = 0;
    /**
     * The list type sent with every request; it stays 0 when the fragment has no arguments.
     */
    private int fragmentType = 0;
    /**
     * Stores the type under the "ftype" key that initView reads back. A fragment created without
     * this factory keeps type 0.
     */
    public static WorkingFragment newInstance(int type ) {
        Bundle args = new Bundle();
        WorkingFragment fragment = new WorkingFragment();
        args.putInt("ftype",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        emptyView = v.findViewById(R.id.empty_onlylist);
        if (getArguments()!=null){
            fragmentType = getArguments().getInt("ftype");
        }
    }

    @Override
    protected void initData() {
        initRecy();
    }



    private void initRecy() {
        // The layout manager and the adapter must be in place before the listeners and the first
        // requestData call below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AtWorkingListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate( mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are cleared and paging is reset, so the reload starts again from page 1
                // with an empty list.
                MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                pageCount = 0;
                pageIndex = 1;
                requestData();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // For example, after a reply with pageCount 3, two load-mores fetch pages 2 and 3.
                // At pageIndex 3 the next load-more only marks the list as having no more.
                if (pageIndex < pageCount) {
                    pageIndex++;
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        DividerDecoration divider = new DividerDecoration.Builder(mBaseContext)
                .setHeight(R.dimen.divider_height_1)
                .setPadding(ResourceUtils.getDimen(R.dimen.item_padding_15))
                .setColorResource(R.color.line_gray)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the inner adapter's data list. Type 1 opens labor details
                // and type 2 opens bgong details, both by the record's id, and any other type does
                // nothing.
                WokrplaceMentListBean.DataBean dataBean = adapter.getDataList().get(position);
                if (dataBean.getType() == 1){
                    RouteUtil.forwardLaborDetails(dataBean.getId());
                } else if (dataBean.getType() == 2){
                    RouteUtil.forwardIndexBgongDetails(dataBean.getId());
                }

            }
        });

        requestData();
    }

    /**
     * Requests page pageIndex of list type fragmentType through the scheduler helper, which
     * receives the context and true. The reply arrives as a raw JSON string.
     */
    private void requestData() {
        RetrofitHelper.getApiUserService()
                .getMyworkplacementList(fragmentType,pageIndex)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            WokrplaceMentListBean bean = GsonUtils.fromJson(value, WokrplaceMentListBean.class);
                            // pageCount is updated from every reply before the rows are added, so
                            // the next load-more check uses the newest total.
                            pageCount = bean.getPage().getPageCount();
                            List<WokrplaceMentListBean.DataBean> list = bean.getData();
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView,adapter,list);
                        }catch (Exception e){
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            // On a parse failure, refreshComplete(20) ends the refresh or
                            // load-more state. Here, unlike in onError, pageIndex keeps its
                            // advanced value.
                            mRecyclerView.refreshComplete(20);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed page is requested again by the next load-more.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The only_list layout must contain the recy_only_list, empty_onlylist and empty-container
        // ids that this fragment binds and looks up.
        return R.layout.only_list;
    }


}
