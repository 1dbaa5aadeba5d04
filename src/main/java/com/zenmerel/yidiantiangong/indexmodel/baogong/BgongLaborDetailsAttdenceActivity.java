/*
 * Shows the attendance of one contract-labour record. The id from the launching intent's extras is
 * sent to getIndexBgongAttendanceInfo, and the raw JSON string reply is parsed by hand. Summary
 * fields from the reply's data object fill the header text views. Its attendMap is flattened into
 * one list in which each month key becomes a header row (item type 1) followed by its detail rows
 * (item type 2). bundleInt, set in initData, is used both for the request and for every detail
 * row, and the list and request are set up only when extras exist.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.SingleAttendanceBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.labormodel.adapter.AttendanceListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BgongLaborDetailsAttdenceActivity extends BaseActivity {


    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.tv_bgonglabor_attendance_projiecname)
    MyTextView tvProjiecname;
    @BindView(R.id.tv_bgonglabor_attendance_normaldays)
    MyTextView tvNormaldays;
    @BindView(R.id.tv_bgonglabor_attendance_unattendancedays)
    MyTextView tvUnattendancedays;
    @BindView(R.id.ll_bgonglabor_attendance_midcontainer)
    LinearLayout llBgonglaborAttendanceMidcontainer;
    @BindView(R.id.recy_bgonglabor_attendance)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;
    @BindView(R.id.tv_bgonglabor_attendance_daterange)
    MyTextView tvDaterange;


    /**
     * Empty-state view found in initView; it is handed to MyRecyclerUtils together with the loaded
     * list.
     */
    private View emptyView;
    /**
     * Id from the "bgonglaborid" extra. Bundle.getInt yields 0 when the key is absent, and that 0
     * would still be sent. It is also stamped on every detail row as its recruit id.
     */
    private int bundleInt;

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Holds the flattened rows; it is wrapped by mLRecyclerViewAdapter, which is what the
     * LRecyclerView actually receives.
     */
    private AttendanceListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Looked up with plain findViewById, unlike the bound fields above.
        emptyView = findViewById(R.id.empty_bgonglabor_attendance);
        tvCommonalphaTitle.setTextObject("包工考勤");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the list never gets an adapter and no request is made; only the toast
        // reports it.
        if (bundle != null) {
            bundleInt = bundle.getInt("bgonglaborid");
            initRecy();
        } else {
            ToastUtils.showShort("获取包工考勤id失败");
        }
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new AttendanceListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // The whole attendance arrives in one request, so paging and pull-to-refresh are turned
        // off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        requestData();
    }

    private void requestData() {
        // attendMap keys are only known at run time, which is why the body is read as a String and
        // walked with org.json.
        RetrofitHelper.getApiBooksService().getIndexBgongAttendanceInfo(bundleInt)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        try {
                            //最外层对象
                            JSONObject baseObj = new JSONObject(o);
                            // getJSONObject throws JSONException when data is missing or not an
                            // object, which lands in the first catch and shows the failure toast.
                            // The optString calls below never throw and fall back to "unknown".
                            JSONObject dataObj = baseObj.getJSONObject("data");
                            String recruitName = dataObj.optString("recruitName", "unknown");
                            String projectName = dataObj.optString("projectName", "unknown");
                            String allDays = dataObj.optString("allDays", "unknown");
                            String attendDays = dataObj.optString("attendDays", "unknown");
                            String unattendDays = dataObj.optString("unattendDays", "unknown");
                            String startDay = dataObj.optString("startDay", "unknown");
                            String endDay = dataObj.optString("endDay", "unknown");

                            tvProjiecname.setTextObject(projectName);
                            tvNormaldays.setTextObject(attendDays);
                            tvUnattendancedays.setTextObject(unattendDays);
                            tvDaterange.setTextObject("开工日期：" + startDay + "至" + endDay);

                            //获取attendMap
                            JSONObject attendMapObj = dataObj.optJSONObject("attendMap");
                            // A reply without attendMap keeps the header texts just set and
                            // returns before the list or emptyView is touched.
                            if (attendMapObj == null) return;
                            // Each key is a month label, and months are added in the order this
                            // iterator yields them.
                            Iterator<String> dateList = attendMapObj.keys();

                            List<SingleAttendanceBean> attendanceBeanList = new ArrayList<>();
                            while (dateList.hasNext()) {
                                String monthDate = dateList.next();
                                JSONArray  singleDetailsArray= attendMapObj.optJSONArray(monthDate);
                                // Months whose value is missing, not an array, or empty get no
                                // header row, so a header never appears without detail rows.
                                if (singleDetailsArray==null||singleDetailsArray.length() ==0){
                                    continue;
                                }
                                //月份时间数据
                                SingleAttendanceBean headBean = new SingleAttendanceBean();
                                headBean.setItemType(AttendanceListAdapter.ITEM_DATE);
                                headBean.setMonthDate(monthDate);
                                attendanceBeanList.add(headBean);

                                int length = singleDetailsArray.length();
                                for(int i = 0; i<length; i++){
                                    // A non-object element makes this cast throw
                                    // ClassCastException, which is handled by the general catch
                                    // below rather than the JSON one.
                                    JSONObject jsonobjects= (JSONObject) singleDetailsArray.get(i);
                                    String s = jsonobjects.toString();
                                    // Each element is re-serialised and parsed by Gson, so field
                                    // mapping follows SingleAttendanceBean rather than this loop.
                                    SingleAttendanceBean singleObj = GsonUtils.fromJson(s, SingleAttendanceBean.class);
                                    // Type 2 marks a detail row. The recruit id and month set here
                                    // overwrite anything Gson filled in for those fields.
                                    singleObj.setItemType(AttendanceListAdapter.ITEM_BGONG);
                                    singleObj.setRecruitId(bundleInt);
                                    singleObj.setMonthDate(monthDate);
                                    attendanceBeanList.add(singleObj);
                                }
                            }
                            // The complete list and emptyView are handed over in one call, after
                            // every month has been walked.
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, attendanceBeanList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("包工考勤信息获取失败");
                        } catch (Exception e) {
                            // Any other failure, such as the cast above, goes to MyExceptionUtils
                            // instead of the fixed toast.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                });
    }

    @OnClick(R.id.ll_commonalpha_back)
    public void onViewClicked() {
        // The back row only closes this screen.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_labordetails_attdence;
    }


}
