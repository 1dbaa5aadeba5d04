/*
 * ListBaseAdapter rows showing settlement details for each worker in an application record. Each
 * row shows the name and work type, accumulated salary and workload, settled workload and salary,
 * and a colour-coded payment status. The second line in each text block is drawn in gray.
 * setUnitName must be called before rows bind.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.ApplyRecordListDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SpanUtils;

/**
 * 申请结算的结算明细数据
 */

public class BGongApplayResultAdapter extends ListBaseAdapter<ApplyRecordListDetailsBean.WorkersInfoBean> {
	/**
	 * Colours are resolved once per adapter instance, not on every bind.
	 */
	private final int colorBlue = ResourceUtils.getColor(R.color.blue);
	private final int colorGreen = ResourceUtils.getColor(R.color.green);
	private final int colorRed = ResourceUtils.getColor(R.color.red);
	private final int colorGray = ResourceUtils.getColor(R.color.gray_textcolor);

	/**
	 * If this is still null at bind time, string concatenation shows the text null after the
	 * numbers.
	 */
	private String unitName;

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public BGongApplayResultAdapter(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_bgongliushui_jiesuan_mingxi;
	}

	@Override
	public void onBindItemHolder(SuperViewHolder holder, int position) {
		ApplyRecordListDetailsBean.WorkersInfoBean bean = getDataList().get(position);
		MyTextView tvNameType = holder.getView(R.id.tv_bgong_jiesuandetails_nametype);
		MyTextView tvLeiji = holder.getView(R.id.tv_bgong_jiesuandetails_leiji);
		MyTextView tvWorload = holder.getView(R.id.tv_bgong_jiesuandetails_settleworkload);
		MyTextView tvMoneyNum = holder.getView(R.id.tv_bgong_jiesuandetails_settlemoney);
		MyTextView tvStatus = holder.getView(R.id.tv_bgong_jiesuandetails_status);

		// setForegroundColor follows the second append, so only the work-type line is gray.
		SpanUtils.with(tvNameType).append(bean.getWorkerName()).append("\n" + bean.getWorkType())
				.setForegroundColor(colorGray).create();

		SpanUtils.with(tvLeiji)
				.append(TransformUtils.num100(bean.getAccumSalary()) + "元")
				.append("\n" + TransformUtils.num100(bean.getAccumWorkload()) + unitName)
				.setForegroundColor(colorGray).create();

		SpanUtils.with(tvWorload).append(TransformUtils.num100(bean.getWorkload()) + "").append("\n" + unitName)
				.setForegroundColor(colorGray).create();

		SpanUtils.with(tvMoneyNum).append(TransformUtils.num100(bean.getSalary()) + "").append("\n元")
				.setForegroundColor(colorGray).create();

		// 0 shows red 未支付, 1 green 部分支付 and 2 blue 全部支付; any other value keeps the text and colour
		// from the view's earlier binding.
		switch (bean.getPaymentStatus()) {
			case 0:
				tvStatus.setTextObject("未支付");
				tvStatus.setTextColor(colorRed);
				break;
			case 1:
				tvStatus.setTextObject("部分支付");
				tvStatus.setTextColor(colorGreen);
				break;
			case 2:
				tvStatus.setTextObject("全部支付");
				tvStatus.setTextColor(colorBlue);
				break;
		}
	}
}
