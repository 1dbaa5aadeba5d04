/*
 * Builds the salary application screen as one vertical list whose rows are chosen by each bean's
 * item type: contractor amounts, a grid of unsettled workers, a detail list of chosen workers, and
 * a remarks box. The worker grid and the detail list share one lazily created detail adapter held
 * in detailAdapter. Checking or unchecking a worker in the grid adds it to or removes it from that
 * adapter, and the pay button applies one dialog result to every chosen worker. getWorkerListStr
 * later reads the same adapter's list to build the JSON that is submitted.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryInfoBean;
import com.zenmerel.yidiantiangong.bean.baogong.ApplySalaryTempInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyEditText;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.KeyboardUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.SalaryTypeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer adapter for recyclerFirst; the view type of each position is the item type stored in its
 * bean, so each row's type must be one of the four constants below.
 */
public class BgongApplysalaryAdapter extends RecyclerView.Adapter {

    public static final int APPLY_INFO = 0;
    public static final int APPLY_WEIJIESUAN = 1;
    public static final int APPLY_MINGXI = 2;
    public static final int APPLY_BEIZU = 3;

    private Context mContext;
    private List<ApplySalaryInfoBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Shared by the worker grid callbacks, the pay button and the details row; stays null until
     * the details row is bound or ensureDetailAdapter finds an APPLY_MINGXI item.
     */
    private ApplysalaryDetailAdapter detailAdapter;
    /**
     * The outer RecyclerView this adapter fills; it is scrolled when a worker is toggled and when
     * the remarks box gains or loses focus.
     */
    private RecyclerView recyclerFirst;

