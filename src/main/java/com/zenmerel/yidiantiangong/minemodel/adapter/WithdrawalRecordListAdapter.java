/*
 * Shows withdrawal records in rows of the item_tixinajilu_list layout. For each position it
 * formats the amount and the fee through TransformUtils.num100 and maps the numeric status and
 * destination codes to fixed Chinese labels. It also copies the withdrawal info and the audit
 * remark into their views as they arrive.
 */
package com.zenmerel.yidiantiangong.minemodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.WithdrawalRecordListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class WithdrawalRecordListAdapter extends ListBaseAdapter<WithdrawalRecordListBean.DataBean> {
    public WithdrawalRecordListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tixinajilu_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        WithdrawalRecordListBean.DataBean dataBean = getDataList().get(position);
        MyTextView tvAmount = holder.getView(R.id.tv_tixianrecord_num);
        MyTextView tvCharge = holder.getView(R.id.tv_tixianrecord_shouxufei);
        MyTextView tvStatus = holder.getView(R.id.tv_tixianrecord_status);
        MyTextView tvDestination = holder.getView(R.id.tv_tixianrecord_type);
        MyTextView tvWithdrtInfo = holder.getView(R.id.tv_tixianrecord_info);
        MyTextView tvauditRemark = holder.getView(R.id.tv_tixianrecord_beizhu);
        // The amount is shown bare, with no sign or unit. The fee on the next line is wrapped as
        // "（手续费…元）", using full-width parentheses.
        tvAmount.setTextObject(TransformUtils.num100(dataBean.getAmount()));
        tvCharge.setTextObject("（手续费" +TransformUtils.num100(dataBean.getCharge())+"元）");
        // Status codes 0, 1, 2 and 6 have text; any other code clears the status view.
        switch (dataBean.getStatus()) {
            case 0:
                tvStatus.setTextObject("状态:拒绝");
                break;
            case 1:
                tvStatus.setTextObject("状态:申请中");
                break;
            case 2:
                tvStatus.setTextObject("状态:通过");
                break;
            case 6:
                // Only the failed status, 6, adds the record's failure reason, placed in
                // parentheses after the label exactly as getFailedReason() returns it.
                tvStatus.setTextObject("状态:失败("+dataBean.getFailedReason()+")");
                break;
            default:
                tvStatus.setTextObject("");
                break;
        }

        // Destination 1 is shown as bank card and 2 as WeChat change; other values clear the view.
        switch (dataBean.getDestination()) {
            case 1:
                tvDestination.setTextObject("银行卡");
                break;
            case 2:
                tvDestination.setTextObject("微信零钱");
                break;
            default:
                tvDestination.setTextObject("");
                break;
        }
        // The info and the audit remark are set on every bind, whatever the status code, so both
        // views always reflect the current record.
        tvWithdrtInfo.setTextObject(dataBean.getWithdrawInfo());
        tvauditRemark.setTextObject(dataBean.getAuditRemark());

    }
}
