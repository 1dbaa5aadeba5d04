/*
 * Binds each accepted-order job row to the item_acceptjob_list layout. Work type, headline,
 * project name and publish time are set as plain text. The day count and daily price are built as
 * spans whose numeric part is enlarged, bold and coloured. The two colours are resolved once in
 * the constructor and reused on every bind, and the distance goes through TransformUtils.num1000
 * before the km unit is added.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.findjob.AcceptOrderjobListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;

/**
 * 接单列表Adapter
 */
public class AcceptOrderjobListAdapter extends ListBaseAdapter<AcceptOrderjobListBean.DataBean> {

    /**
     * Resolved once per adapter, so binding does not look up resources for every row; black styles
     * the day count and red styles the price.
     */
    private final int colorBlack;
    private final int colorRed;

    public AcceptOrderjobListAdapter(Context context) {
        super(context);
        colorBlack = ResourceUtils.getColor(R.color.all_textcolor);
        colorRed = ResourceUtils.getColor(R.color.red);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, final int position) {
        final AcceptOrderjobListBean.DataBean dataBean = getDataList().get(position);
        LabortypeTextView labor_accept_orderjob_worktype = superViewHolder.getView(R.id.labor_accept_orderjob_worktype);
        MyTextView tv_accept_orderjob_startdate = superViewHolder.getView(R.id.tv_accept_orderjob_startdate);
        MyTextView tv_accept_orderjob_needays = superViewHolder.getView(R.id.tv_accept_orderjob_needays);
        MyTextView tv_accept_orderjob_workprice = superViewHolder.getView(R.id.tv_accept_orderjob_workprice);
        MyTextView tv_accept_orderjob_projectname = superViewHolder.getView(R.id.tv_accept_orderjob_projectname);
        RichText rich_accept_orderjob_distance = superViewHolder.getView(R.id.rich_accept_orderjob_distance);
        MyTextView tv_accept_orderjob_releasetime = superViewHolder.getView(R.id.tv_accept_orderjob_releasetime);


        //绑定数据
        labor_accept_orderjob_worktype.setTextObject(dataBean.getWorkTypeName());
        tv_accept_orderjob_startdate.setTextObject(dataBean.getHeadLine());

        // Only the number segment is styled, because SpanUtils applies setFontSize,
        // setForegroundColor and setBold to the segment appended just before them. With a total of
        // 5 days the row reads 用工5日, with the 5 at 18dp, bold and black. create() writes the
        // result into the view.
        SpanUtils.with(tv_accept_orderjob_needays)
                .append("用工")
                .append(dataBean.getTotalDay() + "")
                .setFontSize(18, true)
                .setForegroundColor(colorBlack)
                .setBold()
                .append("日").create();

        // Same pattern as the day count: a worker price of 300 gives ¥ 300 /天, with only 300
        // enlarged, bold and red.
        SpanUtils.with(tv_accept_orderjob_workprice)
                .append("¥ ")
                .append(dataBean.getWorkerPrice() + "")
                .setFontSize(18, true)
                .setForegroundColor(colorRed)
                .setBold()
                .append(" /天").create();

        tv_accept_orderjob_projectname.setTextObject(dataBean.getProjectName());

        tv_accept_orderjob_releasetime.setTextObject(dataBean.getPublishTime());

        rich_accept_orderjob_distance.setTextObject("距离" + TransformUtils.num1000(dataBean.getMinDistance()) + "km");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_acceptjob_list;
    }
}
