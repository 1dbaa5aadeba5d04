/*
 * Shows one worker's attendance detail for a single date and team. initView reads the worker id,
 * team id and date from the launching intent and then requests the detail from the books API
 * service. The reply arrives as a raw JSON string and is parsed with Gson into
 * BgongAttdenceTeamListDetailsBean. loadTopInfo fills the header with the worker's head image,
 * name, phone, work type and hours. loadRecord rebuilds the morning and afternoon lists, inflating
 * one row per record, or a single empty-state view when a list has nothing to show.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongAttdenceTeamListDetailsBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.glide.GlideImageLoader;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SizeUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.List;

public class BGongAttdenceDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_booksattdence_details_head)
    ImageView imgHead;
    @BindView(R.id.tv_booksattdence_details_name)
    MyTextView tvName;
    @BindView(R.id.labor_booksattdence_details_type)
    LabortypeTextView laborType;
    @BindView(R.id.tv_booksattdence_details_phone)
    MyTextView tvPhone;
    @BindView(R.id.tv_booksattdence_details_hour)
    MyTextView tvHour;
    @BindView(R.id.ll_bookattendance_details_amrecord)
    LinearLayout llAmrecord;
    @BindView(R.id.ll_bookattendance_details_pmrecord)
    LinearLayout llPmrecord;

    /**
     * Filled only from the intent extras. Bundle.getInt yields 0 and getString yields null when a
     * key is absent, and these values are still sent to the request.
     */
    private int workerId;
    private int teamId;
    private String strDate;

    /**
     * Created on the first loadRecord call and reused after that, so later refreshes don't fetch a
     * new inflater.
     */
    private LayoutInflater inflater = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booksattdence_details;
    }

    @Override
    protected void initView() {
        tvCommonMiddletitle.setText("考勤明细");

        Bundle extras = getIntent().getExtras();
        // Without extras no request is sent, and the header and both record lists keep whatever
        // the layout defines.
        if (extras != null) {
            workerId = extras.getInt("attdenceWorkerId");
            teamId = extras.getInt("bgongteamId");
            strDate = extras.getString("attdenceDate");

            //请求接口获取数据
            getAttendanceDetailsInfo();
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * 请求接口获取考勤明细
     */
    private void getAttendanceDetailsInfo() {
        // The service takes the arguments in the order worker id, date, team id, which differs
        // from the order the fields are declared in.
        RetrofitHelper.getApiBooksService().getBgongAttdenceDetails(workerId, strDate, teamId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // A null top-level bean or data object throws inside this try and ends in
                        // the exception toast. A null workerInfo or attendMap only skips its own
                        // section, so the header can fill while the records stay empty.
                        try {
                            BgongAttdenceTeamListDetailsBean dataBean = GsonUtils.fromJson(response, BgongAttdenceTeamListDetailsBean.class);
                            BgongAttdenceTeamListDetailsBean.DataBean data = dataBean.getData();
                            BgongAttdenceTeamListDetailsBean.DataBean.AttendMapBean attendMapBean = data.getAttendMap();
                            BgongAttdenceTeamListDetailsBean.DataBean.WorkerInfoBean workerInfoBean = data.getWorkerInfo();
                            if (workerInfoBean != null) {
                                loadTopInfo(workerInfoBean);
                            }

                            if (attendMapBean != null) {
                                loadRecord(attendMapBean);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }

                    }
                });
    }

    /**
     * 头部信息展示
     */
    private void loadTopInfo(BgongAttdenceTeamListDetailsBean.DataBean.WorkerInfoBean topInfo) {
        //加载人员信息
        GlideImageLoader.getInstance().displayCiecleHead(imgHead, topInfo.getOfficialHeadImage());
        tvName.setTextObject(topInfo.getName());
        tvPhone.setTextObject(topInfo.getCellPhone());
        laborType.setTextObject(topInfo.getWorkTypeCodeName());
        tvHour.setTextObject(topInfo.getManHour());
    }

    /**
     * Clears both record containers and refills them from the am and pm lists, so calling it again
     * replaces rows instead of appending duplicates.
     */
    private void loadRecord(BgongAttdenceTeamListDetailsBean.DataBean.AttendMapBean attendMapBean) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mBaseContext);
        }

        llAmrecord.removeAllViews();
        llPmrecord.removeAllViews();


        // The am and pm lists use separate bean types, so the two loops below are written out
        // twice instead of sharing one helper.
        List<BgongAttdenceTeamListDetailsBean.DataBean.AttendMapBean.AmBean> amList = attendMapBean.getAm();
        List<BgongAttdenceTeamListDetailsBean.DataBean.AttendMapBean.PmBean> pmList = attendMapBean.getPm();

        //当前的上午考勤
        if (!CollectionUtils.isEmpty(amList)) {
            int size = amList.size();
            for (int m = 0; m < size; m++) {
                BgongAttdenceTeamListDetailsBean.DataBean.AttendMapBean.AmBean amBean = amList.get(m);
                // The row is inflated with a null root, so it has no LayoutParams until addView
                // gives it the LinearLayout defaults. This is why the size is adjusted only after
                // the row is added.
                RelativeLayout rl_item = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView img_item_type = rl_item.findViewById(R.id.img_workattendance_record_type);
                MyTextView tv_item_way = rl_item.findViewById(R.id.tv_workattendance_record_way);
                MyTextView tv_item_projectname = rl_item.findViewById(R.id.tv_workattendance_record_projectname);

                // Station name and attendance time are joined by one space, e.g. "Gate A" and
                // "08:02" become "Gate A 08:02".
                tv_item_way.setTextObject(amBean.getStationName() + " " + amBean.getAttendDateTime());
                tv_item_projectname.setTextObject(amBean.getProjecetName());

                // Only the exact string "1" gets the dao icon. Any other value, including null
                // (TextUtils.equals accepts null), gets the tui icon.
                if (TextUtils.equals("1", amBean.getAttendType())) {
                    img_item_type.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img_item_type.setImageResource(R.drawable.icon_attendance_tui);
                }

                llAmrecord.addView(rl_item);

                // getLayoutParams would return null before addView, so the cast and the changes
                // must follow it. Each row ends up 30dp tall with 5dp above and below, taking 40dp
                // of vertical space.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_item.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(30);
                layoutParams.topMargin = SizeUtils.dp2px(5);
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                rl_item.setLayoutParams(layoutParams);

            }
        } else {
            // The root of the empty-state layout must be a MyTextView, or this cast throws
            // ClassCastException.
            MyTextView tv_empty = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llAmrecord.addView(tv_empty);
        }


        //当前的下午考勤
        if (!CollectionUtils.isEmpty(pmList)) {
            // The afternoon list follows the same rules as the morning list: same row layout, "1"
            // gives the dao icon, 30dp rows with 5dp margins, and the empty-state view when it has
            // no entries.
            int size = pmList.size();
            for (int m = 0; m < size; m++) {
                BgongAttdenceTeamListDetailsBean.DataBean.AttendMapBean.PmBean pmBean = pmList.get(m);
                RelativeLayout rl_item = (RelativeLayout) inflater.inflate(R.layout.item_workattendance_record, null);
                ImageView img_item_type = rl_item.findViewById(R.id.img_workattendance_record_type);
                MyTextView tv_item_way = rl_item.findViewById(R.id.tv_workattendance_record_way);
                MyTextView tv_item_projectname = rl_item.findViewById(R.id.tv_workattendance_record_projectname);

                tv_item_way.setTextObject(pmBean.getStationName() + " " + pmBean.getAttendDateTime());
                tv_item_projectname.setTextObject(pmBean.getProjecetName());

                if (TextUtils.equals("1", pmBean.getAttendType())) {
                    img_item_type.setImageResource(R.drawable.icon_attendance_dao);
                } else {
                    img_item_type.setImageResource(R.drawable.icon_attendance_tui);
                }

                llPmrecord.addView(rl_item);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_item.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(30);
                layoutParams.topMargin = SizeUtils.dp2px(5);
                layoutParams.bottomMargin = SizeUtils.dp2px(5);
                rl_item.setLayoutParams(layoutParams);
            }
        } else {
            MyTextView tv_empty = (MyTextView) inflater.inflate(R.layout.item_workattendance_record_empty, null);
            llPmrecord.addView(tv_empty);
        }
    }

    /**
     * The shared back bar closes the screen. Nothing is returned to the caller.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }
}
