/*
 * Binds a list of workers for one recruitment and team, showing each worker's photo, name, phone,
 * work type, verification badges, contact-person flag and a gate authorization button. Tapping the
 * button opens WorkerAuthorizeDialog, and confirming it sends a request that flips the stored
 * in/out status and rebinds that row. A check mode, toggled through setCheckLinkmanState, swaps
 * the button for a check box; tapping it sends a request to make that worker the team's contact
 * person and then marks only that row as leader. Full binds go through the two-argument
 * onBindItemHolder, while the payload overload refreshes only the flag, check box and button.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.EventInfo;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.baogong.BgongWorkerAuthorizeListBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.EventBusUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.WorkerAuthorizeDialog;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.BaseResponse;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class BGongWorkerAuthorizeAdapter extends ListBaseAdapter<BgongWorkerAuthorizeListBean.DataBean> {

    /**
     * When true, every row shows the contact-person check box in place of the authorization
     * button; both bind methods read it.
     */
    private boolean isCheckLinkmanState;
    /**
     * Sent with each authorization request in authorizeWorker.
     */
    private int recruitId ;
    /**
     * Sent to setLinkman; a value of zero or less stops setThisLinkman with a toast before any
     * request is made.
     */
    private int teamId ;//班组id

    public boolean isCheckLinkmanState() {
        return isCheckLinkmanState;
    }

    /**
     * The field must be set before notifying, because the payload rebind reads it to choose
     * between check box and button. With an empty list the range has zero items and nothing
     * rebinds.
     */
    public void setCheckLinkmanState(boolean checkLinkmanState) {
        //刷新全部条目
        isCheckLinkmanState = checkLinkmanState;
        notifyItemRangeChanged(0,mDataList.size(),"showcheck");
    }

    public BGongWorkerAuthorizeAdapter(Context context,int recruitId,int teamId) {
        super(context);
        this.recruitId = recruitId ;
        this.teamId = teamId ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bgongauthorize_workerlist;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder,final int position) {
        // The click listeners below capture this bean and position, so a tap acts on the row as it
        // was bound here.
        final BgongWorkerAuthorizeListBean.DataBean bean = getDataList().get(position);
        ImageView headImage = holder.getView(R.id.img_authorizelist_head);
        MyTextView flag_linkman = holder.getView(R.id.flag_authorizelist_linkman);
        MyTextView tv_workername = holder.getView(R.id.tv_authorizelist_workername);
        LabortypeTextView labor_personRealStatus = holder.getView(R.id.labor_authorizelist_realname);
        LabortypeTextView labor_bindIDCard = holder.getView(R.id.labor_authorizelist_bindICcard);
        LabortypeTextView labor_faceAuthor = holder.getView(R.id.labor_authorizelist_faceauthor);
        MyTextView tv_workerphone = holder.getView(R.id.tv_authorizelist_workerphone);
        MyTextView tv_worketype = holder.getView(R.id.tv_authorizelist_worketype);
        MyTextView btn_authotype = holder.getView(R.id.btn_authorizelist_authorizetype);
        ImageView img_check = holder.getView(R.id.img_authorizelist_check);

        GlideImageLoader.getInstance().displayCircle(headImage, bean.getOfficialHeadImage());
        tv_workername.setTextObject(bean.getName());
        tv_workerphone.setTextObject(bean.getCellPhone());
        tv_worketype.setTextObject(bean.getWorkTypeCodeName());
        int realstatus = bean.getAuthStatus();
        // Status 3 renders the same as 0, as not verified. Any other value clears the badge text.
        switch (realstatus){
            case 0://未认证
                labor_personRealStatus .setTextObject("未认证");
                labor_personRealStatus.setLaborType(7);
                break;
            case 1://认证中
                labor_personRealStatus .setTextObject("认证中");
                labor_personRealStatus.setLaborType(3);
                break;
            case 2://已实名认证
                labor_personRealStatus .setTextObject("实名认证");
                labor_personRealStatus.setLaborType(6);
                break;
            case 3://未认证
                labor_personRealStatus .setTextObject("未认证");
                labor_personRealStatus.setLaborType(7);
                break;
            default:
                labor_personRealStatus.setTextObject("");
                break;
        }
        // Only face status 1 counts as verified; any other value shows the not-verified badge.
        if(bean.getFaceAuthStatus()==1){//已人脸认证
            labor_faceAuthor.setTextObject("人脸认证");
            labor_faceAuthor.setLaborType(5);
        }else{
            labor_faceAuthor.setTextObject("未人脸认证");
            labor_faceAuthor.setLaborType(7);
        }
        // A card counts as bound only when its string is non-empty; null and empty both show the
        // unbound badge.
        if(TextUtils.isEmpty(bean.getIcCard())){
            labor_bindIDCard.setTextObject("未绑定IC卡");
            labor_bindIDCard.setLaborType(7);
        }else{
            labor_bindIDCard.setTextObject("绑定IC卡");
            labor_bindIDCard.setLaborType(4);
        }
        int leader = bean.getLeader();
        if(leader==1){
            flag_linkman.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the flag's space in the layout whether or not the
            // worker is leader.
            flag_linkman.setVisibility(View.INVISIBLE);

        }
        // Status 1 shows the red leave-site revoke button; every other value, including 0 and 2,
        // shows the yellow enter-site authorize button.
        switch (bean.getInOutApplyStatus()){//进出场申请状态
            case 1:
                btn_authotype.setTextObject("离场闸机销权");
                btn_authotype.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
                btn_authotype.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_corner));
                break;
            default:
                btn_authotype.setTextObject("进场闸机授权");
                btn_authotype.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
                btn_authotype.setBackground(ResourceUtils.getDrawable(R.drawable.shape_yellow_corner));
                break;
        }


        btn_authotype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkerAuthorizeDialog dialog = new WorkerAuthorizeDialog();
                // The dialog gets the status at tap time, and confirmAuthorize reads it again from
                // the bean, so authorizeWorker receives the current status.
                dialog.setAuthorizeState(bean.getInOutApplyStatus());
                dialog.show(((BaseActivity) mContext).getSupportFragmentManager(), "workerAuthorizeDialog");

                dialog.setOnAuthorizeListener(new WorkerAuthorizeDialog.OnAuthorizeListener() {
                    @Override
                    public void confirmAuthorize() {
                        authorizeWorker(bean.getInOutApplyStatus(),bean.getId(),position);
                    }
                });
            }
        });
        // Check mode hides the button entirely and shows a yellow box for the current leader and a
        // white one for every other worker.
        if(isCheckLinkmanState){
            img_check.setVisibility(View.VISIBLE);
            btn_authotype.setVisibility(View.GONE);
            if(bean.getLeader()==1){
                img_check.setImageResource(R.drawable.icon_check_rect_yellow);
            }else{
                img_check.setImageResource(R.drawable.icon_check_rect_white);
            }
            img_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //设置当前位置为联系人
                    setThisLinkman(position);
                }
            });
        }else{
            img_check.setVisibility(View.GONE);
            btn_authotype.setVisibility(View.VISIBLE);

        }
    }

    //设置当前位置为联系人
    private void setThisLinkman(final int position) {
        // Reads the worker at the bound position; both ids must be positive before the request is
        // made, and each failed check shows its own toast and returns.
        List<BgongWorkerAuthorizeListBean.DataBean> dataList = getDataList();
        BgongWorkerAuthorizeListBean.DataBean bean1 = dataList.get(position);
        int workerId = bean1.getId();
        String workerName = bean1.getName();
        if(teamId<=0){
            ToastUtils.showShort("班组id为空");
            return;
        }
        if(workerId<=0){
            ToastUtils.showShort("工人id为空");
            return;
        }
        // mContext must be a BaseActivity for the scheduler helper and the fragment manager,
        // otherwise the cast throws ClassCastException.
        RetrofitHelper.getApiBooksService().setLinkman(teamId,workerId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper((BaseActivity) mContext,true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ToastUtils.showShort("已设置"+workerName+"为联系人");
                        EventBusUtils.getInstance().postSticky(new EventInfo(240));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //1.遍历全部，刷新当前联系人
                        final int size = dataList.size();
                        for(int i = 0;i<size;i++){
                            BgongWorkerAuthorizeListBean.DataBean dataBean = dataList.get(i);
                            if(position==i){
                                dataBean.setLeader(1);
                            }else{
                                dataBean.setLeader(0);
                            }
                            getDataList().set(i,dataBean);
                        }
                        notifyItemRangeChanged(0,mDataList.size(),"showcheck");

                    }
                });

    }

    //授权工人进场下场
    private void authorizeWorker(final int status,int workerId,final int position) {
        // The request sends the target status, not the current one: current 1 sends 2, and any
        // other value, such as 0 or 2, sends 1. Example: a worker at 0 is sent 1 and then shows
        // the red revoke button; tapping again sends 2, which brings back the yellow button.
        final int finalState;
        //1.拼接参数
        if(status==1){//已授权，改为未授权
            finalState = 2;

        }else{//未选择或者未授权的，改为授权
            finalState = 1;
        }
        RetrofitHelper.getApiBooksService().putBgongDetailsWorkerListAuthorize(finalState,workerId,recruitId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper((BaseActivity) mContext,true))
                .subscribe(new MyObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        //1.修改当前状态的
                        BgongWorkerAuthorizeListBean.DataBean bean1 = mDataList.get(position);
                        bean1.setInOutApplyStatus(finalState);
                        mDataList.set(position,bean1);
                        notifyItemChanged(position,"changeautorize");
                    }
                });
    }

    /**
     * Sets only the contact flag, check box and authorization button of the row. The payload
     * contents are never examined, so every payload gets the same refresh.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        final BgongWorkerAuthorizeListBean.DataBean bean = getDataList().get(position);
        MyTextView btn_authotype = holder.getView(R.id.btn_authorizelist_authorizetype);
        ImageView img_check = holder.getView(R.id.img_authorizelist_check);
        MyTextView flag_linkman = holder.getView(R.id.flag_authorizelist_linkman);

        if(bean.getLeader()==1){
            flag_linkman.setVisibility(View.VISIBLE);
        }else{
            flag_linkman.setVisibility(View.INVISIBLE);

        }
        if(isCheckLinkmanState){
            img_check.setVisibility(View.VISIBLE);
            btn_authotype.setVisibility(View.GONE);
            if(bean.getLeader()==1){
                img_check.setImageResource(R.drawable.icon_check_rect_yellow);
            }else{
                img_check.setImageResource(R.drawable.icon_check_rect_white);
            }
            // Entering check mode rebinds with a payload, so the tap on the check box is set here too.
            img_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setThisLinkman(position);
                }
            });
        }else{
            // Outside check mode the button is restyled from the current status, which picks up a
            // status that authorizeWorker has just changed.
            img_check.setVisibility(View.GONE);
            btn_authotype.setVisibility(View.VISIBLE);
            switch (bean.getInOutApplyStatus()){//进出场申请状态
                case 1:
                    btn_authotype.setTextObject("离场闸机销权");
                    btn_authotype.setTextColor(ResourceUtils.getColor(R.color.white_textcolor));
                    btn_authotype.setBackground(ResourceUtils.getDrawable(R.drawable.shape_red_corner));
                    break;
                default:
                    btn_authotype.setTextObject("进场闸机授权");
                    btn_authotype.setTextColor(ResourceUtils.getColor(R.color.all_textcolor));
                    btn_authotype.setBackground(ResourceUtils.getDrawable(R.drawable.shape_yellow_corner));
                    break;
            }

        }


    }

}
