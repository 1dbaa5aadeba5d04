/*
 * Binds rows of promoted workers: avatar, name, phone, reward amount and three status flags. Each
 * row reads one DataBean from the data list and sets the views in place.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.promote.PromoteWorkerRewardListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

public class PromoteRewardListAdapter extends ListBaseAdapter<PromoteWorkerRewardListBean.DataBean> {
    public PromoteRewardListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_promote_reward_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The element comes from getDataList at the adapter position, so the list and the reported
        // count must stay in sync.
        PromoteWorkerRewardListBean.DataBean dataBean = getDataList().get(position);
        ImageView imgPromotereardHead = holder.getView(R.id.img_promotereward_head);
        MyTextView tvPromotereardName = holder.getView(R.id.tv_promotereward_name);
        MyTextView tvPromotereardPhone = holder.getView(R.id.tv_promotereward_phone);
        MyTextView tvBankcardFlag = holder.getView(R.id.flag_promotereward_bankcard);
        MyTextView tvXiaochengxuFlag = holder.getView(R.id.flag_promotereward_xiaochengxu);
        MyTextView tvRealnameFlag = holder.getView(R.id.flag_promotereward_realname);
        MyTextView tvPromotereardReward = holder.getView(R.id.tv_promotereward_reward);
        // The avatar URL is loaded through GlideImageLoader's circular display.
        GlideImageLoader.getInstance().displayCircle(imgPromotereardHead, dataBean.getHeadImageUrl());
        tvPromotereardName.setTextObject(dataBean.getName());
        tvPromotereardPhone.setTextObject(dataBean.getCellPhone());
        tvPromotereardReward.setTextObject(TransformUtils.num100(dataBean.getBonusAmount()));
        // An empty or null bank number hides the bank-card flag, and any other value shows it.
        if (TextUtils.isEmpty(dataBean.getBankNumber())){
            tvBankcardFlag.setVisibility(View.GONE);
        }else{
            tvBankcardFlag.setVisibility(View.VISIBLE);
        }
        // The flag is shown only when wxaStatus equals exactly 1, and any other value hides it.
        if (dataBean.getWxaStatus() == 1){
            tvXiaochengxuFlag.setVisibility(View.VISIBLE);
        }else{
            tvXiaochengxuFlag.setVisibility(View.GONE);
        }
        // The real-name flag is shown only when authStatus equals 2. Both branches set visibility,
        // so a reused holder never keeps a flag from an earlier item.
        if (dataBean.getAuthStatus() == 2){
            tvRealnameFlag.setVisibility(View.VISIBLE);
        }else{
            tvRealnameFlag.setVisibility(View.GONE);
        }
    }
}
