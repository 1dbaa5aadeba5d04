/*
 * Binds each application record in a list to one row of the item_bgong_applyrecord_list layout.
 * The base adapter supplies the data list and the holder. onBindItemHolder reads the record at the
 * given position and writes the worker count with the amount, the project name, the creator, the
 * creation time, a record-type heading and a status badge.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.ApplyRecordListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class BGongApplyrecordListAdapter extends ListBaseAdapter<ApplyRecordListBean.DataBean> {

    public BGongApplyrecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bgong_applyrecord_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ApplyRecordListBean.DataBean bean = getDataList().get(position);
        LabortypeTextView flagState = holder.getView(R.id.flag_applyrecord_state);
        MyTextView tvType = holder.getView(R.id.tv_applyrecord_type);
        MyTextView tvNums = holder.getView(R.id.tv_applyrecord_nums);
        MyTextView tvProject = holder.getView(R.id.tv_applyrecord_project);
        MyTextView tvName = holder.getView(R.id.tv_applyrecord_name);
        MyTextView tvTime = holder.getView(R.id.tv_applyrecord_time);
        // Joins the worker count and the amount formatted by TransformUtils.num100 into one line;
        // for example, 3 workers gives "3人 ", then the formatted amount, then "元".
        tvNums.setTextObject(bean.getApplyWorkerNum() + "人 " + TransformUtils.num100(bean.getApplyAmount()) + "元");
        tvProject.setTextObject(bean.getName());
        tvName.setTextObject(bean.getCreateUserName());
        tvTime.setTextObject(bean.getCreateTime());
        // Only type 1 gets the wage-application heading, and every other type value, including 0
        // or unknown values, falls to the settlement heading.
        if (bean.getType() == 1)
            tvType.setTextObject("包工工资申请记录");
        else
            tvType.setTextObject("包工项目结算记录");
        // Each status sets both a text and a LabortypeTextView style number, and the style numbers
        // do not follow the status order: status 1 uses style 4, 2 uses 6, 3 uses 3, 4 uses 5 and
        // 5 uses 7. A status outside 1 to 5 matches no case and leaves the badge as it already
        // was.
        switch (bean.getStatus()) {
            case 3:
                flagState.setTextObject("申请拒绝");
                flagState.setLaborType(3);
                break;
            case 1:
                flagState.setTextObject("申请中");
                flagState.setLaborType(4);
                break;
            case 2:
                flagState.setTextObject("申请通过");
                flagState.setLaborType(6);
                break;
            case 4:
                flagState.setTextObject("部分发放");
                flagState.setLaborType(5);
                break;
            case 5:
                flagState.setTextObject("完全发放");
                flagState.setLaborType(7);
                break;
        }

    }
}
