/*
 * Renders a mixed list of record entries in which each JigongliushuiTempBean carries an item type
 * that chooses one of six row layouts: date heading, work shift, deduction or reward, hour
 * adjustment, settlement and attendance. The constructor registers each type constant with its
 * layout through addItemType. onBindItemHolder reads the type of the entry at a position and hands
 * the holder to the matching bind method. Most bind methods copy bean fields into fixed text
 * views, while the attendance type builds its morning and afternoon child rows at bind time, using
 * one LayoutInflater cached on the adapter.
 */
package com.zenmerel.yidiantiangong.booksmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.books.JigongLiushuiListInfoBean;
import com.zenmerel.yidiantiangong.bean.books.JigongliushuiTempBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;

import java.util.List;

public class LiushuiListAdapter extends BaseMultiAdapter<JigongliushuiTempBean> {
    public LiushuiListAdapter(Context context) {
        super(context);
        // Each constant below is paired with one layout here, and onBindItemHolder switches on the
        // same constants, so a new row type needs an entry in both places.
        addItemType(LIUSHUI_TIME, R.layout.item_jigongliushui_datehead);
        addItemType(LIUSHUI_SHANGBAN, R.layout.item_jigongliushui_shangban);
        addItemType(LIUSHUI_JIANFGCHENG, R.layout.item_jigongliushui_shangfa);
        addItemType(LIUSHUI_TIAOZHENG, R.layout.item_jigongliushui_adjust);
        addItemType(LIUSHUI_JIESUAN, R.layout.item_jigongliushui_jiesuan);
        addItemType(LIUSHUI_KAOQIN, R.layout.item_jigongliushui_kaoqin);
    }

