// Stand-in for com.github.jdsjlzx:LRecyclerView (no registry serves it): load-more callback.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
