/*
 * Binds the job-order list rows, each with an accept and a refuse button, and forwards taps to an
 * OnOrderjobResultListener set by the host. Each row shows work type, alias name, estimated pay,
 * work period, two shift time ranges, traffic and lodging terms, description, address and
 * distance. All of these are built by string concatenation from the bean's fields. Acting on the
 * decision is left to the listener, which receives the order id and the row position.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;
import android.view.View;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.findjob.OrderjobListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;

public class FindjobOrdermoduleAdapter extends ListBaseAdapter<OrderjobListBean.DataBean> {

    /**
     * May be null, in which case button taps are ignored.
     */
    private OnOrderjobResultListener onOrderjobResultListener;

    public FindjobOrdermoduleAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, final int position) {
        final OrderjobListBean.DataBean dataBean = getDataList().get(position);
        LabortypeTextView labor_findjob_ordermoudle_worktype = superViewHolder.getView(R.id.labor_findjob_ordermoudle_worktype);
        MyTextView tv_findjob_ordermoudle_projectname = superViewHolder.getView(R.id.tv_findjob_ordermoudle_projectname);
        MyTextView tv_findjob_ordermoudle_yujitext = superViewHolder.getView(R.id.tv_findjob_ordermoudle_yujitext);
        MyTextView tv_findjob_ordermoudle_zhouqi = superViewHolder.getView(R.id.tv_findjob_ordermoudle_zhouqi);
        MyTextView tv_findjob_ordermoudle_zhouqitext = superViewHolder.getView(R.id.tv_findjob_ordermoudle_zhouqitext);
        MyTextView tv_findjob_ordermoudle_shangbantext = superViewHolder.getView(R.id.tv_findjob_ordermoudle_shangbantext);
        MyTextView tv_findjob_ordermoudle_fulitext = superViewHolder.getView(R.id.tv_findjob_ordermoudle_fulitext);
        MyTextView tv_findjob_ordermoudle_miaosutext = superViewHolder.getView(R.id.tv_findjob_ordermoudle_miaosutext);
        MyTextView tv_findjob_ordermoudle_address = superViewHolder.getView(R.id.tv_findjob_ordermoudle_address);
        RichText rich_findjob_ordermoudle_distance = superViewHolder.getView(R.id.rich_findjob_ordermoudle_distance);

        final MyTextView btn_findjob_ordermoudle_accept = superViewHolder.getView(R.id.btn_findjob_ordermoudle_accept);
        final MyTextView btn_findjob_ordermoudle_refuse = superViewHolder.getView(R.id.btn_findjob_ordermoudle_refuse);

        //赋值
        labor_findjob_ordermoudle_worktype.setTextObject(dataBean.getWorkTypeName());

        tv_findjob_ordermoudle_projectname.setTextObject(dataBean.getAliasName());

        // A worker price of 200 and a work time of 8 give 200元(8小时).
        tv_findjob_ordermoudle_yujitext.setTextObject(dataBean.getWorkerPrice() + "元(" + dataBean.getWorkTime() + "小时)");

        tv_findjob_ordermoudle_zhouqitext.setTextObject(dataBean.getStartDay() + "至" + dataBean.getEndDay());
        tv_findjob_ordermoudle_zhouqi.setTextObject("工作周期" + dataBean.getTotalDay() + "天");

        // Both shift ranges are always printed, joined by two spaces, e.g. 08:00-12:00
        // 13:00-17:00.
        tv_findjob_ordermoudle_shangbantext.setTextObject(dataBean.getStartTime() + "-" + dataBean.getEndTime() + "  " + dataBean.getStartTime2() + "-" + dataBean.getEndTime2());

        tv_findjob_ordermoudle_fulitext.setTextObject("交通:" + dataBean.getTrafficTypeName() + "  " +
                "食宿:" + dataBean.getEatSleepTypeName());

        tv_findjob_ordermoudle_miaosutext.setTextObject(dataBean.getDescription());

        tv_findjob_ordermoudle_address.setTextObject(dataBean.getSpecificAddress());

        // The distance is run through TransformUtils.num1000, prefixed with 约 and shown with the
        // 公里 unit.
        rich_findjob_ordermoudle_distance.setTextObject("约" + TransformUtils.num1000(dataBean.getMinDistance()) + "公里");

        //按钮点击事件
        btn_findjob_ordermoudle_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderjobResultListener != null)
                {
                    onOrderjobResultListener.acceptJob(dataBean.getId(),position);
                }
            }
        });

        btn_findjob_ordermoudle_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderjobResultListener != null)
                {
                    onOrderjobResultListener.refuseJob(dataBean.getId(),position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_findjob_ordermodule_list;
    }

    public void setOnOrderjobResultListener(OnOrderjobResultListener onOrderjobResultListener) {
        this.onOrderjobResultListener = onOrderjobResultListener;
    }

    /**
     * Callback pair for the two buttons: id is the order's id from the bean, and pos is the
     * adapter position passed to onBindItemHolder.
     */
    public interface OnOrderjobResultListener {

        void acceptJob(int id,int pos);
        void refuseJob(int id,int pos);
    }
}
