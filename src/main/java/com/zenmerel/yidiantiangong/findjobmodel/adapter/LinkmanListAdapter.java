/*
 * Shows the chosen contacts as a list of names, one TeamSigninTempBean per row, in the
 * item_linkman_list layout.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.TeamSigninTempBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

/**
 * 联系人列表adapter
 */
public class LinkmanListAdapter extends ListBaseAdapter<TeamSigninTempBean> {

    public LinkmanListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, int position) {


        // Only the name is displayed; the bean's id, worker id and leader flag are not used by
        // this row.
        TeamSigninTempBean teamSigninTempBean = getDataList().get(position);
        MyTextView tv_linkmanlist_item = superViewHolder.getView(R.id.tv_linkmanlist_item);

        tv_linkmanlist_item.setTextObject(teamSigninTempBean.getName());
    }



    @Override
    public int getLayoutId() {
        return R.layout.item_linkman_list;
    }
}
