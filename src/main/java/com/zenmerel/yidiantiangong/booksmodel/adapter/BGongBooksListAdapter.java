/*
 * Fills each row of the item_bgongbooks_list layout from the entry at the same position in the
 * base adapter's data list, showing its name, its project name and its worker count.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.BooksBgongListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BGongBooksListAdapter extends ListBaseAdapter<BooksBgongListBean.DataBean> {

    public BGongBooksListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bgongbooks_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BooksBgongListBean.DataBean bean = getDataList().get(position);
        MyTextView needsName = holder.getView(R.id.tv_bgongbooks_list_needsname);
        MyTextView projectName = holder.getView(R.id.tv_bgongbooks_list_projectname);
        MyTextView workerNums = holder.getView(R.id.tv_bgongbooks_list_workernum);
        needsName.setTextObject(bean.getName());
        projectName.setTextObject(bean.getProjectName());
        // The worker count goes straight to setTextObject with no unit or formatting, unlike the
        // money fields in the sibling adapters, so whatever getWorkerNums returns is shown as is.
        workerNums.setTextObject(bean.getWorkerNums());

    }

}
