/*
 * Binds news rows from TestBean items. The row's only bound view is an image, loaded as a circle
 * from the bean's image url.
 */
package com.zenmerel.yidiantiangong.mainmodel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

public class NewsListAdapter extends ListBaseAdapter<TestBean> {

    public NewsListAdapter(Context context){
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {
        TestBean bean = getDataList().get(position);
        ImageView photo = helper.getView(R.id.img_newslist_url);
        GlideImageLoader.getInstance().displayCircle(photo, bean.getImgUrl() );
    }

    /**
     * Supplies the row layout id. That layout must contain img_newslist_url, which the binder
     * looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_newslist;
    }
}
