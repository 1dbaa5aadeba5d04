/*
 * Binds the fragment's LRecyclerView from its layout by id and clears it on unbind. unbind may run
 * only once; a second call throws IllegalStateException.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zenmerel.yidiantiangong.R;

public class PromoteRewardFragment_ViewBinding implements Unbinder {
    private PromoteRewardFragment target;

    public PromoteRewardFragment_ViewBinding(PromoteRewardFragment target, View source) {
        this.target = target;

        // The lookup requires a view with this id and of type LRecyclerView to exist in the source
        // view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_promotereward, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        PromoteRewardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