    /**
     * Type codes compared against bean.getItemType(); entries must already carry one of these
     * values, since this adapter never assigns them.
     */
    public static final int LIUSHUI_TIME = 1;
    public static final int LIUSHUI_SHANGBAN = 2;
    public static final int LIUSHUI_JIANFGCHENG = 3;
    public static final int LIUSHUI_TIAOZHENG = 4;
    public static final int LIUSHUI_JIESUAN = 5;
    public static final int LIUSHUI_KAOQIN = 6;

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        JigongliushuiTempBean bean = mDataList.get(position);
        // A type with no matching case, such as 0, binds nothing.
        switch (bean.getItemType()) {
            case LIUSHUI_TIME:
                bindTime(holder, bean);
                break;
            case LIUSHUI_SHANGBAN:
                bindShangban(holder, bean);
                break;
            case LIUSHUI_JIANFGCHENG:
                bindDesert(holder, bean);
                break;
            case LIUSHUI_TIAOZHENG:
                bindTiaozheng(holder, bean);
                break;
            case LIUSHUI_JIESUAN:
                bindJiesuan(holder, bean);
                break;
            case LIUSHUI_KAOQIN:
                bindKaoqin(holder, bean);
                break;
            default:
                break;
        }

    }

    /**
     * Created on the first attendance bind from mContext and reused for every later one.
     */
    private LayoutInflater inflater;

    /**
     * 绑定考勤记录类型
     *
     * @param holder
     * @param bean
     */
    private void bindKaoqin(SuperViewHolder holder, JigongliushuiTempBean bean) {
        LinearLayout llCalendardetailsAmrecord = holder.getView(R.id.ll_calendardetails_amrecord);
        LinearLayout llCalendardetailsPmrecord = holder.getView(R.id.ll_calendardetails_pmrecord);
        // Record rows are appended with addView, so both containers are emptied first; otherwise
        // rebinding a holder would stack the new records under the old ones.
        llCalendardetailsAmrecord.removeAllViews();
        llCalendardetailsPmrecord.removeAllViews();

        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }

        // getRecList() must be non-null for attendance entries, or this line throws
        // NullPointerException; each half-day list may itself be null or empty.
        List<JigongLiushuiListInfoBean.RecListBean.AmBean> amRecord = bean.getRecList().getAm();
        List<JigongLiushuiListInfoBean.RecListBean.PmBean> pmRecord = bean.getRecList().getPm();

        // A null or empty morning list yields a single placeholder view from
        // item_workattendance_record_empty instead of record rows.
        if (amRecord != null && amRecord.size() > 0) {
            for (int i = 0; i < amRecord.size(); i++) {
                JigongLiushuiListInfoBean.RecListBean.AmBean amBean = amRecord.get(i);
                // Inflated with a null root, so the row has no layout params until it is added to
                // the container.
                RelativeLayout itemUp = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView img = itemUp.findViewById(R.id.img_workattendance_record_type);
                MyTextView tvWay = itemUp.findViewById(R.id.tv_workattendance_record_way);
                MyTextView tvProjectname = itemUp.findViewById(R.id.tv_workattendance_record_projectname);
                String s = StringUtils.subDateStringEnd(amBean.getAttendDateTime());
                // The label is the station name, a space, then whatever subDateStringEnd returns
                // for the attendance time; a null station name prints as "null".
                tvWay.setTextObject(amBean.getStationName() + " " + s);
                tvProjectname.setTextObject(amBean.getName());

                // TextUtils.equals is null-safe. Type "1" shows icon_attendance_dao, and any other
                // value, including null, shows icon_attendance_tui.
                if (TextUtils.equals("1", amBean.getAttendType())) {
                    img.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }

                // addView must come before the params are read. LinearLayout then supplies default
                // LinearLayout.LayoutParams, which makes the cast below valid; read any earlier,
                // getLayoutParams would return null.
                llCalendardetailsAmrecord.addView(itemUp);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemUp.getLayoutParams();
                // Each record row is fixed at 30dp tall with 5dp above and below, so three morning
                // records take 3 × 40 = 120dp of the container's height.
                layoutParams.height = SizeUtils.dp2px(30);
                layoutParams.topMargin = SizeUtils.dp2px(5);
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                itemUp.setLayoutParams(layoutParams);
            }
        } else {
            MyTextView item = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llCalendardetailsAmrecord.addView(item);
        }

        // The afternoon list goes through the same steps as the morning list and fills
        // llCalendardetailsPmrecord, including the placeholder when the list is null or empty.
        if (pmRecord != null && pmRecord.size() > 0) {
            for (int i = 0; i < pmRecord.size(); i++) {
                JigongLiushuiListInfoBean.RecListBean.PmBean amBean = pmRecord.get(i);
                RelativeLayout itemUp = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView img = itemUp.findViewById(R.id.img_workattendance_record_type);
                MyTextView tvWay = itemUp.findViewById(R.id.tv_workattendance_record_way);
                MyTextView tvProjectname = itemUp.findViewById(R.id.tv_workattendance_record_projectname);
                String s = StringUtils.subDateStringEnd(amBean.getAttendDateTime());
                tvWay.setTextObject(amBean.getStationName() + " " + s);
                tvProjectname.setTextObject(amBean.getName());

                if (TextUtils.equals("1", amBean.getAttendType())) {
                    img.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }

                llCalendardetailsPmrecord.addView(itemUp);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemUp.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(30);
                layoutParams.topMargin = SizeUtils.dp2px(5);
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                itemUp.setLayoutParams(layoutParams);
            }
        } else {
            MyTextView item = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llCalendardetailsPmrecord.addView(item);
        }

    }

    /**
     * 绑定时间
     *
     * @param holder
     * @param bean
     */
    private void bindTime(SuperViewHolder holder, JigongliushuiTempBean bean) {
        MyTextView tvDate = holder.getView(R.id.tv_item_liushui_datehead);
        // Date heading rows show only getOnlyTime and carry no other field.
        tvDate.setTextObject(bean.getOnlyTime());
    }

    /**
     * 绑定上班类型
     *
     * @param holder
     * @param bean
     */
    private void bindShangban(SuperViewHolder holder, JigongliushuiTempBean bean) {
        MyTextView tvWorkhour = holder.getView(R.id.tv_liushui_shangban_workhour);
        MyTextView tvWorkprice = holder.getView(R.id.tv_liushui_shangban_workprice);
        MyTextView tvPntjectname = holder.getView(R.id.tv_liushui_shangban_projectname);
        MyTextView tvLeadername = holder.getView(R.id.tv_liushui_shangban_leadername);
        MyTextView tvWorkername = holder.getView(R.id.tv_liushui_shangban_workername);
        MyTextView tvLabortype = holder.getView(R.id.tv_liushui_shangban_worktypename);

        // Hour is passed through TransformUtils.num10 and price through num100 before the fixed
        // prefix and suffix text are added.
        tvWorkhour.setTextObject("上班" + TransformUtils.num10(bean.getHour()) + "个工");
        tvWorkprice.setTextObject("¥" + TransformUtils.num100(bean.getPrice()));
        tvPntjectname.setTextObject(bean.getProjectName());
        tvLeadername.setTextObject(bean.getLeaderName());
        tvWorkername.setTextObject(bean.getWorkerName());
        tvLabortype.setTextObject(bean.getWorkTypeCodeName());
    }

    /**
     * 绑定扣罚奖励类型
     *
     * @param holder
     * @param bean
     */
    private void bindDesert(SuperViewHolder holder, JigongliushuiTempBean bean) {
        MyTextView tvType = holder.getView(R.id.tv_liushui_shangfa_type);
        MyTextView tvFineFee = holder.getView(R.id.tv_liushui_shangfa_money);
        MyTextView tvProjectName = holder.getView(R.id.tv_liushui_shangfa_projectname);
        MyTextView tvLeaderName = holder.getView(R.id.tv_liushui_shangfa_leadername);
        MyTextView tvRemark = holder.getView(R.id.tv_liushui_shangfa_beizhu);
        //扣罚(1)/奖励(2)

        if (bean.getFineType() == 1) {
            tvType.setTextObject("扣款");
            tvFineFee.setTextObject("- ¥" + TransformUtils.num100(bean.getFineFee()));
        } else if (bean.getFineType() == 2) {
            tvType.setTextObject("奖励");
            tvFineFee.setTextObject("¥" + TransformUtils.num100(bean.getFineFee()));
        }
        tvProjectName.setTextObject(bean.getProjectName());
        tvLeaderName.setTextObject(bean.getLeaderName());
        tvRemark.setTextObject(bean.getRemark());
    }

    /**
     * 绑定调整工时类型
     *
     * @param holder
     * @param bean
     */
    private void bindTiaozheng(SuperViewHolder holder, JigongliushuiTempBean bean) {
        MyTextView tvType = holder.getView(R.id.tv_liushui_adjust_type);
        MyTextView tvMoney = holder.getView(R.id.tv_liushui_adjust_money);
        MyTextView projectname = holder.getView(R.id.tv_liushui_adjust_projectname);
        MyTextView leadername = holder.getView(R.id.tv_liushui_adjust_leadername);
        MyTextView workername = holder.getView(R.id.tv_liushui_adjust_workername);
        MyTextView labortype = holder.getView(R.id.tv_liushui_adjust_worktypename);
        MyTextView beizhu = holder.getView(R.id.tv_liushui_adjust_beizhu);

        // The hour change is concatenated as the bean returns it, and only the money goes through
        // num100.
        tvType.setTextObject("调整工时:" + bean.getChangeHour() + "个工时");
        tvMoney.setTextObject("¥" + TransformUtils.num100(bean.getChangeMoney()));
        projectname.setTextObject(bean.getProjectName());
        leadername.setTextObject(bean.getLeaderName());
        beizhu.setTextObject(bean.getRemark());
        workername.setTextObject(bean.getWorkerName());
        labortype.setTextObject(bean.getWorkTypeCodeName());
    }

    /**
     * 绑定结算类型
     *
     * @param holder
     * @param bean
     */
    private void bindJiesuan(SuperViewHolder holder, JigongliushuiTempBean bean) {
        MyTextView tvMoney = holder.getView(R.id.tv_liushui_jiesuan_money);
        MyTextView projectName = holder.getView(R.id.tv_liushui_jiesuan_projectname);
        MyTextView leaderName = holder.getView(R.id.tv_liushui_jiesuan_leadername);
        MyTextView workerName = holder.getView(R.id.tv_liushui_jiesuan_workername);

        // The amount goes through num100 before the ¥ prefix, as the money fields of the other row
        // types do.
        tvMoney.setTextObject("¥" + TransformUtils.num100(bean.getAmount()));
        projectName.setTextObject(bean.getProjectName());
        // Settlement rows take the leader from getTeamLeaderName, while the other row types use
        // getLeaderName.
        leaderName.setTextObject(bean.getTeamLeaderName());
        workerName.setTextObject(bean.getWorkerName());
    }
}
