/*
 * Binds bonus records for a worker, one row each, with project name, creation time and amount.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.promote.WorkerRewardmoneyDetailsListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class WorkerRewardmoneyListAdapter extends ListBaseAdapter<WorkerRewardmoneyDetailsListBean.DataBean.BonusRecBean> {

    public WorkerRewardmoneyListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_worker_rewardmoney_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The row is read from getDataList at this position, and nothing here checks for null.
        WorkerRewardmoneyDetailsListBean.DataBean.BonusRecBean bonusRecBean = getDataList().get(position);
        MyTextView tvRewardmoneyProjectname = holder.getView(R.id.tv_rewardmoney_projectname);
        MyTextView tvRewardmoneyTime = holder.getView(R.id.tv_rewardmoney_time);
        MyTextView tvRewardmoneyNumber = holder.getView(R.id.tv_rewardmoney_number);
        tvRewardmoneyProjectname.setTextObject(bonusRecBean.getProjectName());
        tvRewardmoneyTime.setTextObject(bonusRecBean.getCreateTime());
        // The amount is formatted by TransformUtils.num100 and then has "元" appended, with no sign
        // prefix, unlike the account-record rows.
        tvRewardmoneyNumber.setTextObject(TransformUtils.num100(bonusRecBean.getAmount()) + "元");
    }
}
