/*
 * Shows work placement records in a list with two row types, where each record's item type picks
 * the row layout. The constructor registers type 1 with item_atwork_list_dian and type 2 with
 * item_atwork_list_bao. onBindItemHolder reads the record from the inherited mDataList and hands
 * it to the matching bind method. Both bind methods fill the same kinds of fields (date range, day
 * count, name, address), but each looks up its own set of view ids, so each layout must contain
 * the ids its bind method asks for.
 */
package com.zenmerel.yidiantiangong.minemodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.mine.WokrplaceMentListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;

public class AtWorkingListAdapter extends BaseMultiAdapter<WokrplaceMentListBean.DataBean> {

    /**
     * Item-type codes that are compared with each record's getItemType() and that key the layouts
     * registered in the constructor.
     */
    public static final int MYWORK_DIAN = 1;
    public static final int MYWORK_BAO = 2;
    public AtWorkingListAdapter(Context mContext) {
        super(mContext);
        // Each addItemType call pairs a type code with a layout id in the base adapter. A new row
        // type needs both a registration here and a case in onBindItemHolder.
        addItemType(MYWORK_DIAN, R.layout.item_atwork_list_dian);
        addItemType(MYWORK_BAO, R.layout.item_atwork_list_bao);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        WokrplaceMentListBean.DataBean dataBean = mDataList.get(position);
        switch (dataBean.getItemType()) {
            case MYWORK_DIAN:
                bindDiangong(holder,dataBean);
                break;
            case MYWORK_BAO:
                bindBaogong(holder,dataBean);
                break;
            // A record with any other item type gets no text set by this adapter.
            default:
                break;
        }

    }



    private void bindBaogong(SuperViewHolder holder, WokrplaceMentListBean.DataBean dataBean) {
        MyTextView tvTimerange = holder.getView(R.id.tv_workpalcement_bgong_timerange);
        MyTextView tvTotaldays = holder.getView(R.id.tv_workpalcement_bgong_totaldays);
        MyTextView tvAddress = holder.getView(R.id.tv_workpalcement_bgong_address);
        MyTextView tvName = holder.getView(R.id.tv_workpalcement_bgong_name);
        LabortypeTextView labType = holder.getView(R.id.labor_workpalcement_bgong);

        // With an empty or null end date, the row shows only the "开工日期：" label followed by the
        // subDateString result for the start date. Otherwise it shows the start and end results
        // joined by "-".
        if (TextUtils.isEmpty(dataBean.getEndDate())){
            tvTimerange.setTextObject("开工日期："+ StringUtils.subDateString(dataBean.getStartDate() ));
        }else {
            tvTimerange.setTextObject( StringUtils.subDateString( dataBean.getStartDate() )+"-"+ StringUtils.subDateString(dataBean.getEndDate() ));
        }
        // The day count is passed to setTextObject exactly as getDays() returns it, with no label
        // around it.
        tvTotaldays.setTextObject(dataBean.getDays());
        tvName.setTextObject(dataBean.getRecruitName());
        tvAddress.setTextObject("地址:"+dataBean.getVenue());
        // This bind method always sets labor type 2 instead of reading a value from the record.
        labType.setLaborType(2);
    }

    private void bindDiangong(SuperViewHolder holder, WokrplaceMentListBean.DataBean dataBean) {
        MyTextView tvTimerange = holder.getView(R.id.tv_workpalcement_timerange);
        MyTextView tvTotaldays = holder.getView(R.id.tv_workpalcement_totaldays);
        MyTextView tvKind = holder.getView(R.id.tv_workpalcement_kind);
        MyTextView tvAddress = holder.getView(R.id.tv_workpalcement_address);
        MyTextView tvRemark = holder.getView(R.id.tv_workpalcement_remark);
        MyTextView tvName = holder.getView(R.id.tv_workpalcement_name);
        // Unlike the bao row, this range always joins the start and end dates with "-", whether or
        // not the end date is empty.
        tvTimerange.setTextObject( StringUtils.subDateString( dataBean.getStartDate() )+"-"+ StringUtils.subDateString(dataBean.getEndDate() ));
        tvTotaldays.setTextObject(dataBean.getDays());
        tvName.setTextObject(dataBean.getRecruitName());
        tvAddress.setTextObject("地址:"+dataBean.getVenue());
        tvRemark.setTextObject("备注:"+dataBean.getRemark());
        tvKind.setTextObject("工种:"+dataBean.getWorkTypeCodeName());
    }

}
