// Stand-in for com.github.jdsjlzx:LRecyclerView (no registry serves it): pull-to-refresh callback.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
