/*
 * Shows bank card records in rows of the item_bankcard_list layout, with each card's bank name and
 * its number.
 */
package com.zenmerel.yidiantiangong.minemodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.BankcardListBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;

public class BankCardListAdapter extends ListBaseAdapter<BankcardListBean.DataBean> {
    public BankCardListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bankcard_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BankcardListBean.DataBean dataBean = getDataList().get(position);
        MyTextView tvBankName = holder.getView(R.id.tv_bankcard_bankname);
        MyTextView tvBankNum = holder.getView(R.id.tv_bankcard_banknum);
        // Status 1 marks the primary card and appends "[主卡]" to the bank name, so a bank "X" with
        // status 1 shows as "X[主卡]". Any other status shows the name alone.
        if (dataBean.getStatus() == 1){
            tvBankName.setTextObject(dataBean.getBank()+"[主卡]");
        } else {
            tvBankName.setTextObject(dataBean.getBank());
        }

        // The card number is shown exactly as getBankNumber() returns it.
        tvBankNum.setTextObject(dataBean.getBankNumber());
    }
}
