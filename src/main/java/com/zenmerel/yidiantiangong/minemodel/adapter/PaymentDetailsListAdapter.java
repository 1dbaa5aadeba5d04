/*
 * Shows the balance entries of a WalletInfoBean in rows of the item_mywallet_list layout. It uses
 * the same view ids and the same binding steps as AllPaymentDetailsListAdapter, but reads
 * BalanceListBean records. Each row gets the project name, the creation time and an amount whose
 * sign comes from the entry's type code.
 */
package com.zenmerel.yidiantiangong.minemodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.WalletInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class PaymentDetailsListAdapter extends ListBaseAdapter<WalletInfoBean.BalanceListBean> {
    public PaymentDetailsListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mywallet_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The position indexes the base adapter's data list directly, so it must lie within that
        // list's bounds.
        WalletInfoBean.BalanceListBean dataBean = getDataList().get(position);
        MyTextView tvName = holder.getView(R.id.tv_walletlist_tittle);
        MyTextView tvNum = holder.getView(R.id.tv_walletlist_number);
        MyTextView tvTime = holder.getView(R.id.tv_walletlist_time);
        tvName.setTextObject(dataBean.getProjectName());
        tvTime.setTextObject(dataBean.getCreateTime());
        // Type 1 shows a plus sign and type 2 a minus sign; any other type clears the amount view.
        switch (dataBean.getType()) {
            case 1:
                // The amount passes through TransformUtils.num100 before the sign is added, so a
                // type-2 entry shows "-" even when getAmount() is itself positive.
                tvNum.setTextObject("+" + TransformUtils.num100(dataBean.getAmount()));
                break;
            case 2:
                tvNum.setTextObject("-" + TransformUtils.num100(dataBean.getAmount()));
                break;
            default:
                tvNum.setTextObject("");
                break;
        }

    }
}
