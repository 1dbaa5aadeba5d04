/*
 * Shows every account record for one calendar day. The starting date arrives as year, month and
 * day intent extras, and picking another day on the calendar reloads the list. The chosen date is
 * kept as the string transformDate, which requestData sends to the server. paraseJsonBean turns
 * the response into one flat list of rows, each tagged with a LiushuiListAdapter item type, in a
 * fixed order: the day's received job, the worked hours, then fines, hour adjustments and payroll
 * entries. Paging and pull-to-refresh are off, so one request fills the list for the day.
 */
package com.zenmerel.yidiantiangong.booksmodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.books.JigongLiushuiListInfoBean;
import com.zenmerel.yidiantiangong.bean.books.JigongliushuiTempBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.LiushuiListAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description: 每日详情
 */

public class BooksDaydetailsActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.calendar_daydetails)
    CalendarView mCalendarView;
    @BindView(R.id.recy_books_daydetails)
    LRecyclerView mRecyclerView;
    @BindView(R.id.calendarlayout_books_daydetails)
    CalendarLayout calendarlayout;

    /**
     * Date given by the caller; calendar selections leave these fields unchanged.
     */
    private  int curyear ;
    private  int curmonth ;
    private  int curday ;
    private LiushuiListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;

    /**
     * Date string for the request, built by StringUtils.transformDate; it is set from the extras
     * only when extras exist, and replaced on each calendar selection.
     */
    private  String transformDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_booksdaydetails);
        tvCommonMiddletitle.setText("每日详情");

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // A key that is absent reads as 0.
            curyear = b.getInt("curyear");
            curmonth = b.getInt("curmonth");
            curday = b.getInt("curday");

            transformDate  = StringUtils.transformDate(curyear,curmonth,curday);
            // Moves the calendar to the passed-in day so that the highlighted day matches the list
            // being loaded.
            mCalendarView.scrollToCalendar(curyear , curmonth, curday, true);
            mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
                @Override
                public void onCalendarOutOfRange(Calendar calendar) {

                }

                @Override
                public void onCalendarSelect(Calendar calendar, boolean isClick) {
                    // These locals shadow the fields, so only transformDate carries the new day
                    // into requestData.
                    int curyear = calendar.getYear();
                    int curmonth =calendar.getMonth();
                    int curday=calendar.getDay();
                    transformDate = StringUtils.transformDate(curyear,curmonth,curday);
                    // The previous day's rows are removed before the new day's request goes out.
                    MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                    requestData();
                }
            });

        }

    }

    @Override
    protected void initData() {
        initRecy();
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new LiushuiListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter( adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // With refresh and load-more both off, the list changes only through requestData, called
        // here and on calendar selection.
        mRecyclerView.setPullRefreshEnabled(false);//设置下拉刷新是否可用
        mRecyclerView.setLoadMoreEnabled(false);//设置加载更多是否可用

        requestData();
    }


    /**
     * Fetches the raw JSON for transformDate and maps it to typed rows inside the stream, so
     * onSuccess receives the finished list.
     */
    private void requestData() {

        RetrofitHelper.getApiBooksService()
                .getBooksDaydetails(transformDate)
                .concatMap(new Function<String, ObservableSource<List<JigongliushuiTempBean>>>() {
                    @Override
                    public ObservableSource<List<JigongliushuiTempBean>> apply(String s) throws Exception {
                        // paraseJsonBean catches its own exceptions, so this step emits a list
                        // even when parsing fails, which may then be empty or only partly filled.
                        return Observable.just(paraseJsonBean(s));
                    }
                })
                .compose(RxUtil.<List<JigongliushuiTempBean>>rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<JigongliushuiTempBean>>() {
                    @Override
                    public void onSuccess(List<JigongliushuiTempBean> list) {
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, list);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is finished with null in place of rows, and
                        // emptyView is passed along as well.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);
                    }
                });

    }

    /**
     * Builds rows from the response's "map" object. Example: a day with a received job, 8 hours
     * and two fines gives four rows in this order: one LIUSHUI_KAOQIN, one LIUSHUI_SHANGBAN with
     * hour 8, then two LIUSHUI_JIANFGCHENG. Any exception is toasted, and the rows added before it
     * are still returned.
     */
    private List<JigongliushuiTempBean> paraseJsonBean(String s) {
        List<JigongliushuiTempBean> mlistBranch = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String response = jsonObject.optJSONObject("map").toString();
            // An empty map string yields no rows.
            if (TextUtils.isEmpty(response)) {
                return mlistBranch;
            }
            JigongLiushuiListInfoBean bean = GsonUtils.fromJson(response, JigongLiushuiListInfoBean.class);
            JigongLiushuiListInfoBean.RecListBean recBean = bean.getRecList();//当日接活
            if(recBean!=null){
                JigongliushuiTempBean tmpbean =  new JigongliushuiTempBean();
                tmpbean.setItemType(LiushuiListAdapter.LIUSHUI_KAOQIN);
                tmpbean.setRecList(recBean);
                mlistBranch.add(tmpbean);
            }
            // A work-hours row is added only for a positive hour count, so 0 or a negative value
            // adds none; its price is taken from the response's amount field.
            int hour = bean.getHour();//工时
            if(hour>0){
                JigongliushuiTempBean tmpbean =  new JigongliushuiTempBean();
                tmpbean.setItemType(LiushuiListAdapter.LIUSHUI_SHANGBAN);
                tmpbean.setHour(hour);
                tmpbean.setLeaderName(bean.getLeaderName());
                tmpbean.setProjectName(bean.getProjectName());
                tmpbean.setWorkerName(bean.getWorkerName());
                tmpbean.setWorkTypeCodeName(bean.getWorkTypeCodeName());
                tmpbean.setPrice(bean.getAmount());
                mlistBranch.add(tmpbean);
            }

            // Each fine becomes its own row, and a null or empty list adds nothing; the adjustment
            // and payroll lists below follow the same rule.
            List<JigongLiushuiListInfoBean.FineListBean> mFline = bean.getFineList();//罚款
            if (!CollectionUtils.isEmpty(mFline)) {
                int flsize = mFline.size();
                for (int i = 0; i < flsize; i++) {
                    JigongLiushuiListInfoBean.FineListBean tbean = mFline.get(i);
                    JigongliushuiTempBean tmpbean =  new JigongliushuiTempBean();
                    tmpbean.setItemType(LiushuiListAdapter.LIUSHUI_JIANFGCHENG);
                    tmpbean.setFineType(tbean.getFineType());
                    tmpbean.setFineFee(tbean.getFineFee());
                    tmpbean.setProjectName(tbean.getProjectName()    );
                    tmpbean.setLeaderName(  tbean.getLeaderName()     );
                    tmpbean.setRemark(tbean.getRemark()    );
                    mlistBranch.add(tmpbean);
                }
            }


            // Adjustment rows carry both a money change and an hour change.
            List<JigongLiushuiListInfoBean.AdjustManHourListBean> mManHourList = bean.getAdjustManHourList();//调整
            if (!CollectionUtils.isEmpty(mManHourList)) {
                int adsize = mManHourList.size();
                for (int i = 0; i < adsize; i++) {
                    JigongLiushuiListInfoBean.AdjustManHourListBean tbean = mManHourList.get(i);
                    JigongliushuiTempBean tmpbean =  new JigongliushuiTempBean();
                    tmpbean.setItemType(LiushuiListAdapter.LIUSHUI_TIAOZHENG);
                    tmpbean.setChangeMoney(tbean.getChangeMoney());
                    tmpbean.setLeaderName(tbean.getLeaderName()     );
                    tmpbean.setRemark(tbean.getRemark()    );
                    tmpbean.setWorkTypeCodeName(tbean.getWorkTypeCodeName() );
                    tmpbean.setWorkerName( tbean.getWorkerName() );
                    tmpbean.setChangeHour(tbean.getChangeHour()    );
                    tmpbean.setProjectName(tbean.getProjectName() );
                    mlistBranch.add(tmpbean);
                }
            }

            // Payroll rows carry the team leader name instead of leaderName.
            List<JigongLiushuiListInfoBean.PayRollListBean> mPayrollList = bean.getPayRollList();//工资
            if (!CollectionUtils.isEmpty(mPayrollList)) {
                int pasize =  mPayrollList.size();
                for (int i = 0; i < pasize; i++) {
                    JigongLiushuiListInfoBean.PayRollListBean tbean = mPayrollList.get(i);
                    JigongliushuiTempBean tmpbean =  new JigongliushuiTempBean();
                    tmpbean.setItemType(LiushuiListAdapter.LIUSHUI_JIESUAN);
                    tmpbean.setAmount(tbean.getAmount());
                    tmpbean.setTeamLeaderName(tbean.getTeamLeaderName());
                    tmpbean.setWorkerName(tbean.getWorkerName() );
                    tmpbean.setProjectName( tbean.getProjectName() );
                    mlistBranch.add(tmpbean);
                }
            }

        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        return mlistBranch;
    }



    /**
     * The back button in the title bar closes the screen.
     */
    @OnClick(R.id.ll_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_daydetails;
    }
}
