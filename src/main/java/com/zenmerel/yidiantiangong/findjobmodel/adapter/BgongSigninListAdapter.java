/*
 * Lists the workers of a team for sign-in; each row shows avatar, name, phone, work type, a leader
 * tag and either a status label or a check icon. The item's signId carries the sign-in state: 0 is
 * not signed in, 1 is signed in as contact, greater than 1 is signed in under that id, and
 * negative is signed out. Tapping the check icon flips signId in place on the bean and reports the
 * change through OnWorkerCheckstatusUpdateListener. getTempBeanList later reads those changed
 * signIds to build the list of checked, authenticated workers.
 */
package com.zenmerel.yidiantiangong.findjobmodel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.ListBaseAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.TeamSigninListBean;
import com.zenmerel.yidiantiangong.bean.TeamSigninTempBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BgongSigninListAdapter extends ListBaseAdapter<TeamSigninListBean.DataBean> {

    private OnWorkerCheckstatusUpdateListener onWorkerCheckstatusUpdateListener;

    /**
     * Rebuilds the selection from the current data on every call, keeping only rows with a signId
     * of 1 or more and an authStatus of 2. The same list instance is returned each time, so a list
     * obtained earlier is cleared and refilled by the next call. A signId of 1 becomes a null id,
     * and a larger signId such as 57 is passed on as the id; leader is always set to 0 here.
     */
    public List<TeamSigninTempBean> getTempBeanList() {
        if (tempBeanList == null) {
            tempBeanList = new ArrayList<>();
        }
        if (tempBeanList.size() > 0)
        {
            tempBeanList.clear();
        }

        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            TeamSigninListBean.DataBean dataBean = getDataList().get(i);
            if (dataBean.getSignId() >= 1 && dataBean.getAuthStatus() == 2) {//1.已签到、联系人； >1已签到，未签退； 0未签到； <0 已签退
                TeamSigninTempBean bean = new TeamSigninTempBean();
                if (dataBean.getSignId() == 1) {
                    bean.setId(null);
                } else {
                    bean.setId(dataBean.getSignId());
                }
                bean.setLeader(0);
                bean.setWorkerId(dataBean.getWorkerId());
                bean.setName(dataBean.getName());
                tempBeanList.add(bean);
            }
        }

        return tempBeanList;
    }

    /**
     * Created lazily by getTempBeanList and reused across calls.
     */
    private List<TeamSigninTempBean> tempBeanList;

    public BgongSigninListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, int position) {
        final TeamSigninListBean.DataBean dataBean = getDataList().get(position);
        ImageView img_bgongsignin_head = superViewHolder.getView(R.id.img_bgongsignin_head);
        final ImageView img_bgongsignin_check = superViewHolder.getView(R.id.img_bgongsignin_check);
        MyTextView tv_bgongsignin_workername = superViewHolder.getView(R.id.tv_bgongsignin_workername);
        MyTextView tv_bgongsignin_leader = superViewHolder.getView(R.id.tv_bgongsignin_leader);
        LabortypeTextView labor_bgongsignin_worktype = superViewHolder.getView(R.id.labor_bgongsignin_worktype);
        MyTextView tv_bgongsignin_workerphone = superViewHolder.getView(R.id.tv_bgongsignin_workerphone);
        LabortypeTextView labor_bgongsignin_type = superViewHolder.getView(R.id.labor_bgongsignin_type);
        //头像
        GlideImageLoader.getInstance().displayCircle(img_bgongsignin_head,dataBean.getOfficialHeadImage());
        //姓名
        tv_bgongsignin_workername.setTextObject(dataBean.getName());
        //电话
        tv_bgongsignin_workerphone.setTextObject(dataBean.getCellPhone());
        //工种
        labor_bgongsignin_worktype.setTextObject(dataBean.getWorkType());

        // The leader tag uses INVISIBLE rather than GONE, so its space stays in the row; it
        // appears only for authenticated leaders.
        if (dataBean.getLeader() == 1 && dataBean.getAuthStatus() == 2) {
            tv_bgongsignin_leader.setVisibility(View.VISIBLE);
        } else {
            tv_bgongsignin_leader.setVisibility(View.INVISIBLE);
        }

        // Rows are recycled, so both views are reset to a known state before the branches below
        // switch one of them.
        labor_bgongsignin_type.setVisibility(View.VISIBLE);
        img_bgongsignin_check.setVisibility(View.GONE);

        // Only authenticated workers (authStatus 2) get either the dispatched label or a check
        // icon. Statuses 0, 1 and 3 set a status label instead, and any other value leaves the
        // label as it is.
        if (dataBean.getAuthStatus() == 2) {
            if (dataBean.getWorkingStatus() == 1)//1已派工 其他未派工
            {
                labor_bgongsignin_type.setTextObject("已派工");
                labor_bgongsignin_type.setLaborType(5);
            } else {
                labor_bgongsignin_type.setVisibility(View.GONE);
                img_bgongsignin_check.setVisibility(View.VISIBLE);
                // Positive signIds show as selected and zero or negative ones as unselected,
                // matching the sign test in the click handler.
                if (dataBean.getSignId() < 0) {//<0 已签退
                    img_bgongsignin_check.setImageResource(R.drawable.icon_signin_unselect);
                } else if (dataBean.getSignId() == 1) {//1.已签到、联系人；
                    img_bgongsignin_check.setImageResource(R.drawable.icon_signin_select);
                } else if (dataBean.getSignId() > 1) {//>1已签到，未签退；
                    img_bgongsignin_check.setImageResource(R.drawable.icon_signin_select);
                } else if (dataBean.getSignId() == 0) {//0未签到
                    img_bgongsignin_check.setImageResource(R.drawable.icon_signin_unselect);
                }
            }
        } else {
            switch (dataBean.getAuthStatus()) {
                case 1:
                    labor_bgongsignin_type.setTextObject("审核中");
                    labor_bgongsignin_type.setLaborType(4);
                    break;
                case 3:
                    labor_bgongsignin_type.setTextObject("未认证");
                    labor_bgongsignin_type.setLaborType(3);
                    break;
                case 0:
                    labor_bgongsignin_type.setTextObject("未认证");
                    labor_bgongsignin_type.setLaborType(3);
                    break;
                default:
                    break;
            }
        }


        // Tapping toggles the selection by negating signId, so the id survives a deselect: 57
        // becomes -57 and then 57 again. Zero has no sign to flip, so it is set to 1 on select,
        // and a later deselect gives -1. The icon is updated directly instead of rebinding the
        // row.
        img_bgongsignin_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getSignId() > 0)// 已选 -->去掉
                {
                    dataBean.setSignId(dataBean.getSignId() * -1);
                    img_bgongsignin_check.setImageResource(R.drawable.icon_signin_unselect);

                    if (onWorkerCheckstatusUpdateListener != null)
                    {
                        onWorkerCheckstatusUpdateListener.removeWorker(dataBean);
                    }
                } else //未选
                {
                    if (dataBean.getSignId() == 0) {
                        dataBean.setSignId(1);
                    } else {
                        dataBean.setSignId(dataBean.getSignId() * -1);
                    }

                    img_bgongsignin_check.setImageResource(R.drawable.icon_signin_select);
                    if (onWorkerCheckstatusUpdateListener != null)
                    {
                        onWorkerCheckstatusUpdateListener.addWorker(dataBean);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bgongsignin_list;
    }


    public void setOnWorkerCheckstatusUpdateListener(OnWorkerCheckstatusUpdateListener onWorkerCheckstatusUpdateListener) {
        this.onWorkerCheckstatusUpdateListener = onWorkerCheckstatusUpdateListener;
    }

    /**
     * Receives each toggle with the bean after its signId has already been changed.
     */
    public interface OnWorkerCheckstatusUpdateListener {

        void addWorker(TeamSigninListBean.DataBean dataBean);

        void removeWorker(TeamSigninListBean.DataBean dataBean);
    }
}
