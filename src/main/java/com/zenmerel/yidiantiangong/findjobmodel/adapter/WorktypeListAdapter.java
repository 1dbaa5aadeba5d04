/*
 * Binds a list of work types as chips that toggle in and out of a selection of at most three. The
 * chosen beans are kept in typeAdCodeLists, and getTypeAdCodeLists hands back that live list
 * rather than a copy. Matching uses contains and remove, so WorktypeListBean's equals decides
 * whether a row counts as selected.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;
import android.view.View;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.WorktypeListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class WorktypeListAdapter extends ListBaseAdapter<WorktypeListBean> {
    private int listCount = 0;
    /**
     * Current selection in tap order; it persists across rebinds and is read by the bind step to
     * pick each chip's background.
     */
    private ArrayList<WorktypeListBean> typeAdCodeLists = new ArrayList<>();

    public WorktypeListAdapter(Context context) {
        super(context);
    }

    public ArrayList<WorktypeListBean> getTypeAdCodeLists() {
        return typeAdCodeLists;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_worktype_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final WorktypeListBean dataBean = getDataList().get(position);
        final MyTextView tvNmae = holder.getView(R.id.tv_worktype_kind);
        tvNmae.setText(dataBean.getName());
        // The background is set from the current selection each time a row is bound, so a
        // recycled view does not show the highlight left over from another item.
        tvNmae.setBackground(ResourceUtils.getDrawable(typeAdCodeLists.contains(dataBean)
                ? R.drawable.shape_yellow_corner : R.drawable.shape_gray_slide_corner));
        tvNmae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is checked before the limit, so with three chosen, tapping a chosen chip
                // still deselects it, while tapping a fourth only shows the toast and leaves the
                // selection unchanged.
                if (typeAdCodeLists.contains(dataBean)) {
                    typeAdCodeLists.remove(dataBean);
                    tvNmae.setBackground(ResourceUtils.getDrawable(R.drawable.shape_gray_slide_corner));
                } else if (typeAdCodeLists.size()>=3) {
                    ToastUtils.showShort("最多选择3个");
                } else {
                    typeAdCodeLists.add(dataBean);
                    tvNmae.setBackground(ResourceUtils.getDrawable(R.drawable.shape_yellow_corner));
                }
            }
        });
    }
}
