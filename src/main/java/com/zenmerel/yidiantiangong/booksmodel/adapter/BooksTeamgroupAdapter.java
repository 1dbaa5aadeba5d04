/*
 * Shows the members of a joined team as rows of item_books_teamgroup, with the first row styled
 * differently from the rest. Each row shows an avatar, a name, a phone number and one project name
 * shared by the whole list. Tapping the phone text hands the number to PhoneUtils.dadianhua, with
 * the adapter's context cast to BaseActivity. setProjectName must be called before rows are bound,
 * because the project label is only written during binding.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.books.BooksTeamBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

/**
 * 笔记模块加入团队后查看组员适配器
 */

public class BooksTeamgroupAdapter extends ListBaseAdapter<BooksTeamBean.MapBean.DataMapBean.GroupListBean> {

    /**
     * Single project name shown on every row; if it was never set, string concatenation prints the
     * label as "项目:null".
     */
    private String projectName;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public BooksTeamgroupAdapter(Context context) {
        super(context);
    }

    /**
     * Resolved once when the adapter is constructed, whereas the other text colours are looked up
     * again on every bind.
     */
    private final int colorWhite = ResourceUtils.getColor(R.color.white_textcolor);

    @Override
    public int getLayoutId() {
        return R.layout.item_books_teamgroup;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BooksTeamBean.MapBean.DataMapBean.GroupListBean bean = mDataList.get(position);
        RelativeLayout relContainer = holder.getView(R.id.rel_books_teamgroup_container);
        ImageView imageHead = holder.getView(R.id.img_books_teamgroup_head);
        MyTextView tvName = holder.getView(R.id.tv_books_teamgroup_name);
        MyTextView tvPhone = holder.getView(R.id.tv_books_teamgroup_phone);
        MyTextView tvProjectname = holder.getView(R.id.tv_books_teamgroup_projectname);

        // Position 0 gets the leader background and white text. Both branches set the background
        // and all three text colours, so a holder that last showed row 0 is fully restyled when it
        // shows any other row.
        if (position == 0) {
            relContainer.setBackground(ResourceUtils.getDrawable(R.drawable.icon_booksteam_leader));
            tvName.setTextColor(colorWhite);
            tvPhone.setTextColor(colorWhite);
            tvProjectname.setTextColor(colorWhite);
        } else {
            relContainer.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_round));
            tvName.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
            tvPhone.setTextColor(ResourceUtils.getColor(R.color.classfy_textcolor));
            tvProjectname.setTextColor(ResourceUtils.getColor(R.color.gray_textcolor));
        }

        GlideImageLoader.getInstance().displayCircle(imageHead, bean.getOfficialHeadImage());
        tvName.setTextObject(bean.getName());
        tvPhone.setTextObject("手机:" + bean.getCellPhone());
        tvProjectname.setTextObject("项目:" + projectName);

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to have been created with a BaseActivity context;
                // any other Context throws ClassCastException when the phone text is tapped.
                PhoneUtils.dadianhua(bean.getCellPhone(), (BaseActivity) mContext);
            }
        });
    }
}
