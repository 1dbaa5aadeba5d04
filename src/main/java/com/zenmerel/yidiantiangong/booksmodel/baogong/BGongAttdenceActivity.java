/*
 * Shows one team's attendance for a month on a calendar and, for the chosen day, the list of
 * workers attending. At start it reads the team id and project name from the launching intent and
 * requests the month summary. The response is kept in dataObject and also turned into per-day
 * markers drawn on the calendar. Selecting a day reads that day's marker for the totals and that
 * day's worker ids from dataObject, then requests the member list shown in the recycler. Month
 * changes refresh the summary, and tapping a row opens that worker's detail screen for the
 * selected date.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongAttdenceTeamListBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BooksAttdenceListAdapter;
import com.zenmerel.yidiantiangong.common.custom.CalendarLinearLayout;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.LogUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考勤详情 Activity
 */
public class BGongAttdenceActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnViewChangeListener {

    //标题区
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_bgongattdence_premonth)
    ImageView imgPremonth;
    @BindView(R.id.tv_bgongattdence_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.img_bgongattdence_nextmonth)
    ImageView imgNextmonth;

    @BindView(R.id.btn_bgongattdence_expand)
    MyTextView btnExpand;
    //日历控件
    @BindView(R.id.calendar_bgongattdence)
    CalendarView mCalendarView;

    //详情recycleview
    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;

    @BindView(R.id.calendarlayout_bgongattdence)
    CalendarLayout calendarlayout;

    //总缺情况
    @BindView(R.id.tv_bgongattdence_totalnum)
    MyTextView tvTotalnum;
    @BindView(R.id.tv_bgongattdence_comenum)
    MyTextView tvComenum;
    @BindView(R.id.tv_bgongattdence_uncomenum)
    MyTextView tvUncomenum;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    @BindView(R.id.ll_bgongattdence_bottomcontainer)
    CalendarLinearLayout llBgongattdenceBottomcontainer;
    @BindView(R.id.tv_bgongattdence_curteamname)
    MyTextView tvCurteamname;
    @BindView(R.id.tv_bgongattdence_curteamnum)
    MyTextView tvCurteamnum;
    @BindView(R.id.tv_bgongattdence_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.view_bgongattdence_weidaogang)
    LinearLayout viewBgongattdenceWeidaogang;

    /**
     * Placeholder that MyRecyclerUtils shows when the day's list is empty; it is looked up by id
     * in initView rather than bound.
     */
    private View emptyView;

    /**
     * Month label shown in the header and also the month sent with the summary request, so it must
     * hold the new month before getBooksCalenderInfo runs.
     */
    private String strCurMonth;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private BooksAttdenceListAdapter adapter;
    /**
     * Stays 0 if the launching intent has no extras; it is sent with both requests and forwarded
     * to the detail screen.
     */
    private int bgongteamId;//班组id
    private String bgongProjectname;//项目名

    /**
     * Set only when a selected day has an entry in dataObject; otherwise it keeps the previous
     * day's value, which a row tap then forwards.
     */
    private String selectDate;//当前选中日期
    /**
     * The "data" object of the latest month response, keyed by two-digit day strings such as "05";
     * each entry holds attendCount, totalCount and workerIds. It is null until the first response
     * arrives.
     */
    private JSONObject dataObject;//存储本月日历信息 "attendCount":"39"  "totalCount":"39"

    private CalendarView.OnCalendarSelectListener calendarSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_attdence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The recycler is set up before any data can load, and strCurMonth is set before the fetch
     * because the request reads it.
     */
    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_onlylist);
        tvCommonMiddletitle.setText("考勤");
        //init recyclerview
        initRecy();
        strCurMonth = StringUtils.transformMonth(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        tvMonthtext.setText(strCurMonth);

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched, so the calendar stays unmarked and dataObject stays
        // null.
        if (bundle != null) {
            bgongteamId = bundle.getInt("bgongteamId");
            bgongProjectname = bundle.getString("bgongProjectname");

            //get attdence info + set schemedate
            getBooksCalenderInfo(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), true);
            tvProjectname.setTextObject(bgongProjectname);
        }
    }

    @Override
    protected void initData() {
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnViewChangeListener(this);
        // A day selection drives both the three counters and the member list request.
        mCalendarView.setOnCalendarSelectListener(calendarSelectListener = new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                try {
                    List<Calendar.Scheme> schemes = calendar.getSchemes();
                    // A day with no marker had no entry in the month response, so the counters are
                    // zeroed and the list is emptied.
                    if (CollectionUtils.isEmpty(schemes)) {
                        tvTotalnum.setTextObject(0);
                        tvComenum.setTextObject(0);
                        tvUncomenum.setTextObject(0);
                        tvCurteamname.setTextObject("");
                        tvCurteamnum.setTextObject("0人");
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);//如果当天没有班组信息 ，即清空列表
                    } else {
                        Calendar.Scheme scheme = schemes.get(0);
                        String schemeStr = scheme.getScheme();
                        String otherStr = scheme.getOther();
                        // scheme holds attendCount and other holds totalCount, as set by
                        // getSchemeCalendar; for 35 attended of 39, absent shows 39 - 35 = 4.
                        int attendNum = Integer.parseInt(schemeStr);
                        int totalNum = Integer.parseInt(otherStr);
                        //更新考勤个数情况
                        tvTotalnum.setTextObject(totalNum);
                        tvComenum.setTextObject(attendNum);
                        tvUncomenum.setTextObject(totalNum - attendNum);
                    }

                    //获取班组考勤信息列表接口
                    if (dataObject == null) return;
                    String key;
                    int day = calendar.getDay();
                    // Keys are zero-padded, so day 5 becomes "05" and day 12 stays "12".
                    if (day < 10) {
                        key = "0" + day;
                    } else {
                        key = String.valueOf(day);
                    }
                    JSONObject objectItem = dataObject.optJSONObject(key);
                    if (objectItem == null) return;
                    JSONArray workerIds = objectItem.optJSONArray("workerIds");

                    //拼接工人id
                    StringBuilder ids = new StringBuilder();
                    int size = workerIds.length();
                    for (int i = 0; i < size; i++) {
                        String workerId = workerIds.getString(i);
                        if (i == size - 1) {
                            ids.append(workerId);
                        } else {
                            ids.append(workerId).append(",");
                        }
                    }

                    // The date is stored before the request, so a later row tap passes this same
                    // date to the detail screen.
                    selectDate = StringUtils.transformDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    getDayMemberList(ids.toString(), selectDate);


                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(e.getMessage());
                    LogUtils.e(e.getMessage());
                } catch (Exception e) {
                    MyExceptionUtils.getInstance().toastExceptionInfo(e);
                }
            }
        });
    }

    //班组考勤信息列表接口
    private void getDayMemberList(String workerIds, String selectDate) {
        //清空数据
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);

        // Requests the members for the comma-joined worker ids on the selected date for this team.
        // The list is cleared just before this call, so the previous day's rows are not shown
        // while the request runs.
        RetrofitHelper.getApiBooksService().getBgongAttdenceList(workerIds, selectDate, bgongteamId)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String resultInfo) {
                        try {
                            // map supplies the team name and attended count for the header, and
                            // data supplies the rows; a parse failure is reported and the list
                            // stays cleared.
                            BgongAttdenceTeamListBean teamObject = GsonUtils.fromJson(resultInfo, BgongAttdenceTeamListBean.class);
                            BgongAttdenceTeamListBean.MapBean mapBean = teamObject.getMap();
                            List<BgongAttdenceTeamListBean.DataBean> mList = teamObject.getData();
                            tvCurteamname.setTextObject(mapBean.getGroupName());
                            tvCurteamnum.setTextObject(mapBean.getAttendCount() + "人");

                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, mList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                });
    }

    /**
     * 获取日历数据
     */
    private Calendar getSchemeCalendar(int year, int month, String day, String schemeStr, String otherStr) {
        // Builds a marker for one day; the day key is parsed, so "05" becomes 5. Scheme 0 carries
        // the attended count as the shown text and the total in other, which onCalendarSelect
        // reads back.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(Integer.parseInt(day));
        calendar.addScheme(0, schemeStr, otherStr);
        return calendar;
    }

    //获取本月考勤情况信息
    private void getBooksCalenderInfo(final int mYear, final int mMonth, final boolean isScrollToNow) {
        // The request sends strCurMonth, while mYear and mMonth only date the markers, so callers
        // must first set strCurMonth to the same month, as onMonthChange does.
        final String reqMonth = strCurMonth;
        RetrofitHelper.getApiBooksService().getBgongAttdenceInfo(bgongteamId, strCurMonth, 1)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String resultInfo) {
                        // A reply for a month the calendar has already left is dropped.
                        if (!reqMonth.equals(strCurMonth)) {
                            return;
                        }
                        try {
                            // Built fresh for each response, so the markers passed to
                            // setSchemeDate cover only the month just fetched.
                            Map<String, Calendar> map = new HashMap<>();

                            JSONObject worker = new JSONObject(resultInfo);
                            // Replaced on every month response, so later day selections read the
                            // month now shown.
                            dataObject = worker.optJSONObject("data");
                            Iterator<String> iterator = dataObject.keys();
                            while (iterator.hasNext()) {
                                String day = iterator.next(); //"05"
                                JSONObject dayObject = dataObject.optJSONObject(day);
                                int attendCount = dayObject.optInt("attendCount", 0);
                                int totalCount = dayObject.optInt("totalCount", 0);
                                // Keyed by the Calendar's toString(), the form setSchemeDate
                                // matches against each cell; two equal Calendar objects are built,
                                // one for the key and one for the value.
                                map.put(getSchemeCalendar(mYear, mMonth, day, Integer.toString(attendCount), Integer.toString(totalCount)).toString(),
                                        //日历上显示数字 = attendCount , 并将totalCount存在 calendar#other上
                                        getSchemeCalendar(mYear, mMonth, day, Integer.toString(attendCount), Integer.toString(totalCount)));
                            }

                            mCalendarView.setSchemeDate(map);
                            // A day of this month selected before the response arrived is shown again with the new data.
                            Calendar selected = mCalendarView.getSelectedCalendar();
                            if (!isScrollToNow && calendarSelectListener != null && selected != null
                                    && selected.getYear() == mYear && selected.getMonth() == mMonth) {
                                Calendar marked = map.get(selected.toString());
                                calendarSelectListener.onCalendarSelect(marked != null ? marked : selected, false);
                            }
                            /**
                             * 设置系统当前选中日期
                             */
                            if (isScrollToNow) {
                                // Only the first load scrolls; month changes leave the selection
                                // where the user moved it.
                                mCalendarView.scrollToCurrent(true);
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }
                });
    }

    //init recyclerview
    private void initRecy() {
        // The plain adapter is wrapped in LRecyclerViewAdapter, and pull-to-refresh and load-more
        // are turned off because each day's list arrives in one response.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //init adapter
        adapter = new BooksAttdenceListAdapter(mBaseContext);
        //init LRecyclerViewAdapter
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        //不显示刷新和加载
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        //item click listener
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data list; the worker id, team id and
                // selectDate go to the detail screen.
                BgongAttdenceTeamListBean.DataBean dataBean = adapter.getDataList().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("attdenceWorkerId", dataBean.getId());
                bundle.putInt("bgongteamId", bgongteamId);
                bundle.putString("attdenceDate", selectDate);

                ActivityUtils.startActivity(bundle, BGongAttdenceDetailsActivity.class);

            }
        });
    }

    @OnClick({R.id.ll_common_back, R.id.img_bgongattdence_premonth, R.id.img_bgongattdence_nextmonth, R.id.btn_bgongattdence_expand})
    public void onViewClicked(View view) {
        // Taps that DoubleUtils reports as coming too soon after the previous one are ignored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_bgongattdence_premonth:
                mCalendarView.scrollToPre(true);
                break;
            case R.id.img_bgongattdence_nextmonth:
                mCalendarView.scrollToNext(true);
                break;
            case R.id.btn_bgongattdence_expand:
                // The button label changes only when shrink or expand returns true.
                if (calendarlayout.isExpand()) {
                    if (calendarlayout.shrink()) btnExpand.setText("展开日历");
                } else {
                    if (calendarlayout.expand()) btnExpand.setText("收缩日历");
                }
                break;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // strCurMonth is updated before the fetch because the request sends it; false keeps the
        // current selection instead of jumping to today.
        strCurMonth = StringUtils.transformMonth(year, month);
        tvMonthtext.setText(strCurMonth);
        dataObject = null;
        getBooksCalenderInfo(year, month, false);
    }

    @Override
    public void onViewChange(boolean isMonthView) {
        // Keeps the button label in step when the calendar switches between month and week view by
        // dragging rather than by the button.
        if (isMonthView) {
            btnExpand.setText("收缩日历");
        } else {
            btnExpand.setText("展开日历");
        }
    }
}
