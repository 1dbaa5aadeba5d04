/*
 * Binds each attendance-team entry to a row of item_booksattdence_list. The base adapter supplies
 * the row layout through getLayoutId and calls onBindItemHolder for each position. That method
 * reads the entry from mDataList and fills a circular avatar plus the name, phone, work type and
 * man-hour text.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.BgongAttdenceTeamListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

/**
 * 队长点名到场人适配器
 */

public class BooksAttdenceListAdapter extends ListBaseAdapter<BgongAttdenceTeamListBean.DataBean> {
    public BooksAttdenceListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_booksattdence_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Position indexes mDataList directly, so it must lie within the list the base adapter
        // currently holds.
        BgongAttdenceTeamListBean.DataBean bean = mDataList.get(position);
        ImageView imageHead = holder.getView(R.id.img_books_attdence_head);
        MyTextView tvName = holder.getView(R.id.tv_books_attdence_name);
        LabortypeTextView tvWorktype = holder.getView(R.id.labor_books_attdence_worktype);
        MyTextView tvPhone = holder.getView(R.id.tv_books_attdence_phone);
        MyTextView tvHour = holder.getView(R.id.tv_books_attdence_hour);


        // The avatar is loaded through GlideImageLoader's displayCircle, so the head image is
        // drawn circular; the four text fields go to setTextObject exactly as the bean returns
        // them.
        GlideImageLoader.getInstance().displayCircle(imageHead, bean.getOfficialHeadImage());
        tvName.setTextObject(bean.getName());
        tvPhone.setTextObject(bean.getCellPhone());
        tvWorktype.setTextObject(bean.getWorkTypeCodeName());
        tvHour.setTextObject(bean.getManHour());
    }


}
