/*
 * Shows one attendance record, with summary counts in the header views and a list of entries
 * grouped by date below them. initData reads the attendance id and labour type from the intent
 * extras. Only when extras exist does initRecy set up the list and call requestData. The response
 * fills the summary views, then each key of recList becomes a date header row followed by that
 * date's parsed entries. The whole list is handed to MyRecyclerUtils in one call together with the
 * empty view.
 */
package com.zenmerel.yidiantiangong.labormodel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.SingleAttendanceBean;
import com.zenmerel.yidiantiangong.common.custom.LabortypeTextView;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.StringUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.labormodel.adapter.AttendanceListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：考勤表
 */
public class AttendanceSheetActivity extends BaseActivity {

    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.recy_attendance_list)
    LRecyclerView mRecyclerView;
    /**
     * Wrapped by mLRecyclerViewAdapter; both are created in initRecy.
     */
    private AttendanceListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Looked up by hand in initView and passed to loadMoreData so it can be shown when the list is
     * empty.
     */
    private View emptyView;//空布局
    @BindView(R.id.tv_attendance_projiecname)
    MyTextView tvProjiecname;
    @BindView(R.id.tv_attendance_kaigong)
    MyTextView tvKaigong;
    @BindView(R.id.tv_attendance_totaldays)
    MyTextView tvTotaldays;
    @BindView(R.id.tv_attendance_normaldays)
    MyTextView tvNormaldays;
    @BindView(R.id.tv_attendance_errordays)
    MyTextView tvErrordays;
    @BindView(R.id.tv_attendance_unattendancedays)
    MyTextView tvUnattendancedays;
    @BindView(R.id.ll_attendance_midcontainer)
    LinearLayout llAttendanceMidcontainer;
    @BindView(R.id.labor_attendance_self)
    LabortypeTextView laborAttendance;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.empty_attendance_list);
        tvCommonalphaTitle.setText("考勤");
    }
    /**
     * bundleInt is the id sent to getAttendstatisticsInfo and bundleType selects the labour label;
     * Bundle.getInt yields 0 for a missing key.
     */
    private int bundleInt;
    private int bundleType;
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, no list is set up and no request is made, so the screen shows only the
        // toast.
        if (bundle != null) {
            bundleInt = bundle.getInt("kaoqinid");
            bundleType = bundle.getInt("labortype");
            initRecy();
        } else {
            ToastUtils.showShort("获取考勤id失败");
        }

    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AttendanceListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // The list is loaded once per screen, with no paging and no pull to refresh.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        requestData();
    }

    private void requestData() {
        RetrofitHelper.getApiUserService().getAttendstatisticsInfo(bundleInt)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A missing "data" object throws JSONException and lands in the catch
                            // below. The optString fields default to "unknown", so an absent field
                            // shows that text instead of failing.
                            JSONObject js = new JSONObject(response);
                            JSONObject data = js.getJSONObject("data");
                            String recruitName = data.optString("recruitName", "unknown");
                            String projectName = data.optString("projectName", "unknown");
                            String startDate = data.optString("startDate", "unknown");
                            String endDate = data.optString("endDate", "unknown");
                            String days = data.optString("days", "unknown");
                            String normalDays = data.optString("normalDays", "unknown");
                            String exceptionDays = data.optString("exceptionDays", "unknown");
                            String unattendDays = data.optString("unattendDays", "unknown");

                            // Type 1 shows 点工; any other value, including the 0 from a missing
                            // extra, shows 包工.
                            if (bundleType == 1) {
                                laborAttendance.setTextObject("点工");
                            } else {
                                laborAttendance.setTextObject("包工");
                            }


                            tvProjiecname.setTextObject(projectName);
                            // Both dates pass through subDateString before being joined as "开工日期:"
                            // + start + "至" + end.
                            String startDateSub = StringUtils.subDateString(startDate);
                            String endDateSub = StringUtils.subDateString(endDate);
                            tvKaigong.setTextObject("开工日期:" + startDateSub + "至" + endDateSub);

                            tvTotaldays.setTextObject("共" + days + "天");
                            tvNormaldays.setTextObject(normalDays);
                            tvErrordays.setTextObject(exceptionDays);
                            tvUnattendancedays.setTextObject(unattendDays);
                            //recList列表
                            JSONObject recListJsons = data.optJSONObject("recList");
                            // With no recList object, the summary stays filled but loadMoreData is
                            // never called, so the list is not updated.
                            if(recListJsons==null){
                                return;
                            }
                            // Date groups appear in the order that keys() yields them.
                            Iterator iterator = recListJsons.keys();
                            ArrayList<SingleAttendanceBean> allList = new ArrayList<>();
                            while (iterator.hasNext()) {
                                String dateStr = (String) iterator.next();

                                // getString turns a JSON null into the text "null", so that value
                                // and an empty value both skip the date. Neither adds a header.
                                String ityJson = recListJsons.getString(dateStr);
                                if (TextUtils.isEmpty(ityJson)||TextUtils.equals("null",ityJson)) {
                                    continue;
                                }
                                //日期
                                SingleAttendanceBean data1 = new SingleAttendanceBean();
                                data1.setItemType(AttendanceListAdapter.ITEM_DATE);
                                data1.setMonthDate(dateStr);
                                allList.add(data1);

                                //具体信息
                                List<SingleAttendanceBean> singleAttendanceBeen = GsonUtils.parseList(ityJson, SingleAttendanceBean[].class);
                                allList.addAll(singleAttendanceBeen);
                            }
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, allList);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("获取考勤数据失败");
                            // On a parse failure, an empty list is still passed so that the empty
                            // view is shown.
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, new ArrayList<SingleAttendanceBean>());
                        }
                    }
                });

    }

    @OnClick(R.id.ll_commonalpha_back)
    public void onViewClicked() {
        // The back button just closes the screen.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_sheet;
    }

}
