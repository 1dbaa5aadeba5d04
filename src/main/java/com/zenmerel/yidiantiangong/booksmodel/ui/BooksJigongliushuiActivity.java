/*
 * Shows one month's work-record ledger: a header of monthly totals and a list of daily rows,
 * reloaded whenever the calendar's month changes. initData sets the month label from the
 * CalendarView and registers a month listener. initRecy then builds the list and makes the first
 * request. requestData chains two calls in fixed order, the header totals and then the day list,
 * both keyed by the label's current text. The header result is parked in headInfoBean and read
 * back in onSuccess, while paraseJsonBean flattens each day's JSON into typed rows for
 * LiushuiListAdapter. The arrow buttons only move the calendar, and its month listener triggers
 * the next reload.
 */
package com.zenmerel.yidiantiangong.booksmodel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.haibin.calendarview.CalendarView;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseActivity;
import com.zenmerel.yidiantiangong.bean.books.JigongLiushuiHeadInfoBean;
import com.zenmerel.yidiantiangong.bean.books.JigongLiushuiListInfoBean;
import com.zenmerel.yidiantiangong.bean.books.JigongliushuiTempBean;
import com.zenmerel.yidiantiangong.booksmodel.adapter.LiushuiListAdapter;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.ComputeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.compute.TransformUtils;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 记工流水
 */

