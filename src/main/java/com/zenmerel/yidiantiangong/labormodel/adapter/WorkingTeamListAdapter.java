/*
 * Lists team members with their name, phone number, one shared project name and a circular avatar,
 * and gives the first row a different, wider type badge. setProjectName stores a single string
 * that every row shows, so it should be set before rows are bound. Tapping a row's phone text
 * starts a call through PhoneUtils.
 */
package com.zenmerel.yidiantiangong.labormodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.WorkTeamListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.PhoneUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

public class WorkingTeamListAdapter extends ListBaseAdapter<WorkTeamListBean.DataBean.MemberListBean> {

    /**
     * Shared by every row and null until setProjectName is called.
     */
    private String projectName;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public WorkingTeamListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder helper, int position) {
        // Declared final so the click listener below can capture this row's bean.
        final WorkTeamListBean.DataBean.MemberListBean item = getDataList().get(position);
        MyTextView tv_workteam_name = helper.getView(R.id.tv_workteam_name);
        MyTextView tv_workteam_phone = helper.getView(R.id.tv_workteam_phone);
        MyTextView tv_workteam_project = helper.getView(R.id.tv_workteam_project);
        ImageView img_workteam_head = helper.getView(R.id.img_workteam_head);
        ImageView img_workteam_type = helper.getView(R.id.img_workteam_type);
        tv_workteam_name.setTextObject(item.getName());
        tv_workteam_phone.setTextObject("手机:" + item.getCellPhone());
        tv_workteam_project.setTextObject(projectName);

        GlideImageLoader.getInstance().displayCircle(img_workteam_head, item.getOfficialHeadImage());

        // Row 0 gets a 44dp-wide icon_teamtype_zuzhang badge and every other row gets a 32dp
        // icon_teamtype_zuyuan one. Both branches set the width because views are recycled.
        if (position == 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_workteam_type.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(44);
            img_workteam_type.setLayoutParams(layoutParams);
            GlideImageLoader.getInstance().display(img_workteam_type, R.drawable.icon_teamtype_zuzhang);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_workteam_type.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(32);
            img_workteam_type.setLayoutParams(layoutParams);
            GlideImageLoader.getInstance().display(img_workteam_type, R.drawable.icon_teamtype_zuyuan);
        }
        //右侧打电话
        tv_workteam_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must be built with a BaseActivity context for this cast to succeed.
                PhoneUtils.dadianhua(item.getCellPhone(), (BaseActivity) mContext);
            }
        });

    }

    @Override
    public int getLayoutId() {
        // One layout serves every row.
        return R.layout.item_workteam_container;
    }
}
