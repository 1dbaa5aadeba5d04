// Stand-in for com.github.jdsjlzx:LRecyclerView (no registry serves it): a RecyclerView whose refresh
// listener fires on a downward drag from the top (or refresh()) and whose load-more listener fires once
// the last row is laid out or scrolled to; a footer row shows the loading / no-more hints.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean noMore;
    private boolean refreshing;
    private boolean loading;
    private LRecyclerViewAdapter wrapper;
    private final TextView footer;
    private String hintLoading = "";
    private String hintNoMore = "";
    private float downY;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        applyFooter();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        applyFooter();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** What a pull from the top does: starts a refresh when pull-to-refresh is on and none is running. */
    public void refresh() {
        if (!pullRefreshEnabled || onRefreshListener == null || refreshing) return;
        refreshing = true;
        onRefreshListener.onRefresh();
    }

    /** Ends the running refresh or load-more. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
        updateFooter();
    }

    public void refreshComplete(int pageSize, int total) {
        refreshComplete(pageSize);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        updateFooter();
    }

    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        hintLoading = loading;
        hintNoMore = noMore;
        updateFooter();
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footer.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    // No refresh header or progress indicator is drawn, so these styles have nothing to apply to.
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() - downY > getHeight() / 4f
                && !canScrollVertically(-1)) {
            refresh();
        }
        return super.dispatchTouchEvent(e);
    }

    private void applyFooter() {
        if (wrapper != null && (wrapper.footer != null) != loadMoreEnabled) {
            wrapper.footer = loadMoreEnabled ? footer : null;
            wrapper.notifyDataSetChanged();
        }
    }

    private void updateFooter() {
        footer.setText(noMore ? hintNoMore : loading ? hintLoading : "");
    }

    private void checkLoadMore() {
        if (onLoadMoreListener == null || !loadMoreEnabled || noMore || loading || refreshing || wrapper == null
                || wrapper.innerCount() == 0 || getChildCount() == 0
                || getChildAdapterPosition(getChildAt(getChildCount() - 1)) != wrapper.getItemCount() - 1) {
            return;
        }
        loading = true;
        // Posted: this runs inside a layout pass, where the listener must not change the adapter.
        post(new Runnable() {
            @Override
            public void run() {
                updateFooter();
                onLoadMoreListener.onLoadMore();
            }
        });
    }
}
