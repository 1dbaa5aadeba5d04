// Stand-in for com.github.jdsjlzx:LRecyclerView (no registry serves it): row click on an LRecyclerViewAdapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** position is the wrapped adapter's position (header rows not counted). */
    void onItemClick(View view, int position);
}
