/*
 * Shows the wage breakdown for one contracted-labour record whose id comes from the launching
 * Intent. initData reads the id, initRecy sets up a list with paging and refresh turned off, and
 * requestData fetches the record once as a raw JSON string. The data object first fills the
 * summary views and the shared unit, project, worker and leader fields. Its payMap is then
 * flattened into title rows, each followed by its detail rows. Every failure path resets the
 * summary to placeholders and passes a null list to loadMoreData.
 */
package com.zenmerel.yidiantiangong.indexmodel.baogong;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.baogong.BgongProjectDetailsLiushuiBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.BGongLiushuiAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BgongLabordetailsSalaryActivity extends BaseActivity {


    @BindView(R.id.ll_commonalpha_back)
    LinearLayout llCommonalphaBack;
    @BindView(R.id.tv_commonalpha_title)
    MyTextView tvCommonalphaTitle;
    @BindView(R.id.img_bgonglabor_attendance_flag)
    ImageView imgBgonglaborAttendanceFlag;
    @BindView(R.id.tv_bgonglabor_salary_projectname)
    MyTextView tvProjectname;
    @BindView(R.id.tv_bgonglabor_salary_rangedate)
    MyTextView tvRangedate;
    @BindView(R.id.tv_bgonglabor_salary_workload)
    MyTextView tvWorkload;
    @BindView(R.id.tv_bgonglabor_salary_settlement)
    MyTextView tvSettlement;
    @BindView(R.id.ll_bgonglabor_salary_container)
    LinearLayout llBgonglaborSalaryContainer;
    @BindView(R.id.recy_bgonglabor_salary)
    LRecyclerView mRecyclerView;
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;

    /**
     * Read from extras key "bgonglaborid" and sent as the only request argument. Bundle.getInt
     * yields 0 when the key is absent.
     */
    private int bundleInt;

    private BGongLiushuiAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private View emptyView;

    /**
     * Replaced by loadTopInfo only when the response has a unit field. It is appended to the
     * workload figure and copied into every detail row.
     */
    private String unitCodeText="单位"; //返回的单位

    /**
     * Set by loadTopInfo and copied into each detail row. They stay null until a response with a
     * data object has been read.
     */
    private String projectName;
    private String workerName;
    private String leaderName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bgong_labordetails_salary;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Passed together with the adapter to every loadMoreData call.
        emptyView = findViewById(R.id.empty_bgonglabor_salary);
        tvCommonalphaTitle.setTextObject("工资");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the list is never set up and no request is sent, so adapter stays null.
        if (null != bundle) {
            bundleInt = bundle.getInt("bgonglaborid");
            initRecy();
        } else {
            ToastUtils.showShort("获取包工需求id失败");
        }
    }

    private void initRecy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new BGongLiushuiAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        // All rows come from the single request in requestData, so neither load-more nor
        // pull-to-refresh is offered.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        // Must follow adapter creation, because every callback hands adapter and mRecyclerView to
        // loadMoreData.
        requestData();
    }

    private void requestData() {
        RetrofitHelper.getApiBooksService()
                .getIndexBgongDetailsSalary(bundleInt)
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            List<BgongProjectDetailsLiushuiBean> list = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject jsonData = jsonObject.optJSONObject("data");
                            // If data is missing, jsonData is null and this call throws; the catch
                            // below then shows the placeholder state.
                            JSONObject jsonPayMap = jsonData.optJSONObject("payMap");
                            // Runs before any rows are built, so the shared fields hold this
                            // response's values when they are copied into the detail rows.
                            loadTopInfo(jsonData);
                            if (null == jsonPayMap) {
                                MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);
                                return;
                            }

                            // Example: payMap {"A": [x, y], "B": []} becomes three rows: a type-1
                            // title "A", then x and y as type-3 rows. "B" adds nothing.
                            Iterator<String> keys = jsonPayMap.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray valueArray = jsonPayMap.optJSONArray(key);

                                // Skipping null or empty values keeps a title row from appearing
                                // with no detail rows under it.
                                if (null == valueArray || valueArray.length() == 0) {
                                    continue;
                                }
                                BgongProjectDetailsLiushuiBean bgongProjectDetailsLiushuiBean = new BgongProjectDetailsLiushuiBean();
                                bgongProjectDetailsLiushuiBean.setItemType(BGongLiushuiAdapter.LIUSHUI_TIME);
                                bgongProjectDetailsLiushuiBean.setDateTittle(key);
                                list.add(bgongProjectDetailsLiushuiBean);
                                int length = valueArray.length();
                                for (int i = 0; i < length; i++) {
                                    // Each element is cast to JSONObject, so a non-object element
                                    // throws and sends the whole list to the catch path.
                                    BgongProjectDetailsLiushuiBean beanChild = GsonUtils.fromJson(((JSONObject) valueArray.get(i)).toString(), BgongProjectDetailsLiushuiBean.class);
                                    beanChild.setItemType(BGongLiushuiAdapter.SALARYITEM_BGONG);
                                    beanChild.setUnitText(unitCodeText);
                                    beanChild.setProjectName(projectName);
                                    beanChild.setWorkerName(workerName);
                                    beanChild.setLeaderName(leaderName);
                                    list.add(beanChild);
                                }
                            }
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, list);

                        } catch (Exception e) {
                            // A parse failure shows a toast, resets the summary and drops rows
                            // already built.
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            loadTopInfo(null);
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base observer's handling, the screen is reset the same way as
                        // on a parse failure.
                        super.onError(e);
                        loadTopInfo(null);
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView, emptyView, adapter, null);
                    }
                });
    }

    /**
     * A null argument writes fixed placeholders and leaves the shared fields as they were.
     * Otherwise every key is read with a fallback, so missing keys never throw.
     */
    private void loadTopInfo(JSONObject jsonData) {
        if (null == jsonData) {
            tvProjectname.setTextObject("项目");
            tvRangedate.setTextObject("开工日期：");
            tvWorkload.setTextObject("0");
            tvSettlement.setTextObject("0元");
        } else {
            unitCodeText=jsonData.optString("unit","单位");

            projectName = jsonData.optString("projectName","");
             String   startDate = jsonData.optString("startDate","");
             String  endDate = jsonData.optString("endDate","");
                double totalSalary= jsonData.optDouble("totalSalary",0);
          double   totalWorkLoad= jsonData.optDouble("totalWorkLoad",0);
               workerName = jsonData.optString("workerName","");
                leaderName = jsonData.optString("leaderName","");
          int    projectId= jsonData.optInt("projectId",0);
           int     totalPayment= jsonData.optInt("totalPayment",0);

            tvProjectname.setTextObject(projectName);
            // The dates are joined as they are, so when both are missing the label ends with a
            // lone "-".
            tvRangedate.setTextObject("开工日期：" + startDate + "-" + endDate);
            tvWorkload.setTextObject(TransformUtils.num100(totalWorkLoad)+unitCodeText);
            tvSettlement.setTextObject(TransformUtils.num100(totalSalary)+"元");
        }
    }

    @OnClick(R.id.ll_commonalpha_back)
    public void onViewClicked() {
        finish();
    }
}