public class BooksJigongliushuiActivity extends BaseActivity {

    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.img_books_liushui_premonth)
    ImageView imgPremonth;
    @BindView(R.id.tv_books_liushui_monthtext)
    MyTextView tvMonthtext;
    @BindView(R.id.img_books_liushui_nextmonth)
    ImageView imgNextmonth;
    @BindView(R.id.tv_books_liushui_gongzi)
    MyTextView tvGongzi;
    @BindView(R.id.tv_books_liushui_jigong)
    MyTextView tvJigong;
    @BindView(R.id.tv_books_liushui_tiaozheng)
    MyTextView tvTiaozheng;
    @BindView(R.id.tv_books_liushui_jiesuan)
    MyTextView tvJiesuan;
    @BindView(R.id.recy_books_liushui)
    LRecyclerView mRecyclerView;
    @BindView(R.id.calendarView_books_liushui)
    CalendarView mCalendarView;

    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;

    private View emptyView;
    private String emptyText;
    private int requestSeq;
    /**
     * Created once in initRecy; the month listener passes it to clearData, so initRecy must have
     * run before any month change.
     */
    private LiushuiListAdapter adapter;
    /**
     * Wraps adapter for LRecyclerView and stays null until initRecy runs.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Set in onSuccess from the header parsed by that request; while it is null, onSuccess leaves
     * the total labels untouched.
     */
    private JigongLiushuiHeadInfoBean.MapBean headInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_jigongliushui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void initView() {
        emptyView=findViewById(R.id.empty_books_liushui);
        emptyText = tvEmptyContainer.getText().toString();
        tvCommonMiddletitle.setTextObject("记工流水");
    }

    @Override
    protected void initData() {
        // The label starts at the calendar's current year and month; requestData reads this text
        // back as the query month, so it must be set before the first request.
        String s = StringUtils.transformMonth(mCalendarView.getCurYear(), mCalendarView.getCurMonth());
        tvMonthtext.setTextObject(s);

        // On each month change the label is updated first, then the old rows are cleared and the
        // data reloaded, because requestData takes its month from the label text.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                String s = StringUtils.transformMonth(year, month);
                tvMonthtext.setTextObject(s);
                tvJigong.setTextObject("");
                tvJiesuan.setTextObject("");
                tvTiaozheng.setTextObject("");
                tvGongzi.setTextObject("");
                //清空list数据
                MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
                requestData();
            }
        });

        // Runs after the listener is registered; it creates the adapter that clearData needs and
        // also starts the first load.
        initRecy();
    }

    private void initRecy() {
        // A plain vertical list; the item adapter goes through an LRecyclerViewAdapter wrapper,
        // and that wrapper is what the view receives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new LiushuiListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);

        // Pull-to-refresh and load-more are both off, because one request returns the whole month
        // and new data arrives only through the calendar listener.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);

        requestData();
    }

    /**
     * concatMap runs the header request and then the list request, so the list call starts only
     * after the header response has been handled. A header parse failure is toasted but does not
     * stop the list request. The month is read from tvMonthtext once, when the request starts.
     */
    private void requestData() {
        final int seq = ++requestSeq;
        final String month = tvMonthtext.getText().toString();
        final JigongLiushuiHeadInfoBean.MapBean[] head = new JigongLiushuiHeadInfoBean.MapBean[1];
        RetrofitHelper.getApiBooksService().getBooksLiushuiInfo(month)
                .concatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        try {
                            // If parsing throws, the exception is toasted and this request's
                            // header stays empty.
                            JigongLiushuiHeadInfoBean infoBean = GsonUtils.fromJson(s, JigongLiushuiHeadInfoBean.class);
                            head[0]=infoBean.getMap();
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                        // The list endpoint gets the label text with "-01" appended, while the
                        // header endpoint got the bare label text.
                        return RetrofitHelper.getApiBooksService()
                                .getBooksLiushuiList(month+"-01");
                    }
                })
                .concatMap(new Function<String, ObservableSource<List<JigongliushuiTempBean>>>() {
                    @Override
                    public ObservableSource<List<JigongliushuiTempBean>> apply(String s) throws Exception {
                        // Parse errors are caught inside paraseJsonBean, so this step emits an
                        // empty or partial list instead of failing the chain.
                        List<JigongliushuiTempBean> jigongLiushuiListInfoBeans = paraseJsonBean(s);
                        return Observable.just(jigongLiushuiListInfoBeans);
                    }
                })
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, true))
                .subscribe(new MyObserver<List<JigongliushuiTempBean>>() {
                    @Override
                    public void onSuccess(List<JigongliushuiTempBean> jigongLiushuiListInfoBeans) {
                        if (seq != requestSeq)
                            return;
                        headInfoBean = head[0];
                        tvEmptyContainer.setTextObject(emptyText);
                        // The hour total combines num10 of getSumHour with getSumAdjustHour, and
                        // the wage total combines num100 of getSumAmount with getSumAdjustMoney,
                        // both through ComputeUtils.jia. Settlement and deduction show num100 of
                        // their sums alone, with no adjustment term.
                        if (headInfoBean!=null) {
                            String jigongshu = ComputeUtils.jia(TransformUtils.num10(headInfoBean.getSumHour()), headInfoBean.getSumAdjustHour());
                            tvJigong.setTextObject(jigongshu+"工");
                            tvJiesuan.setTextObject(TransformUtils.num100(headInfoBean.getSumPayRoll())+"元");
                            tvTiaozheng.setTextObject(TransformUtils.num100(headInfoBean.getSumDeductAmount())+"元");
                            String gongzi = ComputeUtils.jia(TransformUtils.num100(headInfoBean.getSumAmount()), headInfoBean.getSumAdjustMoney());
                            tvGongzi.setTextObject(gongzi+"元");
                        }
                        // The rows, possibly empty, go to the list helper together with the empty
                        // view.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,jigongLiushuiListInfoBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (seq != requestSeq)
                            return;
                        // On failure a null list is handed over and the empty container's text is
                        // replaced with the failure message.
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,null);
                        tvEmptyContainer.setTextObject("加载失败");
                    }
                });
    }

    /**
     * 解析json数据
     */
    private List<JigongliushuiTempBean> paraseJsonBean(String s) {
        // Each key of the "data" object is a day. Every day yields a type 1 header row, then its
        // detail rows: type 2 for hours when getHour is above zero, type 3 for each fine, type 4
        // for each hour adjustment and type 5 for each settlement. For example, a day with 8
        // hours, one fine and one settlement gives rows of types 1, 2, 3, 5. Any exception,
        // including one from a missing "data" object, is toasted and the rows built so far are
        // returned.
        List<JigongliushuiTempBean> liushuiTempBeanList = new ArrayList<>();
        try {
            JSONObject core = new JSONObject(s);
            JSONObject jsonObjData = core.optJSONObject("data");
            // 结果中的字段都是日期
            Iterator<String> iterator = jsonObjData.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject jsonObjDetail = jsonObjData.optJSONObject(key);
                //进日期
                JigongliushuiTempBean infoBean1 = new JigongliushuiTempBean();
                infoBean1.setOnlyTime(key);
                infoBean1.setItemType(LiushuiListAdapter.LIUSHUI_TIME);
                liushuiTempBeanList.add(infoBean1);

                // A day whose value is not an object still gets its type 1 row but no detail rows.
                if (jsonObjDetail==null)
                    continue;

                // The day object is serialised back to text and parsed with Gson to reach the
                // typed getters.
                JigongLiushuiListInfoBean listInfoBean = GsonUtils.fromJson(jsonObjDetail.toString(), JigongLiushuiListInfoBean.class);
                //是否有工时
                if (listInfoBean.getHour() > 0) {
                    JigongliushuiTempBean infoBean2 = new JigongliushuiTempBean();
                    infoBean2.setItemType(LiushuiListAdapter.LIUSHUI_SHANGBAN);
                    infoBean2.setHour(listInfoBean.getHour());
                    infoBean2.setLeaderName(listInfoBean.getLeaderName());
                    infoBean2.setProjectName(listInfoBean.getProjectName());
                    infoBean2.setWorkerName(listInfoBean.getWorkerName());
                    infoBean2.setWorkTypeCodeName(listInfoBean.getWorkTypeCodeName());
                    // The day's amount is stored as the hours row's price.
                    infoBean2.setPrice(listInfoBean.getAmount());
                    liushuiTempBeanList.add(infoBean2);
                }

                //罚款
                List<JigongLiushuiListInfoBean.FineListBean> fineList = listInfoBean.getFineList();
                // A day with zero hours but fines, adjustments or settlements still gets those
                // rows; they do not depend on the hours row.
                if (!CollectionUtils.isEmpty(fineList)) {
                    int size = fineList.size();
                    for (int i=0;i<size;i++) {
                        JigongLiushuiListInfoBean.FineListBean fineListBean = fineList.get(i);
                        JigongliushuiTempBean infoBean3 = new JigongliushuiTempBean();
                        infoBean3.setItemType(LiushuiListAdapter.LIUSHUI_JIANFGCHENG);
                        infoBean3.setFineType(fineListBean.getFineType());
                        infoBean3.setFineFee(fineListBean.getFineFee());
                        infoBean3.setProjectName(fineListBean.getProjectName());
                        infoBean3.setLeaderName(fineListBean.getLeaderName());
                        infoBean3.setRemark(fineListBean.getRemark());
                        liushuiTempBeanList.add(infoBean3);
                    }
                }

                //调工
                List<JigongLiushuiListInfoBean.AdjustHourListBean> adjustHourList = listInfoBean.getAdjustHourList();
                if (!CollectionUtils.isEmpty(adjustHourList)) {
                    int size = adjustHourList.size();
                    for (int i=0;i<size;i++) {
                        JigongLiushuiListInfoBean.AdjustHourListBean adjustHourListBean = adjustHourList.get(i);
                        JigongliushuiTempBean infoBean4 = new JigongliushuiTempBean();
                        infoBean4.setItemType(LiushuiListAdapter.LIUSHUI_TIAOZHENG);
                        infoBean4.setChangeMoney(adjustHourListBean.getChangeMoney());
                        infoBean4.setLeaderName(adjustHourListBean.getLeaderName());
                        infoBean4.setRemark(adjustHourListBean.getRemark());
                        infoBean4.setWorkTypeCodeName(adjustHourListBean.getWorkTypeCodeName());
                        infoBean4.setWorkerName(adjustHourListBean.getWorkerName());
                        infoBean4.setChangeHour(adjustHourListBean.getChangeHour());
                        infoBean4.setProjectName(adjustHourListBean.getProjectName());
                        liushuiTempBeanList.add(infoBean4);
                    }
                }
                
                //结算
                List<JigongLiushuiListInfoBean.PayRollListBean> payRollList = listInfoBean.getPayRollList();
                if (!CollectionUtils.isEmpty(payRollList)) {
                    int size = payRollList.size();
                    for (int i=0;i<size;i++) {
                        JigongLiushuiListInfoBean.PayRollListBean payRollListBean = payRollList.get(i);
                        JigongliushuiTempBean infoBean5 = new JigongliushuiTempBean();
                        infoBean5.setItemType(LiushuiListAdapter.LIUSHUI_JIESUAN);
                        // Settlement rows fill setTeamLeaderName, not setLeaderName as the other
                        // row types do.
                        infoBean5.setAmount(payRollListBean.getAmount());
                        infoBean5.setTeamLeaderName(payRollListBean.getTeamLeaderName());
                        infoBean5.setWorkerName(payRollListBean.getWorkerName());
                        infoBean5.setProjectName(payRollListBean.getProjectName());
                        liushuiTempBeanList.add(infoBean5);
                    }
                }
            }
        } catch (Exception e) {
            MyExceptionUtils.getInstance().toastExceptionInfo(e);
        }
        // Never null: the list is empty when nothing parsed.
        return liushuiTempBeanList;
    }

    @OnClick({R.id.ll_common_back, R.id.img_books_liushui_nextmonth, R.id.img_books_liushui_premonth})
    public void onViewClicked(View view) {
        // Clicks that isFastDoubleClick flags are dropped for all three buttons, back included.
        if (DoubleUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.img_books_liushui_nextmonth:
                //跳到下一个月份
                mCalendarView.scrollToNext();
                break;
            case R.id.img_books_liushui_premonth:
                //跳到上一个月份
                mCalendarView.scrollToPre();
                break;
        }
    }


}
