/*
 * Shows an attendance list made of date header rows and two kinds of day rows. One kind is keyed
 * by a statistic date and the other by a recruit ID plus a day. onBindItemHolder picks a binder by
 * item type. The day-row binders fill the texts and attach a click listener that flips
 * mCollapsedStatus for the row's position. On expand, getKaoqinDetails or showKaoqinDetails clears
 * the morning and afternoon lists and requests that day's records. expandKaoqinItem then inflates
 * one record view per entry. The adapter's context must be a BaseActivity, because both requests
 * cast mContext to it.
 */
package com.zenmerel.yidiantiangong.labormodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.base.adapter.BaseMultiAdapter;
import com.zenmerel.yidiantiangong.base.adapter.SuperViewHolder;
import com.zenmerel.yidiantiangong.bean.DayAttendanceDetailsBean;
import com.zenmerel.yidiantiangong.bean.SingleAttendanceBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class AttendanceListAdapter extends BaseMultiAdapter<SingleAttendanceBean> {

    /**
     * Item types returned by SingleAttendanceBean.getItemType; onBindItemHolder binds nothing for
     * any other value.
     */
    public static final int ITEM_DATE= 1;
    public static final int ITEM_INFO= 0;
    public static final int ITEM_BGONG = 2;

    /**
     * Created on first use in expandKaoqinItem and then reused for every record and placeholder
     * view.
     */
    LayoutInflater inflater = null;
    /**
     * Expanded flag per adapter position, where true means the detail panel is shown;
     * SparseBooleanArray.get returns false for positions never stored, so those count as
     * collapsed.
     */
    private SparseBooleanArray mCollapsedStatus;

    public AttendanceListAdapter(Context context) {
        super(context);

        addItemType(ITEM_DATE, R.layout.item_listcommon_date);
        addItemType(ITEM_INFO, R.layout.item_attendance_info);
        // Both day-row types share one layout, so bindInfo and bindBong look up the same view IDs.
        addItemType(ITEM_BGONG, R.layout.item_attendance_info);

        mCollapsedStatus = new SparseBooleanArray();
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final SingleAttendanceBean bean = mDataList.get(position);
        // Every bind resets the row to collapsed, so a recycled or rebound row never keeps an
        // earlier expanded state. The flag is reset here; the row binders hide the detail panel.
        mCollapsedStatus.put(position, false);
        switch (bean.getItemType()) {
            case ITEM_DATE:
                bindDate(holder, bean);
                break;
            case ITEM_INFO:
                bindInfo(holder, bean, position);
                break;
            case ITEM_BGONG:
                bindBong(holder, bean, position);
                break;
            default:
                break;
        }

    }

    /**
     * 绑定按招工记录统计的考勤条目，展开时按招工ID和日期加载详情
     */
    private void bindBong(SuperViewHolder holder, final SingleAttendanceBean bean, final int position) {
        final RelativeLayout itemlayout = holder.getView(R.id.rel_attendance_item);
        final LinearLayout llKaoqin = holder.getView(R.id.ll_attendance_item_kaoqin);
        final LinearLayout llAmrecord = holder.getView(R.id.ll_workattendance22_amrecord);
        final LinearLayout llPmrecord = holder.getView(R.id.ll_workattendance22_pmrecord);
        MyTextView myDate = holder.getView(R.id.tv_attendance_datetime);
        MyTextView myState = holder.getView(R.id.tv_attendance_item_state);
        MyTextView myHour = holder.getView(R.id.tv_attendance_item_hour);

        String day= bean.getDay();
        myDate.setTextObject(day+"日");
        myHour.setTextObject(bean.getHours());
        // INVISIBLE rather than GONE, so the state view keeps its layout space even though these
        // rows show no status.
        myState.setVisibility(View.INVISIBLE);
        // The panel starts hidden, which matches the false flag just stored by onBindItemHolder.
        llKaoqin.setVisibility(View.GONE);

        // The request key joins the bean's month text and the day with a hyphen, while the row
        // itself shows only the day.
        final String dateKey = bean.getMonthDate() + "-" + day;

        final int recruitId = bean.getRecruitId();
        itemlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time for the position captured at bind time, so clicks
                // alternate between expand and collapse. Each expand sends a new request, and
                // collapsing does not stop one already sent.
                if (mCollapsedStatus.get(position)) {
                    mCollapsedStatus.put(position, false);
                    llKaoqin.setVisibility(View.GONE);
                } else {
                    mCollapsedStatus.put(position, true);
                    llKaoqin.setVisibility(View.VISIBLE);

                    //展开时请求界面
                    showKaoqinDetails(llAmrecord, llPmrecord, dateKey, recruitId);

                }
            }
        });
    }

    /**
     * Both lists are cleared before the request, so records from an earlier expand or from a
     * recycled row are not shown while loading.
     */
    private void showKaoqinDetails( final LinearLayout llAmrecord, final LinearLayout llPmrecord, String dateKey, int recruitId) {
        llAmrecord.removeAllViews();
        llPmrecord.removeAllViews();

        RetrofitHelper.getApiBooksService()
                .getIndexBgongAttdenceDetails(recruitId,dateKey)
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) mContext, true))
                .subscribe(new MyObserver<DayAttendanceDetailsBean>() {
                    @Override
                    public void onSuccess(DayAttendanceDetailsBean detailsBean) {
                        // Only the success callback is overridden here; the books-service response
                        // is drawn by the same renderer as the statistic-date rows.
                        expandKaoqinItem(detailsBean, llAmrecord,llPmrecord);
                    }
                });
    }

    /**
     * 绑定时间界面
     */
    private void bindDate(SuperViewHolder holder, SingleAttendanceBean bean) {
        MyTextView myTextView = holder.getView(R.id.tv_common_datetime);
        // Header rows show only the month text.
        myTextView.setTextObject(bean.getMonthDate());
    }

    /**
     * 绑定主要数据界面
     */
    private void bindInfo(SuperViewHolder holder, SingleAttendanceBean bean, final int position) {
     final RelativeLayout itemlayout = holder.getView(R.id.rel_attendance_item);
        final LinearLayout llKaoqin = holder.getView(R.id.ll_attendance_item_kaoqin);

        final LinearLayout llAmrecord = holder.getView(R.id.ll_workattendance22_amrecord);
        final LinearLayout llPmrecord = holder.getView(R.id.ll_workattendance22_pmrecord);
        MyTextView myDate = holder.getView(R.id.tv_attendance_datetime);
        MyTextView myState = holder.getView(R.id.tv_attendance_item_state);
        MyTextView myHour = holder.getView(R.id.tv_attendance_item_hour);

        String statisticDate = bean.getStatisticDate();
        final String dateKey;
        // getStatisticDate must not be null, since its length is read. A value longer than 12
        // characters keeps its first 10: a 19-character date-time becomes its 10-character date
        // part. Shorter values are used whole. The same key is shown and sent as the request date.
        if(statisticDate.length()>12){
            dateKey = statisticDate.substring(0, 10);
            myDate.setTextObject(dateKey);
        }else{
            dateKey = statisticDate;
            myDate.setTextObject(statisticDate);
        }

        myHour.setTextObject(bean.getHour());
        llKaoqin.setVisibility(View.GONE);

        // Status 0 shows the normal label; 1, 2 and every other value show the exception label.
        int exceptionStatus = bean.getExceptionStatus();
        switch (exceptionStatus) {
            case 0:
                myState.setTextObject("正常");
                break;
            case 1:
            case 2:
                myState.setTextObject("异常");
                break;
            default:
                myState.setTextObject("异常");
                break;
        }

        itemlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCollapsedStatus.get(position)) {
                    mCollapsedStatus.put(position, false);
                    llKaoqin.setVisibility(View.GONE);
                } else {
                    mCollapsedStatus.put(position, true);
                    llKaoqin.setVisibility(View.VISIBLE);

                    //展开时请求界面

                    getKaoqinDetails(llAmrecord,llPmrecord,dateKey);
                }
            }
        });
    }

    /**
     * 互联网请求展开后的数据
     */
    private void getKaoqinDetails(final LinearLayout llAmrecord, final LinearLayout llPmrecord, String date) {
        llAmrecord.removeAllViews();
        llPmrecord.removeAllViews();

        // Unlike showKaoqinDetails, this request goes to the user service and carries only the
        // date, with no recruit ID.
        RetrofitHelper.getApiUserService()
                .getAttendstatisticsInfoDayDetails(date)
                .compose(RxUtil.rxSchedulerHelper((BaseActivity) mContext, true))
                .subscribe(new MyObserver<DayAttendanceDetailsBean>() {
                    @Override
                    public void onSuccess(DayAttendanceDetailsBean detailsBean) {
                        expandKaoqinItem(detailsBean, llAmrecord,llPmrecord);
                    }
                });

    }

    /**
     * 展开条目时，加载上、下班考勤记录
     */
    private void expandKaoqinItem(DayAttendanceDetailsBean detailsBean, LinearLayout llAmrecord, LinearLayout llPmrecord) {
        // A null response leaves both lists as they were, which is empty after the clearing done
        // before the request.
        if (detailsBean == null) {
            return;
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        // The lists are cleared again because two expands before the first reply make both
        // callbacks run. Clearing here makes the later reply replace the earlier one instead of
        // appending duplicates.
        llAmrecord.removeAllViews();
        llPmrecord.removeAllViews();


        List<DayAttendanceDetailsBean.AmBean> amBeans = detailsBean.getAm();
        List<DayAttendanceDetailsBean.PmBean> pmBeans = detailsBean.getPm();

        // With no morning records, a single placeholder view is added instead.
        if (!CollectionUtils.isEmpty(amBeans)) {
            for (int i = 0; i < amBeans.size(); i++) {
                DayAttendanceDetailsBean.AmBean amBean = amBeans.get(i);
                // Inflated with no parent, so the layout's root params are not applied; addView
                // below gives the view default LinearLayout params.
                RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView img = item.findViewById(R.id.img_workattendance_record_type);
                MyTextView mywhere = item.findViewById(R.id.tv_workattendance_record_way);
                MyTextView myworkTeam = item.findViewById(R.id.tv_workattendance_record_projectname);

                // The first text line is the station name, a space, then the attend time.
                mywhere.setTextObject(amBean.getStationName() + " " + amBean.getAttendDateTime());
                myworkTeam.setTextObject(amBean.getName());

                // TextUtils.equals accepts null, so an attend type of "1" gets the dao icon and
                // any other value, null included, gets the tui icon.
                if (TextUtils.equals("1",amBean.getAttendType())) {
                    img.setImageResource(R.drawable.icon_attendance_dao);
                }else{
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }
                // The view is added before its params are read, because getLayoutParams is only
                // set once the view has a parent. The cast holds because that parent is a
                // LinearLayout.
                llAmrecord.addView(item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
                // Each record is 30dp tall with 5dp above and below, so it takes 40dp of the list.
                layoutParams.height = SizeUtils.dp2px(30);
                layoutParams.topMargin = SizeUtils.dp2px(5);
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                item.setLayoutParams(layoutParams);
            }
        } else {
            MyTextView empty = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llAmrecord.addView(empty);
        }

        // The afternoon list is filled the same way from the pm entries.
        if (!CollectionUtils.isEmpty(pmBeans)) {
            for (int i = 0; i < pmBeans.size(); i++) {
                DayAttendanceDetailsBean.PmBean pmBean = pmBeans.get(i);
                RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView img = view.findViewById(R.id.img_workattendance_record_type);
                MyTextView mywhere = view.findViewById(R.id.tv_workattendance_record_way);
                MyTextView myworkTeam = view.findViewById(R.id.tv_workattendance_record_projectname);

                mywhere.setTextObject(pmBean.getStationName()+" "+pmBean.getAttendDateTime());
                myworkTeam.setTextObject(pmBean.getName());

                // As in the morning list, only an attend type of "1" selects the dao icon.
                if (TextUtils.equals("1",pmBean.getAttendType())) {
                    img.setImageResource(R.drawable.icon_attendance_dao);
                }else{
                    img.setImageResource(R.drawable.icon_attendance_tui);
                }
                llPmrecord.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(30);
                layoutParams.topMargin = SizeUtils.dp2px(5);
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                view.setLayoutParams(layoutParams);
            }

        } else {
            // With no afternoon records, a single placeholder view is added instead.
            MyTextView empty = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llPmrecord.addView(empty);
        }

    }
}
