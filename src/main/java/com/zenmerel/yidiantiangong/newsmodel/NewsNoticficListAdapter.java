/*
 * Binds notification-style news items into rows of the item_notificnews_list layout, each showing
 * a cover image loaded through GlideImageLoader's top-rounded display, a title and a body text
 * taken from the same DataBean.
 */
package com.zenmerel.yidiantiangong.newsmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.news.NewsListClassifyBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

public class NewsNoticficListAdapter extends ListBaseAdapter<NewsListClassifyBean.DataBean> {

    private LayoutInflater inflater;

    public NewsNoticficListAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_notificnews_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        final NewsListClassifyBean.DataBean dataBean = getDataList().get(position);

        ImageView imgUrl = holder.getView(R.id.img_notificnews_url);
        MyTextView tvTittle = holder.getView(R.id.tv_notificnews_tittle);
        MyTextView tvContent = holder.getView(R.id.tv_notificnews_content);
        // Cover, title and text all come from the bean at this position and are set on every bind,
        // so a recycled row never keeps values from an earlier item.
        GlideImageLoader.getInstance().displayTopRound(imgUrl, dataBean.getCover());

        tvTittle.setTextObject(dataBean.getTitle());
        tvContent.setTextObject(dataBean.getText());
    }


}
