/*
 * Binds each worker row of a team sign-in list: avatar, name, work type and phone, the daily price
 * split into base pay and commission, a leader tag, and either a status label or a selection
 * toggle. Whether a worker is selected is kept in the sign of the item's signId, so the toggle,
 * the price tap rule and getTempBeanList all read the same field. Price taps go to an
 * OnFeeChekcListener with the row position, and the payload bind overload rewrites only the two
 * price texts. Zero or negative salaries are replaced with defaultPrice when the row is bound, so
 * callers set that value before the list is shown.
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
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 团队签到，工人列表适配器
 *
 */
public class TeamSigninListAdapter extends ListBaseAdapter<TeamSigninListBean.DataBean> {
    private int leaderPosi = 0;
    /**
     * Fallback daily price written into any item whose total salary or salary is zero or below; at
     * its default of 0 such items keep showing 0.
     */
    private int defaultPrice = 0;
    /**
     * Reused by every getTempBeanList call, so a list returned earlier is cleared and refilled by
     * the next call rather than kept as a snapshot.
     */
    private List<TeamSigninTempBean> tempBeanList;
    public TeamSigninListAdapter(Context context) {
        super(context);
    }

    /**
     * Builds the sign-in entries from the current selection state: only authenticated workers
     * (authStatus 2) with a selected signId of 1 or more are kept. For example, signId 57 gives id
     * 57, signId 1 gives a null id, and signId -57 or 0 is skipped.
     */
    public List<TeamSigninTempBean> getTempBeanList() {
        if (tempBeanList == null) {
            tempBeanList = new ArrayList<>();
        }
        if (tempBeanList.size() > 0) {
            tempBeanList.clear();
        }
        int size = getDataList().size();
        for (int i = 0; i < size; i++) {
            TeamSigninListBean.DataBean dataBean = getDataList().get(i);
            //将不可选的过滤掉
            if (dataBean.getSignId() >= 1 && dataBean.getAuthStatus()==2) {
                TeamSigninTempBean temp = new TeamSigninTempBean();
                //没有id的给null
                if (dataBean.getSignId()==1) {
                    temp.setId(null);
                } else {
                    temp.setId(dataBean.getSignId());
                }
                // Every entry is sent with leader 0, whatever the item's own leader flag is.
                temp.setLeader(0);
                temp.setFee(dataBean.getFee());
                temp.setSalary(dataBean.getSalary());
                temp.setWorkerId(dataBean.getWorkerId());
                temp.setName(dataBean.getName());
                tempBeanList.add(temp);
            }
        }
        return tempBeanList;
    }

