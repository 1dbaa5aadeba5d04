/*
 * RecyclerView adapter that shows one row per worker in a salary application. Each row shows the
 * worker's name and work type, the accumulated workload and salary, and the current workload and
 * salary to settle. Tapping a row opens a SalaryTypeDialog seeded from that worker's bean. The
 * dialog's result is written back into the same bean and the row is redrawn. insertData and
 * removeData change mDatas and then rebind every row, so the position each click listener captured
 * stays current.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SalaryTypeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请工资明细工人列表适配器
 */
public class ApplysalaryDetailAdapter extends RecyclerView.Adapter<ApplysalaryDetailAdapter.MingxiHolder> {
	private Context mContext;

	private String mUnitname;
	/**
	 * Passed on to each SalaryTypeDialog; this adapter does no price arithmetic itself.
	 */
	private int mUnitPrice;

	/**
	 * Public and also returned by getmDatas, so outside code can change it directly; such changes
	 * need a matching notify call to show.
	 */
	public List<ApplySalaryInfoBean.WorkerListBean> mDatas;

	private LayoutInflater inflater;

	public ApplysalaryDetailAdapter(Context mContext, String mUnitname, int mUnitPrice) {
		this.mContext = mContext;
		this.mUnitname = mUnitname;
		this.mUnitPrice = mUnitPrice;
		mDatas = new ArrayList<>();
		inflater = LayoutInflater.from(mContext);
	}

	public String getmUnitname() {
		return mUnitname;
	}

	public int getmUnitPrice() {
		return mUnitPrice;
	}

	public List<ApplySalaryInfoBean.WorkerListBean> getmDatas() {
		return mDatas;
	}

	@Override
	public MingxiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Rebuilds the inflater if it was not set, so inflation always has one.
		if (inflater == null) {
			inflater = LayoutInflater.from(mContext);
		}
		View view = inflater.inflate(R.layout.item_applysalary_detailist_item, parent, false);
		return new MingxiHolder(view);
	}

	@Override
	public void onBindViewHolder(MingxiHolder holder, int position) {
		holder.loadItem(mDatas.get(position), position);
	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public class MingxiHolder extends RecyclerView.ViewHolder {
		private LinearLayout llContainer;
		private MyTextView tvName;
		private MyTextView tvLeiji;
		private MyTextView tvWorkload;
		private MyTextView tvSalary;

		public MingxiHolder(View itemView) {
			super(itemView);
			llContainer = itemView.findViewById(R.id.ll_applysalary_detail_container);
			tvName = itemView.findViewById(R.id.tv_itemsalary_detail_name);
			tvLeiji = itemView.findViewById(R.id.tv_itemsalary_detail_leiji);
			tvWorkload = itemView.findViewById(R.id.tv_itemsalary_detail_settleworkload);
			tvSalary = itemView.findViewById(R.id.tv_itemsalary_detail_settlesalary);
		}

		/**
		 * Rebinding always replaces the click listener, so the listener holds the position from
		 * the latest bind.
		 */
		public void loadItem(final ApplySalaryInfoBean.WorkerListBean wjsBean, final int position) {
			tvName.setTextObject(wjsBean.getName() + "\n" + wjsBean.getWorkTypeCodeName());
			// Accumulated workload and salary pass through TransformUtils.num100 before the unit
			// name and 元 are added, while the settle values on the next two lines are shown as
			// stored strings.
			tvLeiji.setTextObject(TransformUtils.num100(wjsBean.getAccumWorkload()) + mUnitname + "\n" +
					TransformUtils.num100(wjsBean.getAccumSalary()) + "元");
			tvWorkload.setTextObject(wjsBean.getWorkloadStr() + mUnitname);
			tvSalary.setTextObject(wjsBean.getSalaryStr() + "元");

			llContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(position, wjsBean);
				}
			});
		}
	}

	/**
	 * 弹出结算对话框，计算完成后更新该工人的结算工作量和工资
	 */
	private void showDialog(final int positon, ApplySalaryInfoBean.WorkerListBean wjsBean) {
		SalaryTypeDialog dialog = new SalaryTypeDialog();
		dialog.setShowTop(true);
		dialog.setUnitName(mUnitname);
		dialog.setUnitPrice(mUnitPrice);

		// Current settle strings go in as what the worker already has, and the accumulated numbers
		// go in as the settle baseline.
		dialog.setCurHave(wjsBean.getSalaryStr(), wjsBean.getWorkloadStr());
		dialog.setSettleSalary(wjsBean.getAccumSalary());
		dialog.setSettleWorkload(wjsBean.getAccumWorkload());
		dialog.setStrWorkernames(wjsBean.getName());
		// mContext must be a BaseActivity, because the cast to get its fragment manager fails
		// otherwise.
		dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "salaryTypeDialog");
		dialog.setOnSalaryComputerFinishListener(new SalaryTypeDialog.OnSalaryComputerFinishListener() {
			@Override
			public void salaryResult(double salary, double workload) {
				// The bean is looked up again by the captured position rather than using wjsBean,
				// so the position must still index the same worker.
				ApplySalaryInfoBean.WorkerListBean workerListBean = mDatas.get(positon);
				// Doubles become strings through String.valueOf, so 12.5 shows as 12.5 and 3 shows
				// as 3.0.
				workerListBean.setSalaryStr(String.valueOf(salary));
				workerListBean.setWorkloadStr(String.valueOf(workload));
				mDatas.set(positon, workerListBean);
				notifyItemChanged(positon);
			}
		});
	}

	/**
	 * 带动画插入数据
	 */
	public void insertData(ApplySalaryInfoBean.WorkerListBean bean) {
		// Size is read before adding, so it is the new item's index: 3 rows before means index 3.
		int position = mDatas.size();
		boolean add = mDatas.add(bean);
		if (add) {
			notifyItemInserted(position);
			// Rebinds every row so each click listener picks up its current position.
			notifyItemRangeChanged(0, mDatas.size());
		}
	}

	/**
	 * 带删除动画移除数据
	 */
	public void removeData(ApplySalaryInfoBean.WorkerListBean bean) {
		// Rows match by id, and only the first row with that id is removed.
		int workerId = bean.getId();
		int size = mDatas.size();
		for (int i = 0; i < size; i++) {
			int id = mDatas.get(i).getId();
			if (workerId == id) {
				mDatas.remove(i);
				notifyItemRemoved(i);
				notifyItemRangeChanged(0, mDatas.size());
				// The loop must stop here, because size was read before the removal and further
				// passes could index past the shrunk list.
				break;
			}
		}
	}
}
