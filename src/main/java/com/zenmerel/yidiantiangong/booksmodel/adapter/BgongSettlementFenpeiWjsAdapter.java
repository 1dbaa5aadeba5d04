/*
 * Shows a team's workers as a grid of names with check boxes and reports each toggle to a
 * listener. Selection lives on each bean as selectStatus, where 0 draws the white box and any
 * other value the yellow one. A tap flips that value and the icon, then calls checkWorker or
 * cancelWorker with the same bean. Without a listener a tap only shows a toast and changes
 * nothing. Each cell's width is fixed once, at construction, from the screen width.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.bean.baogong.BgongSettlementDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.ScreenUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.util.List;

/**
 * @describe 班组成员
 */
public class BgongSettlementFenpeiWjsAdapter extends RecyclerView.Adapter<BgongSettlementFenpeiWjsAdapter.MemberHolder> {

    private Context mContext;
    private List<BgongSettlementDetailsBean.WorkerListBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Screen width less 30dp, split four ways with integer division: on a 1080px screen where 30dp
     * is 90px, (1080 - 90) / 4 gives 247.
     */
    private int itemWidth;
    private OnUnsettleWorkerCheckListener onUnsettleWorkerCheckListener;

    public BgongSettlementFenpeiWjsAdapter(Context mContext, List<BgongSettlementDetailsBean.WorkerListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 4;
    }

    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater==null){
            inflater = LayoutInflater.from(mContext);
        }
        View view = inflater.inflate(R.layout.item_applysalary_wjsmember, parent, false);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int position) {
        // Both the icon and the click handling read the bean, so a recycled cell always shows the
        // state of the worker it is bound to.
        BgongSettlementDetailsBean.WorkerListBean wjsBean = mDatas.get(position);
        holder.tvName.setTextObject(wjsBean.getName());
        if(wjsBean.getSelectStatus()==0){
            holder.imgCheck.setImageResource(R.drawable.icon_check_rect_white);
        }else{
            holder.imgCheck.setImageResource(R.drawable.icon_check_rect_yellow);
        }
        holder.imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before any change, so without a listener the bean and icon stay as they
                // were.
                if(onUnsettleWorkerCheckListener==null){
                    ToastUtils.showShort("回调失败");
                    return;
                }
                // Flips the stored state first so a second tap on the same cell takes the other
                // branch.
                if(wjsBean.getSelectStatus()==0){
                    wjsBean.setSelectStatus(1);
                    holder.imgCheck.setImageResource(R.drawable.icon_check_rect_yellow);
                    onUnsettleWorkerCheckListener.checkWorker(wjsBean);
                }else{
                    wjsBean.setSelectStatus(0);
                    holder.imgCheck.setImageResource(R.drawable.icon_check_rect_white);
                    onUnsettleWorkerCheckListener.cancelWorker(wjsBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    public class MemberHolder extends RecyclerView.ViewHolder{
        private MyTextView tvName;
        private ImageView imgCheck;
        private LinearLayout llContainer;

        public MemberHolder(@NonNull View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_applysalary_wjsmember_container);
            imgCheck = itemView.findViewById(R.id.img_applysalary_wjsmember_check);
            tvName = itemView.findViewById(R.id.tv_applysalary_wjsmember_name);
            // The cast assumes llContainer is the item's root view, whose layout params come from
            // the RecyclerView parent during inflation.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llContainer.getLayoutParams();
            layoutParams.width = itemWidth;
            llContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Must be set before the user taps a cell; until then every tap only shows the toast.
     */
    public void setOnUnsettleWorkerCheckListener(OnUnsettleWorkerCheckListener onUnsettleWorkerCheckListener) {
        this.onUnsettleWorkerCheckListener = onUnsettleWorkerCheckListener;
    }

    public interface OnUnsettleWorkerCheckListener{
        void checkWorker(BgongSettlementDetailsBean.WorkerListBean bean);
        void cancelWorker(BgongSettlementDetailsBean.WorkerListBean bean);
    }
}
