/*
 * RecyclerView adapter that shows workers as tappable checkboxes, four to a screen width. Tapping
 * a box flips the worker bean's selectStatus between 0 and 1, swaps the icon, and reports the
 * change through OnUnpayworkerCheckListener. The caller collects the selection through that
 * listener. The beans in the list are changed in place.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.util.List;

/**
 * 文件说明: 本记账的成员列表适配器
 */

public class ApplysalaryWjsAdapter extends RecyclerView.Adapter<ApplysalaryWjsAdapter.MemberHolder> {
	private Context mContext;
	/**
	 * The caller's list is kept as the same reference, not copied, so selection changes appear in
	 * the caller's beans.
	 */
	private List<ApplySalaryInfoBean.WorkerListBean> mDatas;

	private LayoutInflater inflater;
	private int itemWidth;

	private OnUnpayworkerCheckListener onUnpayworkerCheckListener;

	public ApplysalaryWjsAdapter(Context mContext, List<ApplySalaryInfoBean.WorkerListBean> mDatas) {
		this.mContext = mContext;
		this.mDatas = mDatas;
		inflater = LayoutInflater.from(mContext);
		// Each row takes a quarter of the screen width minus 20dp; at density 3 on a 1080px screen
		// that is (1080 - 60) / 4 = 255px.
		itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20)) / 4;
	}

	@Override
	public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (inflater == null) {
			inflater = LayoutInflater.from(mContext);
		}
		View inflate = inflater.inflate(R.layout.item_applysalary_wjsmember, parent, false);
		return new MemberHolder(inflate);
	}

	@Override
	public void onBindViewHolder(MemberHolder holder, int position) {
		final ApplySalaryInfoBean.WorkerListBean wjsBean = mDatas.get(position);
		holder.tvName.setTextObject(wjsBean.getName());

		// 0 means unchecked (white icon), and every other value shows as checked (yellow).
		if (wjsBean.getSelectStatus() == 0) {
			holder.imgCheck.setImageResource(R.drawable.icon_check_rect_white);
		} else {
			holder.imgCheck.setImageResource(R.drawable.icon_check_rect_yellow);
		}

		holder.imgCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener the tap only shows a toast and the selection stays as it was.
				if (onUnpayworkerCheckListener == null) {
					ToastUtils.showShort("回调失败");
				} else {
					// The bean is updated before the listener is called, so the listener sees the
					// new status.
					if (wjsBean.getSelectStatus() == 0) {
						wjsBean.setSelectStatus(1);
						holder.imgCheck.setImageResource(R.drawable.icon_check_rect_yellow);
						onUnpayworkerCheckListener.checkWorker(wjsBean);
					} else {
						wjsBean.setSelectStatus(0);
						holder.imgCheck.setImageResource(R.drawable.icon_check_rect_white);
						onUnpayworkerCheckListener.cancelWorker(wjsBean);
					}
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	public void setOnUnpayworkerCheckListener(OnUnpayworkerCheckListener onUnpayworkerCheckListener) {
		this.onUnpayworkerCheckListener = onUnpayworkerCheckListener;
	}

	/**
	 * Callback pair that lets the owner add or drop a worker as boxes are ticked and cleared.
	 */
	public interface OnUnpayworkerCheckListener {
		void checkWorker(ApplySalaryInfoBean.WorkerListBean workerBean);

		void cancelWorker(ApplySalaryInfoBean.WorkerListBean workerBean);
	}

	public class MemberHolder extends RecyclerView.ViewHolder {
		private LinearLayout llContainer;
		private ImageView imgCheck;
		private MyTextView tvName;

		public MemberHolder(View itemView) {
			super(itemView);
			llContainer = itemView.findViewById(R.id.ll_applysalary_wjsmember_container);
			imgCheck = itemView.findViewById(R.id.img_applysalary_wjsmember_check);
			tvName = itemView.findViewById(R.id.tv_applysalary_wjsmember_name);
			// The cast holds only if llContainer is the item's root view, because only the root
			// gets RecyclerView layout params when inflated against the parent.
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llContainer.getLayoutParams();
			params.width = itemWidth;
			llContainer.setLayoutParams(params);
		}
	}
}
