/*
 * Keeps the editable list of workers chosen for a settlement split; it starts empty and grows or
 * shrinks only through insertData and removeData. Each row shows name and work type, accumulated
 * workload and salary, and the current workload and salary strings with the unit name. Tapping a
 * row opens a SalaryTypeDialog filled from that worker, and its result overwrites the worker's
 * salary and workload strings in place. The unit name and price given at construction are used in
 * both the rows and the dialog.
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
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongSettlementDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SalaryTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class BgongSettlementFenpeiDetailAdapter extends RecyclerView.Adapter<BgongSettlementFenpeiDetailAdapter.MingxiHolder> {

    private Context mContext;
    /**
     * Public and returned live by getmDatas, so callers reading or changing it see the same list
     * this adapter draws.
     */
    public List<BgongSettlementDetailsBean.WorkerListBean> mDatas;
    private LayoutInflater inflater;

    private String unitName;
    /**
     * Passed to SalaryTypeDialog as the unit price; it is not used in drawing the rows.
     */
    private int unitPrice;

    public BgongSettlementFenpeiDetailAdapter(Context mContext,String unitName,int unitPrice) {
        this.mContext = mContext;
        this.unitName = unitName;
        this.unitPrice = unitPrice;
        this.mDatas = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    public String getmUnitname() {
        return unitName;
    }

    public int getmUnitPrice() {
        return unitPrice;
    }

    public List<BgongSettlementDetailsBean.WorkerListBean> getmDatas() {
        return mDatas;
    }

    @Override
    public MingxiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(inflater==null){
            inflater = LayoutInflater.from(mContext);
        }
        View view = inflater.inflate(R.layout.item_applysalary_detailist_item, parent, false);
        return new MingxiHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MingxiHolder holder, int position) {
        // The bound position is captured by the row's click listener, so later inserts and
        // removals must rebind rows to keep it current.
        holder.loadItem(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    public class MingxiHolder extends RecyclerView.ViewHolder{
        private MyTextView tvName;
        private MyTextView tvLeiji;
        private MyTextView tvWorkload;
        private MyTextView tvSalary;
        private LinearLayout llContainer;
        private ImageView imgDetails;

        public MingxiHolder(@NonNull View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.ll_applysalary_detail_container);
            tvName = itemView.findViewById(R.id.tv_itemsalary_detail_name);
            tvLeiji = itemView.findViewById(R.id.tv_itemsalary_detail_leiji);
            tvWorkload = itemView.findViewById(R.id.tv_itemsalary_detail_settleworkload);
            tvSalary = itemView.findViewById(R.id.tv_itemsalary_detail_settlesalary);
            imgDetails = itemView.findViewById(R.id.img_item_salary_details);
        }

        public void loadItem(BgongSettlementDetailsBean.WorkerListBean wjsBean,int position){
            tvName.setTextObject(wjsBean.getName()+"\n"+wjsBean.getWorkTypeCodeName());
            // Accumulated workload and salary go through TransformUtils.num100, whereas the
            // current workload and salary strings are shown exactly as stored.
            tvLeiji.setTextObject(TransformUtils.num100(wjsBean.getAccumWorkload())+unitName+"\n"+TransformUtils.num100(wjsBean.getAccumSalary())+"元");
            tvWorkload.setTextObject(wjsBean.getWorkloadStr()+unitName);
            tvSalary.setTextObject(wjsBean.getSalaryStr()+"元");
            llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(position,wjsBean);
                }
            });
        }
    }

    /**
     * Single-worker dialog: the top part is shown and filled with the worker's current strings
     * plus accumulated salary and workload.
     */
    private void showDialog(int position,BgongSettlementDetailsBean.WorkerListBean infoBean){
        SalaryTypeDialog salaryTypeDialog = new SalaryTypeDialog();
        salaryTypeDialog.setShowTop(true);
        salaryTypeDialog.setCurHave(infoBean.getSalaryStr(),infoBean.getWorkloadStr());
        salaryTypeDialog.setUnitName(unitName);
        salaryTypeDialog.setUnitPrice(unitPrice);
        salaryTypeDialog.setSettleSalary(infoBean.getAccumSalary());
        salaryTypeDialog.setSettleWorkload(infoBean.getAccumWorkload());
        salaryTypeDialog.setStrWorkernames(infoBean.getName());
        salaryTypeDialog.show(((BaseActivity)mContext).getSupportFragmentManager(),"salaryTypeDialog");
        salaryTypeDialog.setOnSalaryComputerFinishListener(new SalaryTypeDialog.OnSalaryComputerFinishListener() {
            @Override
            public void salaryResult(double salary, double workload) {
                // Writes into whatever bean now sits at the captured position, replacing its
                // salary and workload with String.valueOf of the dialog's doubles, then redraws
                // only that row.
                BgongSettlementDetailsBean.WorkerListBean mInfoBean = mDatas.get(position);
                mInfoBean.setSalaryStr(String.valueOf(salary));
                mInfoBean.setWorkloadStr(String.valueOf(workload));
                mDatas.set(position,mInfoBean);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * 插入已选择班组成员
     * @param bean  班组成员
     */
    public void insertData(BgongSettlementDetailsBean.WorkerListBean bean){
        // The new row's index is the size before adding, so with two workers the new one goes in
        // at index 2.
        int position = mDatas.size();
        if(mDatas.add(bean)){
            notifyItemInserted(position);
            // Rebinds every row so each click listener picks up its current position.
            notifyItemRangeChanged(0,mDatas.size());
        }
    }

    /**
     * 取消选择班组成员
     * @param bean  班组成员
     */
    public void removeData(BgongSettlementDetailsBean.WorkerListBean bean){
        // Matches by worker id and removes only the first match; an id that is not in the list
        // leaves it unchanged.
        int workerId = bean.getId();
        for(int i=0,size=mDatas.size();i<size;i++){
            if(workerId==mDatas.get(i).getId()){
                mDatas.remove(i);
                notifyItemRemoved(i);
                // Rows after the removed one move up by one, so all rows are rebound to refresh
                // the positions their listeners captured.
                notifyItemRangeChanged(0,mDatas.size());
                break;
            }
        }
    }
}