    public BgongApplysalaryAdapter(Context mContext, List<ApplySalaryInfoBean> mDatas, RecyclerView recyclerFirst) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.recyclerFirst = recyclerFirst;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 获取工资信息列表
     * @return  json
     */
    public String getWorkerListStr() {
        // With no detail adapter yet, the result is the empty string rather than an empty JSON
        // array.
        if(detailAdapter!=null){
            List<ApplySalaryTempInfoBean> tempInfoBeans = new ArrayList<>();
            List<ApplySalaryInfoBean.WorkerListBean> mDatas = detailAdapter.getmDatas();
            // Maps each chosen worker to a flat bean, so a worker with id 12 gives workerId "12";
            // the work type level is always the fixed "C", whatever the worker's data holds.
            for (int i = 0,size = mDatas.size(); i < size; i++) {
                ApplySalaryInfoBean.WorkerListBean workerListBean = mDatas.get(i);
                ApplySalaryTempInfoBean infoBean = new ApplySalaryTempInfoBean();
                infoBean.setWorkerId(workerListBean.getId()+"");
                infoBean.setWorkType(workerListBean.getWorkTypeCode());
                infoBean.setWorkTypeLevel("C");
                infoBean.setWorkloadStr(workerListBean.getWorkloadStr());
                infoBean.setSalaryStr(workerListBean.getSalaryStr());
                tempInfoBeans.add(infoBean);
            }
            return GsonUtils.toJson(tempInfoBeans);
        }
        return "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Recreates the inflater if it was cleared, so inflation never depends on the constructor
        // having run it.
        if(inflater==null){
            inflater = LayoutInflater.from(mContext);
        }
        // A viewType other than the four constants returns a null holder.
        if(viewType==APPLY_INFO){
            View view = inflater.inflate(R.layout.item_applysalary_info, parent,false);
            holder = new ApplyInfoViewHolder(view);
        }else if(viewType==APPLY_WEIJIESUAN){
            View view = inflater.inflate(R.layout.item_applysalary_weijiesuan, parent,false);
            holder = new ApplyMemberViewHolder(view);
        }else if(viewType==APPLY_MINGXI){
            View view = inflater.inflate(R.layout.item_applysalary_detalis, parent,false);
            holder = new DetailsViewHolder(view);
        }else if(viewType==APPLY_BEIZU){
            View view = inflater.inflate(R.layout.item_applysalary_beizu, parent,false);
            holder = new ApplyBeizuViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplySalaryInfoBean infoBean = mDatas.get(position);
        // Dispatches on the holder class, which matches the view type chosen in onCreateViewHolder
        // for the same position.
        if(holder instanceof ApplyInfoViewHolder){
            ApplyInfoViewHolder infoViewHolder = (ApplyInfoViewHolder) holder;
            infoViewHolder.loadData(infoBean.getContractorInfo());
        }else if(holder instanceof ApplyMemberViewHolder){
            ApplyMemberViewHolder applyMemberViewHolder = (ApplyMemberViewHolder) holder;
            applyMemberViewHolder.loadWorkerList(infoBean.getWorkerList());
        }else if(holder instanceof DetailsViewHolder){
            DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
            detailsViewHolder.showMingxiDetails(infoBean.getContractorInfo());
        }else if(holder instanceof ApplyBeizuViewHolder){
            ApplyBeizuViewHolder beizuViewHolder = (ApplyBeizuViewHolder) holder;
            ApplySalaryInfoBean.ContractorInfoBean mInfoBean = infoBean.getContractorInfo();
            beizuViewHolder.tvApplypeople.setTextObject("申请人:" + mInfoBean.getApplyUserName());
            // Consumes ACTION_DOWN to open the soft keyboard on the remarks box itself; all other
            // actions return false and fall through to the default handling.
            beizuViewHolder.editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_DOWN){
                        KeyboardUtils.showSoftInput(beizuViewHolder.editText);
                        return true;
                    }
                    return false;
                }
            });
            //软键盘隐藏监听
            KeyboardUtils.registerSoftInputChangedListener((BaseActivity) mContext, new KeyboardUtils.OnSoftInputChangedListener() {
                @Override
                public void onSoftInputChanged(int height) {
                    if(height<100){
                        beizuViewHolder.editText.clearFocus();
                    }
                }
            });
        }
    }


    /**
     * Remarks row holding the note field and the applicant's name.
     */
    public class ApplyBeizuViewHolder extends RecyclerView.ViewHolder{
        private MyEditText editText;
        public MyTextView tvApplypeople;
        public ApplyBeizuViewHolder(@NonNull View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.edit_applysarlary_beizu);
            tvApplypeople = itemView.findViewById(R.id.tv_applysarlary_bottom_applywork);
            // Gaining focus scrolls the outer list to position 3 and losing it scrolls back to
            // position 0, so the field and the top of the list are brought into view in turn.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus){
                        recyclerFirst.smoothScrollToPosition(3);
                    }else{
                        recyclerFirst.smoothScrollToPosition(0);
                    }
                }
            });
        }
    }

    class ApplyInfoViewHolder extends RecyclerView.ViewHolder{
        private MyTextView tvProject;
        private MyTextView tvProjectCode;
        private MyTextView tvHaveSalary;
        private MyTextView tvMaxSalary;
        private MyTextView tvRemainSalary;
        private MyTextView tvLeader;
        public ApplyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvProject = itemView.findViewById(R.id.tv_applysalary_info_projectname);
            tvProjectCode = itemView.findViewById(R.id.tv_applysalary_info_projectcode);
            tvHaveSalary = itemView.findViewById(R.id.tv_applysalary_info_havesalary);
            tvMaxSalary = itemView.findViewById(R.id.tv_applysalary_info_maxsalary);
            tvRemainSalary = itemView.findViewById(R.id.tv_applysalary_info_remainsalary);
            tvLeader = itemView.findViewById(R.id.tv_applysalary_info_leader);
        }

        /**
         * Fills the contractor header; the paid, maximum and remaining amounts are formatted
         * through TransformUtils.num100 before the yuan suffix is added.
         */
        public void loadData(ApplySalaryInfoBean.ContractorInfoBean infoBean){
            tvProject.setTextObject(infoBean.getName());
            tvProjectCode.setTextObject("编号："+infoBean.getCode());
            tvHaveSalary.setTextObject("已发放工资："+ TransformUtils.num100(infoBean.getHasPayAmount())+"元");
            tvMaxSalary.setTextObject("本次可申请结算工资最多"+TransformUtils.num100(infoBean.getMaxApplyAmount())+"元");
            tvRemainSalary.setTextObject("剩余"+TransformUtils.num100(infoBean.getMayApplyAmount())+"元可申请");
            tvLeader.setTextObject("包工班组长："+infoBean.getLeaderName());
        }
    }

    class ApplyMemberViewHolder extends RecyclerView.ViewHolder{
        private RecyclerView recyclerView;
        private MyTextView btnJigongzi;

        public ApplyMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            btnJigongzi = itemView.findViewById(R.id.btn_applysalary_weijiesuan_jigongzi);
            recyclerView = itemView.findViewById(R.id.recy_applysalary_weijiesuan_member);
        }

        /**
         * Each bind gives the grid a new adapter over the given list and replaces the pay button's
         * listener.
         */
        public void loadWorkerList(List<ApplySalaryInfoBean.WorkerListBean> list){
            initWjsRecyclerview(recyclerView,list);
            btnJigongzi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder workernames = new StringBuilder();
                    // The button can be pressed before the details row is bound, so the shared
                    // adapter is created here if needed.
                    ensureDetailAdapter();
                    List<ApplySalaryInfoBean.WorkerListBean> lsDatas = detailAdapter.getmDatas();
                    if(CollectionUtils.isEmpty(lsDatas)) {
                        ToastUtils.showShort("至少选择一名工人");
                        return;
                    }
                    // Joins the chosen names with a comma after each one, so workers A and B give
                    // "A,B,".
                    for (int i=0,size=lsDatas.size();i<size;i++){
                        ApplySalaryInfoBean.WorkerListBean bean = lsDatas.get(i);
                        workernames.append(bean.getName()).append(",");
                    }
                    SalaryTypeDialog salaryTypeDialog = new SalaryTypeDialog();
                    // Dialog for several workers at once: the top part is hidden, and unit name
                    // and unit price come from the shared detail adapter.
                    salaryTypeDialog.setShowTop(false);
                    salaryTypeDialog.setUnitName(detailAdapter.getmUnitname());
                    salaryTypeDialog.setUnitPrice(detailAdapter.getmUnitPrice());
                    salaryTypeDialog.setStrWorkernames(workernames.toString());
                    salaryTypeDialog.show(((BaseActivity)mContext).getSupportFragmentManager(),"salaryTypeDialog");
                    // The listener is set right after show and runs only when the dialog reports a
                    // result.
                    salaryTypeDialog.setOnSalaryComputerFinishListener(new SalaryTypeDialog.OnSalaryComputerFinishListener() {
                        @Override
                        public void salaryResult(double salary, double workload) {
                            List<ApplySalaryInfoBean.WorkerListBean> details = detailAdapter.getmDatas();
                            for(int i=0,size=details.size();i<size;i++){
                                ApplySalaryInfoBean.WorkerListBean workerListBean = details.get(i);
                                workerListBean.setSalaryStr(String.valueOf(salary));
                                workerListBean.setWorkloadStr(String.valueOf(workload));
                                detailAdapter.mDatas.set(i,workerListBean);
                            }
                            detailAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

        }
    }

    class DetailsViewHolder extends RecyclerView.ViewHolder{
        private RecyclerView recyclerDetails;

        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerDetails = itemView.findViewById(R.id.recy_applysalary_details);
        }

        /**
         * Rebuilds the layout manager on each bind and attaches the shared adapter, which keeps
         * its list across rebinds.
         */
        public void showMingxiDetails(ApplySalaryInfoBean.ContractorInfoBean infoBean){
            // The list is made unfocusable in touch mode before requestFocus.
            recyclerDetails.setFocusableInTouchMode(false);
            recyclerDetails.requestFocus();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerDetails.setLayoutManager(layoutManager);
            // detailAdapter is created once and reused on later binds, so selected workers are
            // carried over.
            if(detailAdapter==null){
                detailAdapter = new ApplysalaryDetailAdapter(mContext,infoBean.getUnitCodeName(),infoBean.getUnitPrice());
            }
            recyclerDetails.setAdapter(detailAdapter);
        }
    }

    /**
     * Shows the unsettled workers in a four-column grid and links its check callbacks to the
     * shared detail adapter.
     */
    private void initWjsRecyclerview(RecyclerView recyclerView, List<ApplySalaryInfoBean.WorkerListBean> unpayworkerList){
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        ApplysalaryWjsAdapter wjsAdapter = new ApplysalaryWjsAdapter(mContext, unpayworkerList);
        recyclerView.setAdapter(wjsAdapter);
        wjsAdapter.setOnUnpayworkerCheckListener(new ApplysalaryWjsAdapter.OnUnpayworkerCheckListener() {
            @Override
            public void checkWorker(ApplySalaryInfoBean.WorkerListBean bean) {
                // Both callbacks scroll the outer list back to position 0 before the detail list
                // changes.
                recyclerFirst.smoothScrollToPosition(0);
                // The adapter may still be null afterwards when no item has type APPLY_MINGXI, so
                // insertion is guarded.
                ensureDetailAdapter();
                if(detailAdapter!=null){
                    detailAdapter.insertData(bean);
                }
            }

            @Override
            public void cancelWorker(ApplySalaryInfoBean.WorkerListBean bean) {
                recyclerFirst.smoothScrollToPosition(0);
                detailAdapter.removeData(bean);
            }
        });
    }

    /**
     * Creates the shared detail adapter from the unit name and unit price of the first
     * APPLY_MINGXI item; it does nothing if the adapter exists or the list is null.
     */
    private void ensureDetailAdapter(){
        if(detailAdapter!=null || mDatas==null){
            return;
        }
        for (ApplySalaryInfoBean item : mDatas) {
            if(item.getItemType()==APPLY_MINGXI){
                ApplySalaryInfoBean.ContractorInfoBean info = item.getContractorInfo();
                detailAdapter = new ApplysalaryDetailAdapter(mContext,info.getUnitCodeName(),info.getUnitPrice());
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemType();
    }
}
