/*
 * Shows the selected workers as round avatars, each with a name and a leader tag, using a plain
 * RecyclerView.Adapter rather than the project's list base class. The host replaces the data
 * through setmDatas, which keeps the given list reference and triggers a full refresh. Avatar size
 * is computed once in the constructor from the screen width and applied to every bound row.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.WorkerInfoTempBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

import java.util.List;

/*已选工人包工adapter*/
public class SignworkerManagerAdapter extends RecyclerView.Adapter<SignworkerManagerAdapter.MemberHolder> {
    private List<WorkerInfoTempBean> mDatas;
    private Context mContext;
    private final int imageSize;
    private final int margin5;

    /**
     * A null list is allowed and shows as zero items through getItemCount.
     */
    public void setmDatas(List<WorkerInfoTempBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public SignworkerManagerAdapter(Context context) {
        mContext = context;
        // Fits five avatars across the screen width less 70dp. On a 1080px-wide screen at density
        // 3, 70dp is 210px, so each avatar is (1080 - 210) / 5 = 174px, with integer division
        // dropping any remainder.
        imageSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70))/5;
        margin5 = SizeUtils.dp2px(5);
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_signinworker_manager_container, viewGroup, false);
        return new MemberHolder(mView);
    }

    @Override
    public void onBindViewHolder(MemberHolder memberHolder, int i) {
        WorkerInfoTempBean dataBean = mDatas.get(i);
        GlideImageLoader.getInstance().displayCircle(memberHolder.imageView,dataBean.getOfficialHeadImage());
        memberHolder.tvName.setTextObject(dataBean.getName());
        // INVISIBLE rather than GONE keeps the tag's space in the layout.
        if (dataBean.getLeader() == 1)//1是 0否
        {
            memberHolder.tvLeader.setVisibility(View.VISIBLE);
        } else {
            memberHolder.tvLeader.setVisibility(View.INVISIBLE);
        }

        //重新计算 宽高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) memberHolder.imageView.getLayoutParams();
        layoutParams.height = layoutParams.width = imageSize;
        layoutParams.leftMargin = layoutParams.rightMargin = margin5;
        memberHolder.imageView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class MemberHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private MyTextView tvName;
        private MyTextView tvLeader;

        public MemberHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_signinworker_head);
            tvName = itemView.findViewById(R.id.tv_signinworker_name);
            tvLeader = itemView.findViewById(R.id.tv_signinworker_leader);
        }
    }
}
