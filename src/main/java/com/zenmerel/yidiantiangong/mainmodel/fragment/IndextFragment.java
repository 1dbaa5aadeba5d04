/*
 * Shows a home screen built from one server call: weather and city go into header views, and the
 * list gets a banner row followed by sections of work entries for today, tomorrow and the day
 * after. City and coordinates are read from SPUtils in initData and sent with every getIndexInfo
 * request. A successful location fix from the city selector overwrites them. getIndexInfo runs
 * once when the list is first set up, on pull-to-refresh, and when the fragment is shown again
 * while isLoadSuccess is false; the last two clear the adapter first. The observer callbacks write
 * isLoadSuccess, and onFinish also asks the user to enable notifications.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.IndexInfoBean;
import com.zenmerel.yidiantiangong.bean.TestBean;
import com.zenmerel.yidiantiangong.common.constant.ConfigConstant;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.listener.OnGetLocationListener;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MapGdUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyRecyclerUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.CollectionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.NotificationUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.PermissionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.TimeUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ToastUtils;
import com.zenmerel.yidiantiangong.dialogfragment.ConfirmDialog;
import com.zenmerel.yidiantiangong.dialogfragment.SetPermissionDialog;
import com.zenmerel.yidiantiangong.mainmodel.adapter.IndexListAdapter;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.dialog.DialogUtils;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class IndextFragment extends BaseFragment {

    @BindView(R.id.tv_index_top_wendu)
    MyTextView tvWendu; //天气温度

    @BindView(R.id.tv_index_top_tianqi)
    MyTextView tvTianqi;    //天气

    @BindView(R.id.tv_index_cityname)
    MyTextView tvCityname;  //当前城市名称

    @BindView(R.id.ll_index_cityselect)
    LinearLayout llCityselect;  //城市选择

    /**
     * Only pull-to-refresh is enabled; each response replaces the whole list, so there is no
     * paging.
     */
    @BindView(R.id.recy_index_list)
    LRecyclerView mRecyclerView;
    /**
     * Looked up by id in initView rather than bound, and handed to every loadMoreData call along
     * with the rows.
     */
    private View emptyView;
    /**
     * The row adapter is wrapped by mLRecyclerViewAdapter, and only the wrapper is set on the
     * recycler view; both are passed to clearData before a reload.
     */
    private IndexListAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Query parameters for getIndexInfo: filled from stored values in initData and replaced by
     * reDingwei after a successful fix.
     */
    private String strCity;
    private String strLatitude;
    private String strLongitude;

    /**
     * onHiddenChanged reads this flag to decide whether to reload when the page becomes visible
     * again.
     */
    private boolean isLoadSuccess = false;  //接口是否加载成功过

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static IndextFragment newInstance() {
        Bundle args = new Bundle();
        IndextFragment fragment = new IndextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        setInterceptBack(true);
        // emptyView must be set before initData, because the first request's callbacks pass it to
        // loadMoreData.
        emptyView = rootView.findViewById(R.id.empty_indexinfo);
    }

    @Override
    protected void initData() {
        // The ConfigConstant defaults apply only when nothing has been stored yet under these
        // keys.
        strCity = SPUtils.getInstance().getString("CURCITY", ConfigConstant.DEFAULTCITY);
        strLatitude = SPUtils.getInstance().getString("LATITUDE",ConfigConstant.DEFAULTLATITUDE);
        strLongitude = SPUtils.getInstance().getString("LONGITUDE",ConfigConstant.DEFAULTLONGITUDE);
        // Must come after the three reads above, because initRecy fires the first getIndexInfo,
        // which sends these fields.
        initRecy();
    }

    private void initRecy() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new IndexListAdapter(mBaseContext);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        MyRecyclerUtils.getInstance().setRelate(mRecyclerView);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the current rows and then fetches the full list again.
                MyRecyclerUtils.getInstance().clearData(adapter,mLRecyclerViewAdapter);
                getIndexInfo();
            }
        });

        getIndexInfo();
    }

    private void getIndexInfo() {
        RetrofitHelper.getApiUserService().getIndexInfo(strCity,strLatitude,strLongitude)
                .compose(RxUtil.<IndexInfoBean>rxSchedulerHelper(this, true))
                .subscribe(new MyObserver<IndexInfoBean>() {
                    @Override
                    public void onSuccess(IndexInfoBean bean) {
                        // The response is flattened into typed rows, and the header views are
                        // updated, before the rows go to the list.
                        List<TestBean> list = paraseWorklist(bean);
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,list);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // Set on every finish; onError sets it back to false, and onHiddenChanged
                        // retries only while it is false.
                        isLoadSuccess = true;

                        // Checked after each completed request, so the prompt can appear again on
                        // every refresh until notifications are enabled.
                        if (!NotificationUtils.areNotificationsEnabled()) {
                            ConfirmDialog confirmDialog = new ConfirmDialog();
                            confirmDialog.setStrContent("请开启通知栏权限");
                            confirmDialog.show(mBaseContext.getSupportFragmentManager(), "confirmDialog");
                            confirmDialog.setOnConfimrClickListener(new ConfirmDialog.OnConfimrClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Takes the user to the app's notification settings.
                                    PermissionUtils.launchAppNotificSettings();
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoadSuccess = false;

                        // Ends the pull-to-refresh state explicitly, since onSuccess never runs on
                        // this path.
                        mRecyclerView.refreshComplete(1,0);
                        //加载错误，只加载轮播图
                        List<TestBean> list = new ArrayList<>();
                        // The fallback list holds only a banner row (item type 1) with one entry
                        // whose picture URL is set to an empty string, so no section headers or
                        // work rows appear.
                        List<IndexInfoBean.BannerListBean> bannerItems = new ArrayList<>();
                        IndexInfoBean.BannerListBean indexInfoBean = new IndexInfoBean.BannerListBean();
                        indexInfoBean.setPicUrl("");
                        bannerItems.add(indexInfoBean);
                        TestBean bannerItem = new TestBean();
                        bannerItem.setImgList(bannerItems);
                        bannerItem.setItemType(1);
                        list.add(bannerItem);
                        MyRecyclerUtils.getInstance().loadMoreData(mRecyclerView,emptyView,adapter,list);

                    }
                });

    }

    /**
     * Returns rows in fixed order: banner (type 1), then for each of today, tomorrow and day
     * after, a header (type 2) followed by one type-3 row per job, or by a single type-4 row when
     * the list is empty. Example: 2 jobs today, none tomorrow and 1 the day after give
     * 1,2,3,3,2,4,2,3, which is 8 rows. It also stores CURDATE and writes the weather and city
     * views.
     */
    private List<TestBean> paraseWorklist(IndexInfoBean bean) {

        List<TestBean> list = new ArrayList<>();

        List<IndexInfoBean.BannerListBean> bannerList = bean.getBannerList();
        IndexInfoBean.WeatherBean weatherBean = bean.getWeather();
        List<IndexInfoBean.TodayWorkBean> todayWork = bean.getTodayWork();
        List<IndexInfoBean.TomorrowWorkBean> tomorrowWork = bean.getTomorrowWork();
        List<IndexInfoBean.DayAfterWorkBean> dayAfterWorkBeans = bean.getDayAfterWork();
        String strDate = bean.getTime();

        // A 10-character time string has its first 7 characters stored under CURDATE; a missing or
        // differently sized one is replaced by the current time formatted as yyyy-MM.
        if (TextUtils.isEmpty(strDate) || strDate.length() != 10) {
            String strYM = TimeUtils.getNowString(TimeUtils.getDateFormat("yyyy-MM"));
            SPUtils.getInstance().put("CURDATE",strYM);
        } else {
            String strYM = strDate.substring(0,7);
            SPUtils.getInstance().put("CURDATE",strYM);
        }

        // Without weather data the temperature and condition views keep their previous text; the
        // condition view shows the time, a pipe, and the condition text.
        if (weatherBean != null) {
            tvWendu.setTextObject(weatherBean.getTmp() + "℃");
            tvTianqi.setTextObject(strDate + "|" + weatherBean.getCond_txt());
        }

        // Shows the city used for this request, which may come from the last location fix rather
        // than the stored default.
        tvCityname.setTextObject(strCity);

        //轮播图
        TestBean bannerItem = new TestBean();
        // The banner list is passed as received, and the banner row is added even if the list is
        // null or empty.
        bannerItem.setImgList(bannerList);
        bannerItem.setItemType(1);
        list.add(bannerItem);

        //今日工作
        TestBean todayHeadItem = new TestBean();
        todayHeadItem.setHeadName("今日工作");
        todayHeadItem.setItemType(2);
        list.add(todayHeadItem);

        // When CollectionUtils reports the list as empty, a single placeholder row of type 4
        // follows the header instead of job rows.
        if (!CollectionUtils.isEmpty(todayWork)) {
            int todayListSize = todayWork.size();
            for (int i = 0; i < todayListSize; i++) {
                IndexInfoBean.TodayWorkBean todayWorkBean = todayWork.get(i);
                TestBean todayItem = new TestBean();
                todayItem.setWorkId(todayWorkBean.getId());
                todayItem.setWorkTypeName(todayWorkBean.getWorkTypeCodeName());
                todayItem.setDayPrice(todayWorkBean.getPrice());
                todayItem.setProjectName(todayWorkBean.getProjectName());
                todayItem.setRecruitName(todayWorkBean.getRecruitName());
                todayItem.setLeaderPhone(todayWorkBean.getLeaderPhone());
                // Distance is copied from getInstance of the work bean.
                todayItem.setDistance(todayWorkBean.getInstance());
                todayItem.setType(todayWorkBean.getType());
                todayItem.setItemType(3);
                list.add(todayItem);
            }
        } else {
            TestBean todayItem = new TestBean();
            todayItem.setItemType(4);
            list.add(todayItem);
        }


        //明日工作
        TestBean tomorrowHeadItem = new TestBean();
        tomorrowHeadItem.setHeadName("明日工作");
        tomorrowHeadItem.setItemType(2);
        list.add(tomorrowHeadItem);

        // The tomorrow section follows the same mapping as today: one type-3 row per job, or one
        // type-4 row when there are none.
        if (!CollectionUtils.isEmpty(tomorrowWork)) {
            int tomListSize = tomorrowWork.size();
            for (int i = 0; i < tomListSize; i++) {
                IndexInfoBean.TomorrowWorkBean tomorrowWorkBean = tomorrowWork.get(i);
                TestBean tomorrowItem = new TestBean();
                tomorrowItem.setWorkId(tomorrowWorkBean.getId());
                tomorrowItem.setWorkTypeName(tomorrowWorkBean.getWorkTypeCodeName());
                tomorrowItem.setDayPrice(tomorrowWorkBean.getPrice());
                tomorrowItem.setProjectName(tomorrowWorkBean.getProjectName());
                tomorrowItem.setRecruitName(tomorrowWorkBean.getRecruitName());
                tomorrowItem.setLeaderPhone(tomorrowWorkBean.getLeaderPhone());
                tomorrowItem.setDistance(tomorrowWorkBean.getInstance());
                tomorrowItem.setType(tomorrowWorkBean.getType());
                tomorrowItem.setItemType(3);
                list.add(tomorrowItem);
            }
        } else {
            TestBean todayItem = new TestBean();
            todayItem.setItemType(4);
            list.add(todayItem);
        }

        //后日工作
        TestBean dayAfterHeadItem = new TestBean();
        dayAfterHeadItem.setHeadName("后日工作");
        dayAfterHeadItem.setItemType(2);
        list.add(dayAfterHeadItem);

        // The day-after section uses the same mapping again, so every response yields exactly
        // three headers.
        if (!CollectionUtils.isEmpty(dayAfterWorkBeans)) {
            int dayAfterListSize = dayAfterWorkBeans.size();
            for (int i = 0; i < dayAfterListSize; i++) {
                IndexInfoBean.DayAfterWorkBean dayAfterWorkBean = dayAfterWorkBeans.get(i);
                TestBean dayAfterItem = new TestBean();
                dayAfterItem.setWorkId(dayAfterWorkBean.getId());
                dayAfterItem.setWorkTypeName(dayAfterWorkBean.getWorkTypeCodeName());
                dayAfterItem.setDayPrice(dayAfterWorkBean.getPrice());
                dayAfterItem.setProjectName(dayAfterWorkBean.getProjectName());
                dayAfterItem.setRecruitName(dayAfterWorkBean.getRecruitName());
                dayAfterItem.setLeaderPhone(dayAfterWorkBean.getLeaderPhone());
                dayAfterItem.setDistance(dayAfterWorkBean.getInstance());
                dayAfterItem.setType(dayAfterWorkBean.getType());
                dayAfterItem.setItemType(3);
                list.add(dayAfterItem);
            }
        } else {
            TestBean dayAfterItem = new TestBean();
            dayAfterItem.setItemType(4);
            list.add(dayAfterItem);
        }

        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_indext;
    }

    /**
     * The banner is stopped while hidden and restarted when shown. Before restarting, a page whose
     * last request did not finish successfully is cleared and fetched again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            adapter.stopBanner();
        } else {
            //如果此页面初始化时接口返回错误，再次展示此Fragment，重新加载数据
            if (!isLoadSuccess) {
                MyRecyclerUtils.getInstance().clearData(adapter,mLRecyclerViewAdapter);
                getIndexInfo();
            }
            adapter.startBanner();
        }
    }

    @OnClick(R.id.ll_index_cityselect)
    public void onViewClicked() {
        // Ignores a click that follows the previous one too quickly.
        if (DoubleUtils.isFastDoubleClick()) return;
        // Requests the location permission group only when it is not already granted; a grant goes
        // straight to locating, and a denial shows the settings dialog.
        if (PermissionUtils.isGranted(Manifest.permission_group.LOCATION)) {
            reDingwei();
        } else {
            PermissionUtils.permission(Manifest.permission_group.LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    reDingwei();
                }

                @Override
                public void onDenied() {
                    showPermisssDialog();
                }
            }).request();
        }
    }

    /**
     * Requests a fresh location fix. The displayed city name and the city and coordinates of the
     * next getIndexInfo are read back from what the fix stored.
     */
    private void reDingwei() {
        // The progress dialog stays up until one of the two location callbacks dismisses it.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showProgress(mBaseContext);
        MapGdUtils.getInstance().getLocationInfo(mBaseContext, new OnGetLocationListener() {
            @Override
            public void locationSuccess() {
                ToastUtils.showShort("定位成功");

                // These reads pass no default, unlike those in initData. This callback does not
                // start a new request; the page keeps its rows until the next refresh.
                tvCityname.setTextObject(SPUtils.getInstance().getString("CURCITY"));
                strCity = SPUtils.getInstance().getString("CURCITY");
                strLatitude = SPUtils.getInstance().getString("LATITUDE");
                strLongitude = SPUtils.getInstance().getString("LONGITUDE");
                dialogUtils.dismissProgress();
            }

            @Override
            public void locationFail(int errorCode, String errorInfo) {
                dialogUtils.dismissProgress();
                // The raw error code is always shown first, before any of the messages below.
                ToastUtils.showShort(errorCode + "");
                // Codes 12 and 13 both open the permission settings dialog, and code 12 shows one
                // extra message first; any other code shows the error text from the callback.
                if (errorCode == 13 || errorCode == 12) {
                    //定位权限未开启
                    if (errorCode == 12) {
                        ToastUtils.showShort("请允许访问我的位置信息");
                    }
                    showPermisssDialog();
                } else {
                    ToastUtils.showShort(errorInfo);
                }
            }
        });
    }

    /**
     * Any exception while building or showing the dialog is caught, and a message telling the user
     * to open settings themselves is shown instead.
     */
    private void showPermisssDialog() {
        try {
            SetPermissionDialog permissionDialog = new SetPermissionDialog();
            permissionDialog.setStrContent("请先开启定位权限和存储权限");
            permissionDialog.setClickDismiss(true);
            permissionDialog.setToLocation(true);
            permissionDialog.show(mBaseContext.getSupportFragmentManager(), "permissionDialog");
            permissionDialog.setOnPermissionCancelListener(new SetPermissionDialog.OnPermissionCancelListener() {
                @Override
                public void cancelPermiss() {
                    //点击取消按钮
                    ToastUtils.showShort("定位权限未开启");
                }
            });
        } catch (Exception e) {
            ToastUtils.showShort("请自行前往设置里面开启权限");
        }
    }

}
