/*
 * Shared setup and paging helpers for LRecyclerView lists. setRelate applies the refresh and
 * load-more styling and can add a divider. loadMoreData appends a page and decides whether more
 * pages exist, while refreshData and clearData update an adapter and its LRecyclerViewAdapter
 * wrapper. A page of 20 or more items keeps load-more on, and fewer marks the list finished. When
 * an empty-state view is given, an empty page hides the list and shows that view.
 */
package com.zenmerel.yidiantiangong.common.utilcode.myutils;

import android.content.Context;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;

import java.util.List;

public class MyRecyclerUtils {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MyRecyclerUtils myRecyclerUtils;

    private MyRecyclerUtils() {
    }

    public static MyRecyclerUtils getInstance() {
        if (myRecyclerUtils == null) {
            synchronized (MyRecyclerUtils.class) {
                if (myRecyclerUtils == null) {
                    myRecyclerUtils = new MyRecyclerUtils();
                }
            }
        }
        return myRecyclerUtils;
    }

    public void setRelate(LRecyclerView lRecyclerView) {
        lRecyclerView.setRefreshProgressStyle(13);
        lRecyclerView.setArrowImageView(R.drawable.icon_refresh);
        lRecyclerView.setLoadingMoreProgressStyle(14);
        lRecyclerView.setHeaderViewColor(R.color.yellow, R.color.yellow, R.color.fuzhu_alpha);
        lRecyclerView.setFooterViewColor(R.color.yellow, R.color.classfy_textcolor, R.color.fuzhu_alpha);
        // The three hints are for loading, loading complete and network failure.
        lRecyclerView.setFooterViewHint("加载中", "- 加载完成 -", "网络不给力");
    }

    /**
     * Applies the base styling, then a divider one divider_height_1 high in line_gray with padding
     * margin. Each call adds another decoration, so call it once per view.
     */
    public void setRelate(LRecyclerView lRecyclerView, Context context, int margin) {
        setRelate(lRecyclerView);
        //添加分割线
        lRecyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeight(R.dimen.divider_height_1)
                .setPadding(margin)

                .setColorResource(R.color.line_gray).build());
    }

    /**
     * 加载更多
     */
    public void loadMoreData(LRecyclerView recyclerView, View fl, ListBaseAdapter listBaseAdapter, List dataList) {
        // fl may be null here. Then an empty list still reaches addAll, refreshComplete(0) and
        // setNoMore(true), and no views are switched.
        if (fl != null) {//fl为null时不切换空布局
            if (CollectionUtils.isEmpty(dataList)) {
                // Ends the loading state with zero new items and returns before the adapter or
                // setNoMore is touched.
                recyclerView.refreshComplete(0);
                fl.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                return;
            } else {
                fl.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        listBaseAdapter.addAll(dataList);
        recyclerView.refreshComplete(dataList.size());
        // 20 is the page-size threshold: 20 items keep load-more on, and 7 items mark the list as
        // finished.
        if (dataList.size() >= 20) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }

    }

    /**
     * 加载更多
     */
    public void loadMoreData(LRecyclerView recyclerView, View fl, BaseMultiAdapter multiAdapter, List dataList) {
        // Unlike the ListBaseAdapter overload, this one requires a non-null fl.
        if (CollectionUtils.isEmpty(dataList)) {
            recyclerView.refreshComplete(0);
            fl.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        } else {
            fl.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        multiAdapter.addAll(dataList);
        recyclerView.refreshComplete(dataList.size());
        if (dataList.size() >= 20) {
            recyclerView.setNoMore(false);
        } else {
            recyclerView.setNoMore(true);
        }
    }

    /**
     * 刷新
     */
    public void refreshData(LRecyclerView recyclerView, LRecyclerViewAdapter wrapperAdapter, List dataList) {
        // dataList is used only for its size, so the adapter must already hold the new data before
        // this call.
        recyclerView.refreshComplete(dataList.size());
        wrapperAdapter.notifyDataSetChanged();
    }


    public void clearData(ListBaseAdapter listBaseAdapter, LRecyclerViewAdapter wrapperAdapter) {
        // Does nothing when the adapter is null or already empty, so the wrapper is notified only
        // after a real clear.
        if (listBaseAdapter != null && listBaseAdapter.getDataList().size() > 0) {//清除recyclerview数据
            listBaseAdapter.clear();
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same rule as the ListBaseAdapter overload: notify only after clearing a non-empty adapter.
     */
    public void clearData(BaseMultiAdapter multiAdapter, LRecyclerViewAdapter wrapperAdapter) {
        if (multiAdapter != null && multiAdapter.getDataList().size() > 0) {
            multiAdapter.clear();
            wrapperAdapter.notifyDataSetChanged();
        }
    }


}
