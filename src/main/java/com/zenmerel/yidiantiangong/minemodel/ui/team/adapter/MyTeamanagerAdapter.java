/*
 * Lists team members as circular avatars labelled with their worker type, sized so five fit across
 * the screen width. The avatar size and margin are computed once in the constructor, and
 * onBindViewHolder applies them to every item. setmDatas replaces the list and refreshes every
 * row; a null list gives zero items.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.groupteam.MyGroupteamInfo;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;

import java.util.List;

public class MyTeamanagerAdapter extends RecyclerView.Adapter<MyTeamanagerAdapter.MemberHolder>{

    private Context mContext;
    private List<MyGroupteamInfo.WorkerGroupInfoBean.WorkerInfosBean> mDatas;
    /**
     * Computed as screen width minus 70dp, divided by 5. For example, a 1080px screen at density 3
     * gives (1080 - 210) / 5 = 174px.
     */
    private final int imageSize;
    /**
     * Set to 5dp and applied to each side of every avatar.
     */
    private final int margin;

    public List<MyGroupteamInfo.WorkerGroupInfoBean.WorkerInfosBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<MyGroupteamInfo.WorkerGroupInfoBean.WorkerInfosBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public MyTeamanagerAdapter(Context context){
        mContext = context;
        imageSize = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70f)) / 5;
        margin = SizeUtils.dp2px(5f);
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teammanager_container,parent,false);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        MyGroupteamInfo.WorkerGroupInfoBean.WorkerInfosBean bean = mDatas.get(position);
        GlideImageLoader.getInstance().displayCircle(holder.imageView,bean.getOfficialHeadImage());
        // The label shows the worker type code name, not the member's name.
        holder.tvName.setTextObject(bean.getWorkerTypeCodeName());
        // The cast requires the avatar's parent in item_teammanager_container to be a
        // LinearLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        params.leftMargin = margin;
        params.rightMargin = margin;
        // Size and margins are reassigned on every bind, so recycled views always get the same
        // dimensions.
        holder.imageView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class MemberHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private MyTextView tvName;
        public MemberHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_teamanager_head);
            tvName = itemView.findViewById(R.id.tv_teamanager_name);
        }
    }
}