    public int getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(int defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public int getLeaderPosi() {
        return leaderPosi;
    }

    public void setLeaderPosi(int leaderPosi) {
        this.leaderPosi = leaderPosi;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamsignin_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        TeamSigninListBean.DataBean dataBean = getDataList().get(position);
        //处理得到详细信息计算金额可能为空问题
        if (dataBean.getTotalSalary() <= 0) {
            dataBean.setTotalSalary(defaultPrice);
        }
        if (dataBean.getSalary() <= 0) {
            dataBean.setSalary(defaultPrice);
        }
        ImageView imgHead =  holder.getView(R.id.img_teamsignin_head);
        ImageView imgCheck =  holder.getView(R.id.img_teamsignin_check);
        MyTextView tvWorkerName = holder.getView(R.id.tv_teamsignin_workername);
        MyTextView tvLeader = holder.getView(R.id.tv_teamsignin_leader);
        MyTextView tvWorkerPhone = holder.getView(R.id.tv_teamsignin_workerphone);
        RichText richPrice = holder.getView(R.id.rich_teamsignin_price);
        MyTextView tvPriceDetails = holder.getView(R.id.tv_teamsignin_pricedetails);
        LabortypeTextView laborType = holder.getView(R.id.labor_teamsignin_type);

        GlideImageLoader.getInstance().displayCircle(imgHead,dataBean.getOfficialHeadImage());
        tvWorkerName.setTextObject(dataBean.getName());
        tvWorkerPhone.setTextObject(dataBean.getWorkType()+" "+dataBean.getCellPhone());
        richPrice.setTextObject(dataBean.getTotalSalary()+"元/日");
        // With totalSalary 300 and fee 50 the detail reads "(250元/日+50元提成)"; with fee 0 the whole
        // total is shown as base pay.
        if (dataBean.getFee()==0) {
            tvPriceDetails.setTextObject("("+dataBean.getTotalSalary()+"元/日"+"+"+"0元提成"+")");
        } else {
            tvPriceDetails.setTextObject("("+(dataBean.getTotalSalary()-dataBean.getFee())+"元/日"+"+"+dataBean.getFee()
                    +"元提成"+")");
        }

        // INVISIBLE rather than GONE keeps the tag's space, so names line up whether or not a row
        // is a leader.
        if (dataBean.getLeader() == 1 && dataBean.getAuthStatus() == 2 ) {
            tvLeader.setVisibility(View.VISIBLE);
        } else {
            tvLeader.setVisibility(View.INVISIBLE);
        }
        richPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time, so it follows the toggle: a worker unselected after
                // binding (negative signId) gets the toast instead of the listener.
                if (onFeeChekcListener!=null && dataBean.getSignId() >= 1) {
                    onFeeChekcListener.checkFee(position);
                } else {
                    ToastUtils.showShort("无法修改提成");
                }
            }
        });

        // Both views are reset on every bind because rows are recycled; the branches below then
        // show only one of them.
        laborType.setVisibility(View.VISIBLE);
        imgCheck.setVisibility(View.GONE);
        //已认证的审核状态对应2，判断是否已派工
        if (dataBean.getAuthStatus() == 2) {
           // A dispatched worker gets label type 5 and no toggle, so the selection state cannot be
           // changed for that row.
           if (dataBean.getSendStatus() == 1) { //已派工 代替认证状态
               laborType.setTextObject("已派工");
               laborType.setLaborType(5);
           } else {
               //未派工时显示选择框
               laborType.setVisibility(View.GONE);
               imgCheck.setVisibility(View.VISIBLE);
               // Icon rule: a signId of 1 or more shows as selected; zero or negative shows as
               // unselected.
               if (dataBean.getSignId() < 0) {
                   imgCheck.setImageResource(R.drawable.icon_signin_unselect);
               } else if (dataBean.getSignId() == 1) {//默认状态
                   imgCheck.setImageResource(R.drawable.icon_signin_select);
               } else if (dataBean.getSignId() > 1) {
                   imgCheck.setImageResource(R.drawable.icon_signin_select);
               }else if (dataBean.getSignId() == 0) {
                   imgCheck.setImageResource(R.drawable.icon_signin_unselect);
               }
           }
        } else {
            // Status 0 and 3 both show the unauthenticated label (type 3), and status 1 shows the
            // under-review label (type 4).
            switch (dataBean.getAuthStatus()) {
                case 0:
                    laborType.setTextObject("未认证");
                    laborType.setLaborType(3);
                    break;
                case 1:
                    laborType.setTextObject("审核中");
                    laborType.setLaborType(4);
                    break;
                case 3:
                    laborType.setTextObject("未认证");
                    laborType.setLaborType(3);
                    break;
            }
        }
        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Negating keeps the record id while flipping the state, e.g. 57 → -57 → 57. Zero
                // can't be negated into a selection, so it is moved to 1, the selected-without-id
                // state. Only the icon is redrawn; the adapter is not notified.
                if (dataBean.getSignId()>0) {
                    dataBean.setSignId(dataBean.getSignId() * -1);
                    imgCheck.setImageResource(R.drawable.icon_signin_unselect);
                } else {
                    //原来为不可选，点击为默认状态
                    if (dataBean.getSignId() == 0) {//处理不可选到默认状态
                        dataBean.setSignId(1);
                    } else {
                        dataBean.setSignId(dataBean.getSignId() * -1);
                    }
                    imgCheck.setImageResource(R.drawable.icon_signin_select);
                }
            }
        });
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        TeamSigninListBean.DataBean dataBean = getDataList().get(position);
        //处理得到详细信息计算金额可能为空问题
        if (dataBean.getTotalSalary() <= 0) {
            dataBean.setTotalSalary(defaultPrice);
        }
        RichText richPrice = holder.getView(R.id.rich_teamsignin_price);
        MyTextView tvPriceDetails = holder.getView(R.id.tv_teamsignin_pricedetails);
        richPrice.setTextObject(dataBean.getTotalSalary()+"元/日");
        if (dataBean.getFee()==0) {
            tvPriceDetails.setTextObject("("+dataBean.getTotalSalary()+"元/日"+"+"+"0元提成"+")");
        } else {
            tvPriceDetails.setTextObject("("+(dataBean.getTotalSalary()-dataBean.getFee())+"元/日"+"+"+dataBean.getFee()
                    +"元提成"+")");
        }
    }
    /**
     * Receives the bound row position of the tapped price so the caller can edit that worker's fee
     * and then refresh the row.
     */
    public interface OnFeeChekcListener {
        void checkFee(int posi);
    }

    private OnFeeChekcListener onFeeChekcListener;

    public void setOnFeeChekcListener(OnFeeChekcListener onFeeChekcListener) {
        this.onFeeChekcListener = onFeeChekcListener;
    }
}
