/*
 * Shows account records as a mixed list of date-header rows and detail rows. The constructor maps
 * each item type to its own layout. Each TestBean's getItemType picks the binder, so the list data
 * must already carry the right type on each element.
 */
package com.zenmerel.yidiantiangong.minemodel.ui.promote.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class AccountRecordListAdapter extends BaseMultiAdapter<TestBean> {

    /**
     * Item-type keys. Each one is registered with its layout in the constructor and matched in
     * onBindItemHolder.
     */
    public static final int ITEM_DATE = 1;
    public static final int ITEM_INFO = 2;

    public AccountRecordListAdapter(Context context) {
        super(context);
        // Registration pairs each type constant with a row layout. A bean whose type is not
        // registered here has no layout to use.
        addItemType(ITEM_DATE, R.layout.item_accountrecord_date);
        addItemType(ITEM_INFO, R.layout.item_accountrecord_info);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TestBean testBean = mDataList.get(position);
        int itemType = testBean.getItemType();
        // Types other than ITEM_DATE and ITEM_INFO match no case, so such a row is left unbound.
        switch (itemType) {
            case ITEM_DATE:
                bindDate(holder,testBean);
                break;
                case ITEM_INFO:
                    bindInfo(holder,testBean);
                    break;
        }

    }

    private void bindDate(SuperViewHolder holder, TestBean testBean) {
        MyTextView tvAccountrecordDatetime = holder.getView(R.id.tv_accountrecord_datetime);
        MyTextView tvAccountrecordMoney = holder.getView(R.id.tv_accountrecord_money);
        tvAccountrecordDatetime.setTextObject(testBean.getHeadTime());
        // The header amount is formatted by TransformUtils.num100 and always gets a leading "+",
        // regardless of sign.
        tvAccountrecordMoney.setTextObject("+"+TransformUtils.num100(testBean.getHeadAccountNum()));
    }

    private void bindInfo(SuperViewHolder holder, TestBean testBean) {
        MyTextView tvAccountrecordProjectname = holder.getView(R.id.tv_accountrecord_projectname);
        MyTextView tvAccountrecordTime = holder.getView(R.id.tv_accountrecord_time);
        MyTextView tvAccountrecordNumber = holder.getView(R.id.tv_accountrecord_number);
        tvAccountrecordProjectname.setTextObject(testBean.getProjectName());
        tvAccountrecordTime.setTextObject(testBean.getCreateTime());
        // Detail amounts are formatted the same way as the header total, also with a forced "+"
        // prefix.
        tvAccountrecordNumber.setTextObject("+" + TransformUtils.num100(testBean.getAmount()));
    }
}
