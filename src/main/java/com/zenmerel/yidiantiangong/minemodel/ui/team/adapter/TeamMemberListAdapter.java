/*
 * Binds team member rows: avatar, name and phone, plus a leader tag, a real-name badge and a bound
 * badge, each driven by an integer status field. Leader rows hide the more-options icon, so only
 * non-leader rows can trigger openOption. Each visibility is set in both branches because recycled
 * rows keep the state of the item they last showed.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.groupteam.TeamMemberListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

public class TeamMemberListAdapter extends ListBaseAdapter<TeamMemberListBean>{
    private OnMoreOptionListener onMoreOptionListener;
    public TeamMemberListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final TeamMemberListBean item = getDataList().get(position);
        ImageView imageView = holder.getView(R.id.img_teammember_head);
        ImageView imgMoreOption = holder.getView(R.id.img_teammember_moreoption);
        MyTextView tvNameAndType = holder.getView(R.id.tv_teammember_nameandtype);
        MyTextView tvPhone = holder.getView(R.id.tv_teammember_phone);
        MyTextView tvLeaderFlag = holder.getView(R.id.tv_teammember_leaderflag);
        RichText richRealName = holder.getView(R.id.rich_teammember_realname);
        RichText richBind = holder.getView(R.id.rich_teammember_bind);
        // A leader value of 1 marks the team leader: the tag shows and the options icon is hidden.
        if(item.getLeader() == 1){
            //班组长
            tvLeaderFlag.setVisibility(View.VISIBLE);
            imgMoreOption.setVisibility(View.GONE);
        }else{
            // INVISIBLE, unlike GONE, keeps the tag's space, so names stay in line between leader
            // and non-leader rows.
            tvLeaderFlag.setVisibility(View.INVISIBLE);
            imgMoreOption.setVisibility(View.VISIBLE);
        }
        GlideImageLoader.getInstance().displayCircle(imageView,item.getOfficialHeadImage());
        tvNameAndType.setTextObject(item.getName());
        tvPhone.setTextObject(item.getCellPhone());
        // Only an auth status of 2 shows the real-name badge; every other value hides it.
        if(item.getAuthStatus() == 2){
            //实名认证
            richRealName.setVisibility(View.VISIBLE);
        }else{
            richRealName.setVisibility(View.GONE);
        }
        // Only a bind status of 1 shows the bound badge.
        if(item.getBindStatus() == 1){
            //已绑定
            richBind.setVisibility(View.VISIBLE);
        }else{
            richBind.setVisibility(View.GONE);
        }
        imgMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMoreOptionListener != null){
                    // Passes the item and position captured at bind time. Nothing happens if no
                    // listener has been set.
                    onMoreOptionListener.openOption(item,position);
                }
            }
        });
    }
    /**
     * Set this before rows are tapped; with no listener set, taps on more-options are ignored.
     */
    public void setOnMoreOptionListener(OnMoreOptionListener onMoreOptionListener){
        this.onMoreOptionListener = onMoreOptionListener;
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_team_member;
    }

    public interface OnMoreOptionListener{
        void openOption(TeamMemberListBean item,int position);
    }
}
