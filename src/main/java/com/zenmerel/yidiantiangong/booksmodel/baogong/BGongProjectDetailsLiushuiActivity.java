/*
 * Shows a monthly history for one project: a month calendar, five summary totals, and a list
 * grouped by day. initData reads the project id and name from the intent extras, then builds the
 * list and sends the first request. initView sets the starting month and reloads whenever the
 * calendar's month changes. Each requestData call empties the list and queries the books service
 * with the project id and month text. The reply's "map" object fills the header totals, and its
 * "data" object becomes title rows and entry rows for the adapter.
 */
package com.zenmerel.yidiantiangong.booksmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongProjectDetailsLiushuiBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongLiushuiAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述：工头报工历史流水
 */
public class BGongProjectDetailsLiushuiActivity extends BaseActivity {
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.calendar_bgongdetails_liushui)
    CalendarView mCalendarView;
    @BindView(R.id.tv_bgongdetails_liushui_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.img_bgongdetails_liushui_premonth)
    ImageView imgPremonth;
    @BindView(R.id.img_bgongdetails_liushui_nextmonth)
    ImageView imgNextmonth;
    /**
     * Bound by the view binder, but nothing in this class reads it.
     */
    @BindView(R.id.ling_bgongdetails_liushui_middle)
    View lingMiddle;
    //RecycleView
    @BindView(R.id.appbar_books_baogong)
    AppBarLayout appbarBooksBaogong;
    @BindView(R.id.recy_only_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;


    @BindView(R.id.tv_bgongdetails_liushui_confirmworkload)
    MyTextView tvConfirmworkload;
    @BindView(R.id.tv_bgongdetails_liushui_confirmmoney)
    MyTextView tvConfirmmoney;
    @BindView(R.id.tv_bgongdetails_liushui_settlemoney)
    MyTextView tvSettlemoney;
    @BindView(R.id.tv_bgongdetails_liushui_rewardmoney)
    MyTextView tvRewardmoney;
    @BindView(R.id.tv_bgongdetails_liushui_reducemoney)
    MyTextView tvReducemoney;
    @BindView(R.id.tv_bgongdetails_liushui_projectname)
    MyTextView tvProjectname;

    /*局部变量*/
    private View emptyView;

    //RecyclerView 含标题和数据两种item类型
    private BGongLiushuiAdapter adapter; //RecyclerView adapter
    /**
     * Wraps adapter so LRecyclerView can host it. requestData passes both wrappers to
     * MyRecyclerUtils, so both must exist first, and only initRecy creates them.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    //数据
    private String bgProjectname;
    /**
     * Read with Bundle.getInt, so it is 0 when the extra is missing. It is sent with every request
     * and stamped onto every entry row.
     */
    private int bgongrecruitId; //项目id
    /**
     * Holds the calendar's current month in StringUtils.transformMonth form. It is the month
     * parameter of each request and the prefix of every day title.
     */
    private String transformMonth;//转换当前月
    /**
     * Counts the requests sent. The first request gets 1, and each callback compares its own
     * captured number against this field.
     */
    private int requestSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgongprojectdetails_liushui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        // Found by id rather than bound, and handed to every loadMoreData call along with the
        // list.
        emptyView = findViewById(R.id.empty_onlylist);
        tvCommonMiddletitle.setTextObject("历史流水");
        transformMonth = StringUtils.transformMonth(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        tvMonthtext.setTextObject(transformMonth);

        // The arrow buttons only scroll the calendar, so any month switch, by arrow or by swipe,
        // updates the label and reloads the data here.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

                transformMonth = StringUtils.transformMonth(year, month);
                tvMonthtext.setTextObject(transformMonth);
                requestData();
            }
        });

    }


    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is set up: the project name stays blank, and initRecy and the
        // first request never run.
        if (extras != null) {
            bgongrecruitId = extras.getInt("bgongrecruitId");
            // Bundle.getString returns null when the key is absent.
            bgProjectname = extras.getString("bgongProjectname");
            tvProjectname.setTextObject(bgProjectname);
            initRecy();

        }
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        //初始化适配器
        adapter = new BGongLiushuiAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //不需要刷新和加载
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        //请求数据
        requestData();
    }

    private void requestData() {
        // The old rows are cleared before the request, so a month change never shows the previous
        // month's rows while the new data loads.
        // A reply to an earlier request, from before a later month change, is dropped.
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        // The number is taken after clearData and before subscribe, so a reply can only match when
        // no newer request has started since.
        final int seq = ++requestSeq;
        RetrofitHelper.getApiBooksService().getBgongLiushuiList(bgongrecruitId, transformMonth)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext,true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String baseDiary) {
                        if (seq != requestSeq)
                            return;
                        try {
                            List<BgongProjectDetailsLiushuiBean> dataList = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(baseDiary);
                            // opt calls return null rather than throwing, so a reply without "map"
                            // resets the header to zeros and one without "data" shows an empty
                            // list.
                            JSONObject map = jsonObject.optJSONObject("map");
                            JSONObject dataBean = jsonObject.optJSONObject("data");
                            //顶部数据
                            loadTopInfo(map);
                            //listView数据
                            if(dataBean==null){
                                // The header has already been filled from "map", so a month with
                                // totals but no day entries still shows its totals.
                                MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);
                                return;
                            }
                            //按日期key遍历，每个日期生成一个标题和若干数据项
                            Iterator<String> keys = dataBean.keys();
                            // Rows follow the order in which keys() yields the day keys. Nothing
                            // here sorts them.
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray valueJsonA = dataBean.optJSONArray(key);
                                // A day with no entries is skipped, so no title row appears
                                // without rows beneath it.
                                if (valueJsonA == null || valueJsonA.length() == 0) {
                                    continue;
                                }
                                BgongProjectDetailsLiushuiBean titleBean = new BgongProjectDetailsLiushuiBean();
                                titleBean.setItemType(BGongLiushuiAdapter.LIUSHUI_TIME);//设置为标题类型
                                // The key is used as the day part. Key "05" gives transformMonth
                                // followed by "-05".
                                String dateTime=transformMonth+"-"+key;
                                titleBean.setDateTittle(dateTime);
                                dataList.add(titleBean);
                                int length = valueJsonA.length();
                                for (int i = 0; i < length; i++) {
                                    // A non-object element makes this cast throw. The catch block
                                    // then discards every row built so far and shows an empty
                                    // list.
                                    String valueSttr = ((JSONObject) valueJsonA.get(i)).toString();
                                    BgongProjectDetailsLiushuiBean onebean = GsonUtils.fromJson(valueSttr, BgongProjectDetailsLiushuiBean.class);
                                    onebean.setItemType(BGongLiushuiAdapter.LIUSHUI_BGONG);//设置为数据类型
                                    // Entry rows inherit the project id from the screen, not from
                                    // the reply.
                                    onebean.setNeedsId(bgongrecruitId);//项目id
                                    dataList.add(onebean);
                                }
                            }
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView, adapter, dataList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            // Resets the header to zeros. The exception may come after
                            // loadTopInfo(map) has filled it, and this keeps the totals consistent
                            // with the empty list shown.
                            loadTopInfo(null);
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the sequence check, so it
                        // still runs for a stale request. Only the view updates below are skipped.
                        super.onError(e);
                        if (seq != requestSeq)
                            return;
                        loadTopInfo(null);
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);

                    }
                });
    }

    /**
     * A null map means "no data", and every total is written as 0. Otherwise each amount is read
     * with optInt, which falls back to 0 when a key is missing, and is formatted through
     * TransformUtils.num100. The workload line takes the unit from "unitCodeText", or "单位" when
     * that key is absent.
     */
    private void loadTopInfo(JSONObject map) {
        if (map == null) {
            tvConfirmworkload.setTextObject("已确认工作量：0");
            tvConfirmmoney.setTextObject("已确认工程款：0元");
            tvSettlemoney.setTextObject("已发放工资：0元");
            tvRewardmoney.setTextObject("奖励：0元");
            tvReducemoney.setTextObject("扣款：0元");
        } else {
            String unitCodeText = map.optString("unitCodeText", "单位");
            int confirmAmount = map.optInt("confirmAmount", 0);
            int confirmWorkLoad = map.optInt("confirmWorkLoad", 0);
            int workerReceive = map.optInt("workerReceive", 0);
            int totalReward = map.optInt("totalReward", 0);
            int totalReduce = map.optInt("totalReduce", 0);
            tvConfirmworkload.setTextObject("已确认工作量："+ TransformUtils.num100(confirmWorkLoad)+unitCodeText);
            tvConfirmmoney.setTextObject("已确认工程款：" + TransformUtils.num100(confirmAmount) + "元");
            tvSettlemoney.setTextObject("已发放工资：" + TransformUtils.num100(workerReceive) + "元");
            tvRewardmoney.setTextObject("奖励：" + TransformUtils.num100(totalReward) + "元");
            tvReducemoney.setTextObject("扣款：" + TransformUtils.num100(totalReduce) + "元");
        }
    }

    @OnClick({R.id.ll_common_back, R.id.img_bgongdetails_liushui_premonth, R.id.img_bgongdetails_liushui_nextmonth})
    public void onViewClicked(View view) {
        // Drops a click that closely follows the previous one, so a fast double tap on an arrow
        // moves only one month.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_bgongdetails_liushui_premonth:
                mCalendarView.scrollToPre();
                break;
            case R.id.img_bgongdetails_liushui_nextmonth:
                mCalendarView.scrollToNext();
                break;
            default:
                break;
        }
    }

}
