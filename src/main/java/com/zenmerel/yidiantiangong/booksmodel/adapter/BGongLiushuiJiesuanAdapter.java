/*
 * Shows one row per worker in a settlement, taking the entry at each position from the base
 * adapter's data list. Colors are resolved once in the constructor. onBindItemHolder writes the
 * name with the work type, the accumulated workload, the accumulated salary, this settlement's
 * salary and a colored payment state.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.BgongLiushuiJiesuanBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;

/**
 * des:包工流水结算适配器
 */
public class BGongLiushuiJiesuanAdapter extends ListBaseAdapter<BgongLiushuiJiesuanBean.WorkerListBean> {
    private String unitName = "单位";
    private final int colorBlue;
    private final int colorGreen;
    private final int colorRed;

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_bgongliushui_jiesuan_mingxi;
    }

    public BGongLiushuiJiesuanAdapter(Context context) {
        super(context);
        // Resolving the three status colors here means binding only reads ints and never looks up
        // resources per row.
        colorBlue = ResourceUtils.getColor(R.color.blue);
        colorGreen = ResourceUtils.getColor(R.color.green);
        colorRed = ResourceUtils.getColor(R.color.red);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BgongLiushuiJiesuanBean.WorkerListBean bean = getDataList().get(position);


        MyTextView nametype = holder.getView(R.id.tv_bgong_jiesuandetails_nametype);
        MyTextView leiji = holder.getView(R.id.tv_bgong_jiesuandetails_leiji);
        MyTextView settleworkload = holder.getView(R.id.tv_bgong_jiesuandetails_settleworkload);
        MyTextView settlemoney = holder.getView(R.id.tv_bgong_jiesuandetails_settlemoney);
        MyTextView state = holder.getView(R.id.tv_bgong_jiesuandetails_status);
        // The newline puts the work type on a second line under the worker name, and the two money
        // cells below likewise put "元" on its own line.
        nametype.setTextObject(bean.getWorkerName() + "\n" + bean.getWorkType());
        // The accumulated workload is formatted with num100 but, unlike the money cells, gets no
        // unit suffix.
        leiji.setTextObject(TransformUtils.num100(bean.getAccumWorkload()));
        // The view with the settleworkload id is filled from getAccumSalary, so it shows an amount
        // in yuan.
        settleworkload.setTextObject(TransformUtils.num100(bean.getAccumSalary()) + "\n元");
        settlemoney.setTextObject(TransformUtils.num100(bean.getSalary()) + "\n元");
        // Payment state 0 shows red, 1 shows green and 2 shows blue. Any other value matches no
        // case and leaves the text and color as they were set before.
        switch (bean.getPaymentStatus()) {
            case 0:
                state.setTextObject("未到账");
                state.setTextColor(colorRed);
                break;
            case 1:
                state.setTextObject("部分到账");
                state.setTextColor(colorGreen);
                break;
            case 2:
                state.setTextObject("已到账");
                state.setTextColor(colorBlue);
                break;
        }

    }
}
