/*
 * Shows wallet transaction records, one per row of the item_mywallet_list layout, through the
 * ListBaseAdapter base class. For each position it reads the record from the base class's data
 * list and writes the project name, the creation time and a signed amount into three MyTextView
 * fields.
 */
package com.zenmerel.yidiantiangong.minemodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.WalletInfoListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class AllPaymentDetailsListAdapter extends ListBaseAdapter<WalletInfoListBean.DataBean> {
    public AllPaymentDetailsListAdapter(Context mContext) {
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
        WalletInfoListBean.DataBean dataBean = getDataList().get(position);
        MyTextView tvName = holder.getView(R.id.tv_walletlist_tittle);
        MyTextView tvNum = holder.getView(R.id.tv_walletlist_number);
        MyTextView tvTime = holder.getView(R.id.tv_walletlist_time);
        tvName.setTextObject(dataBean.getProjectName());
        tvTime.setTextObject(dataBean.getCreateTime());
        // Type 1 shows a plus sign and type 2 a minus sign; any other type clears the amount view.
        switch (dataBean.getType()) {
            case 1:
                // The amount passes through TransformUtils.num100 before the sign is added, so the
                // sign comes from the type code and not from the amount value.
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
