/*
 * Shows a paged job list with pull-to-refresh and load-more, filtered by sort order (antListType),
 * job kind (antSearchType), the stored work-type codes and the stored location. refreshData resets
 * paging, raises requestGeneration and clears the list before calling requsetData; load-more
 * raises pageIndex until it reaches the server's page count. Each request remembers the generation
 * it was sent under, and replies from an earlier generation are dropped so a changed filter never
 * mixes old pages in. Row taps open the contracting detail screen for items tagged TYPE_BAOGONG
 * and the ordinary hire detail screen for the rest.
 */
package com.zenmerel.yidiantiangong.findjobmodel.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.WorkstatusBean;
import com.zenmerel.yidiantiangong.bean.findjob.JobsInfoListBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.custom.RichText;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.OptionsPickerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.RouteUtil;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.findjobmodel.adapter.FindworkListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class FindjobInfoFragment extends BaseFragment {
    @BindView(R.id.img_empty_container)
    ImageView imgEmptyContainer;
    @BindView(R.id.tv_empty_container)
    MyTextView tvEmptyContainer;

    @BindView(R.id.btn_findwork_distance)
    MyTextView btnDistance;
    @BindView(R.id.btn_findwork_pricest)
    MyTextView btPricest;

    @BindView(R.id.rich_findwork_listtype)
    RichText richType;
    @BindView(R.id.recy_findwork_list)
    LRecyclerView mRecyclerView;
    private View emptyView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private FindworkListAdapter adapter;
    /**
     * Page number sent with the next request, starting at 1; load-more raises it and a failed
     * load-more request lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last accepted response; it stays 0 until one arrives, so a load-more
     * before then is answered with setNoMore.
     */
    private int pageTotal = 0;
    private int antListType = 0; //0为按距离，1为按价格
    private int antSearchType = 0; //0为点工，1为班组 ，2为包工
    private String strCodes;
    /**
     * Raised on every refresh; a reply whose captured value differs from this one belongs to an
     * older list and is ignored.
     */
    private int requestGeneration = 0;
    /**
     * Picker choices in the same order as their statusType values 0, 1 and 2, which is the index
     * the picker returns.
     */
    private List<WorkstatusBean> workstatusBeans = new ArrayList<>();//0为点工，1为班组 ，2为包工

    public static FindjobInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        FindjobInfoFragment fragment = new FindjobInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_findjob_info;
    }

    @Override
    protected void initView(View rootView) {
        emptyView = rootView.findViewById(R.id.empty_findwork);
        tvEmptyContainer.setTextObject("点击刷新数据");
        initRecy();
    }

    @Override
    protected void initData() {
        // Work-type codes stored under USERWORKTYPES; an empty string is sent when none are
        // stored.
        strCodes = SPUtils.getInstance().getString("USERWORKTYPES","");
        WorkstatusBean workstatusBean = new WorkstatusBean();
        workstatusBean.setStatusName("点工");
        workstatusBean.setStatusType(0);
        WorkstatusBean workstatusBean1 = new WorkstatusBean();
        workstatusBean1.setStatusName("班组点工");
        workstatusBean1.setStatusType(1);
        WorkstatusBean workstatusBean2 = new WorkstatusBean();
        workstatusBean2.setStatusName("包工");
        workstatusBean2.setStatusType(2);
        workstatusBeans.add(workstatusBean);
        workstatusBeans.add(workstatusBean1);
        workstatusBeans.add(workstatusBean2);
        // The first page is fetched directly here without refreshData, so the generation stays at
        // 0 for it.
        requsetData();
    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBaseContext);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new FindworkListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //关联bar
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadMoreEnabled(true);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
               refreshData();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pageTotal 3, pages 2 and 3 are fetched on the next two load-mores, and
                // after that the list is marked as having no more.
                if (pageIndex < pageTotal) {
                    pageIndex++;
                    requsetData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                JobsInfoListBean.DataBean dataBean = adapter.getDataList().get(position);
                int id = dataBean.getId();
                // Only items loaded while the contracting kind was chosen carry TYPE_BAOGONG,
                // because the success handler tags them.
                if (dataBean.getItemType()==FindworkListAdapter.TYPE_BAOGONG) { //包工
                    RouteUtil.forwardBgongHireworkerDetails(id);
                } else {
                    RouteUtil.forwardHireworkerDetails(id);
                }
            }
        });
    }

    /**
     * 更新工种列表后刷新
     */
    public void refreshWorkCode() {
        // Reads the codes again because the stored work-type list was changed elsewhere, then
        // reloads from page 1.
        strCodes = SPUtils.getInstance().getString("USERWORKTYPES","");
        refreshData();
    }

    /**
     * 清空工种条件后刷新列表
     */
    public void refreshEmptyWorkCode() {
        strCodes = "";
        refreshData();
    }

    /**
     * The generation is raised before the list is cleared and the request is sent, so any reply
     * still pending for the old filters arrives stale and is dropped.
     */
    public void refreshData() {
        pageIndex = 1;
        pageTotal = 0;
        requestGeneration++;
        MyRecyclerUtils.getInstance().clearData(adapter, mLRecyclerViewAdapter);
        requsetData();
    }

    public void requsetData() {
        // Falls back to the app's default coordinates when no location has been stored.
        String latitude = SPUtils.getInstance().getString("LATITUDE", ConfigConstant.DEFAULTLATITUDE);
        String longitude = SPUtils.getInstance().getString("LONGITUDE", ConfigConstant.DEFAULTLONGITUDE);
        Observable<String> observable;
        // Kinds 0 and 1 use getJobsList; the team kind passes an extra leading 1 to that call.
        // Kind 2 uses the separate contracting endpoint, and any other value behaves like kind 0.
        switch (antSearchType) {
            case 0://点工
                observable = RetrofitHelper.getApiJobsService().getJobsList(antListType,longitude,latitude,pageIndex,strCodes);
                break;
            case 1://班组
                observable = RetrofitHelper.getApiJobsService().getJobsList(1,antListType,longitude,latitude,pageIndex,strCodes);
                break;
            case 2://包工
                observable = RetrofitHelper.getApiJobsService().getJobsBgongList(antListType,longitude,latitude,pageIndex,strCodes);
                break;
            default:
                observable = RetrofitHelper.getApiJobsService().getJobsList(antListType,longitude,latitude,pageIndex,strCodes);
                break;
        }
        // Captured at send time and compared in both callbacks against the field, which may have
        // moved on by then.
        final int generation = requestGeneration;
        observable.compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        try {
                            JobsInfoListBean jobsInfoListBean = GsonUtils.fromJson(data, JobsInfoListBean.class);
                            // Updated from each accepted page, so later load-more checks use the
                            // server's latest count.
                            pageTotal = jobsInfoListBean.getPage().getPageCount();
                            List<JobsInfoListBean.DataBean> dataList = jobsInfoListBean.getData();
                            // Responses from requests made before the last refresh are dropped
                            // above, so the current antSearchType is the type of this request.
                            if (antSearchType == 2 && !CollectionUtils.isEmpty(dataList)) {
                                for (JobsInfoListBean.DataBean jobsInfoBean : dataList) {
                                    jobsInfoBean.setItemType(FindworkListAdapter.TYPE_BAOGONG);//包工
                                }
                            }
                            MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,dataList);
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                            // A parse failure still stops the refresh indicator, so the list can
                            // be pulled or scrolled again.
                            mRecyclerView.refreshComplete(20);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The list stops its refresh indicator when a request fails, so
                        // pull-to-refresh and load-more can be used again, and a failed page is
                        // asked for again.
                        if (generation == requestGeneration && pageIndex > 1) {
                            pageIndex--;
                        }
                        mRecyclerView.refreshComplete(20);
                    }
                });
    }

    @OnClick({R.id.btn_findwork_distance, R.id.btn_findwork_pricest,R.id.rich_findwork_listtype,R.id.img_empty_container})
    public void onViewClicked(View view) {
        // Fast repeated taps are ignored so one press does not start two refreshes.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_findwork_distance:
                // Tapping the sort that is already active does nothing, which avoids a needless
                // reload.
                if (antListType == 0) {
                    return;
                }
                // The active sort button is shown larger and bold, and the other one smaller and
                // regular.
                btnDistance.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts15_textsize));
                btnDistance.getPaint().setFakeBoldText(true);
                btPricest.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts12_textsize));
                btPricest.getPaint().setFakeBoldText(false);
                antListType = 0;
                refreshData();
                break;
            case R.id.btn_findwork_pricest:
                if (antListType == 1) {
                    return;
                }
                btnDistance.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts12_textsize));
                btnDistance.getPaint().setFakeBoldText(false);
                btPricest.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimen(R.dimen.ts15_textsize));
                btPricest.getPaint().setFakeBoldText(true);
                antListType = 1;
                refreshData();
                break;
            case R.id.rich_findwork_listtype:
                // The label is updated on every pick, but the list reloads only when the chosen
                // kind differs from the current one.
                OptionsPickerUtils.getInstance().initSingleOptionPicker(mBaseContext, workstatusBeans, "选择类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        WorkstatusBean workstatusBean = workstatusBeans.get(options1);
                        String pickerViewText = workstatusBean.getPickerViewText();
                        int statusType = workstatusBean.getStatusType();
                        richType.setTextObject(pickerViewText);
                        if (antSearchType==statusType) {
                            return;
                        }
                        antSearchType = statusType;
                        refreshData();
                    }
                }).show();
                break;
            case R.id.img_empty_container:
                    // The empty-state image doubles as a retry button and reloads from page 1.
                    refreshData();
                break;
            default:
                break;
        }
    }
}
