/*
 * Shows the latest work message and the latest notice in two summary rows, both fetched by one
 * request. The data is refreshed on pull-to-refresh, and also when the fragment is shown again
 * while a stored arrival flag is set. initData starts the first fetch and configures the
 * SwipeRefreshLayout. getNewsLastInfo parses the JSON reply and fills each row with real data or
 * placeholder text, and its error and finish callbacks both stop the spinner. Tapping a row opens
 * WorkNewsListActivity with newstype 1 for work messages or 2 for notices, and the @BindView
 * fields are assigned by NewsFragment_ViewBinding.
 */
package com.zenmerel.yidiantiangong.mainmodel.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.yidiantiangong.R;
import com.zenmerel.yidiantiangong.base.BaseFragment;
import com.zenmerel.yidiantiangong.bean.news.NewsListInfoBean;
import com.zenmerel.yidiantiangong.common.custom.MyTextView;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.DoubleUtils;
import com.zenmerel.yidiantiangong.common.utilcode.myutils.MyExceptionUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ActivityUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.GsonUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.ResourceUtils;
import com.zenmerel.yidiantiangong.common.utilcode.util.SPUtils;
import com.zenmerel.yidiantiangong.newsmodel.WorkNewsListActivity;
import com.zenmerel.yidiantiangong.retrofitmodel.RetrofitHelper;
import com.zenmerel.yidiantiangong.retrofitmodel.RxUtil;
import com.zenmerel.yidiantiangong.retrofitmodel.net.common.MyObserver;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.tv_common_middletitle)
    MyTextView tvCommonMiddletitle;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.tv_newswork_time)
    MyTextView tvworkTime;
    @BindView(R.id.tv_newswork_tittle)
    MyTextView tvworkTittle;
    @BindView(R.id.ll_newswork_container)
    LinearLayout llworkContainer;
    @BindView(R.id.tv_newsnotific_time)
    MyTextView tvnotificTime;
    @BindView(R.id.tv_newsnotific_tittle)
    MyTextView tvnotificTittle;
    @BindView(R.id.ll_newsnotific_container)
    LinearLayout llnotificContainer;
    @BindView(R.id.swipe_newslist)
    SwipeRefreshLayout swipeNewslist;

    /**
     * A public no-argument constructor is required for the framework to recreate the fragment;
     * newInstance builds one with an empty argument Bundle.
     */
    public NewsFragment() {
    }

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View views) {
        // The shared header's back control is hidden and only its middle title is used.
        setInterceptBack(true);
        llCommonBack.setVisibility(View.GONE);
        tvCommonMiddletitle.setText("消息");
    }

    @Override
    protected void initData() {
        getNewsLastInfo();
        swipeNewslist.setSize(SwipeRefreshLayout.DEFAULT);
        // true makes the spinner scale in from offset 0. The next call replaces the 100 px end
        // offset with 180 px, so the spinner settles 180 px from the top.
        swipeNewslist.setProgressViewOffset(true, 0,100);
        swipeNewslist.setProgressViewEndTarget(true,180);
        swipeNewslist.setColorSchemeColors(ResourceUtils.getColor(R.color.yellow),
                ResourceUtils.getColor(R.color.blue),ResourceUtils.getColor(R.color.red));
        // Each pull re-runs the same request; the spinner is cleared later by that request's
        // onError or onFinish.
        swipeNewslist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewsLastInfo();
            }
        });
    }

    /**
     * 获取通知与消息最后一条信息
     */
    private void getNewsLastInfo() {
        RetrofitHelper.getApiNewsService().getNewsListInfo()
                .compose(RxUtil.rxSchedulerHelper(mBaseContext, false))
                .subscribe(new MyObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Any exception, from parsing or from a null map, is caught and shown
                        // through MyExceptionUtils. In that case the rows keep whatever text they
                        // held before.
                        try {
                            NewsListInfoBean newsListInfoBean = GsonUtils.fromJson(data, NewsListInfoBean.class);
                            NewsListInfoBean.MapBean map = newsListInfoBean.getMap();
                            NewsListInfoBean.MapBean.LastedMessageBean lastedMessage = map.getLastedMessage();
                            NewsListInfoBean.MapBean.LastedNoticeBean lastedNotice = map.getLastedNotice();
                            // A missing latest message shows placeholder text and blanks the time,
                            // so text from an earlier fetch is always overwritten.
                            if (lastedMessage != null){
                                tvworkTittle.setTextObject(lastedMessage.getTitle());
                                tvworkTime.setTextObject(lastedMessage.getCreateTime());
                            }else {
                                tvworkTittle.setTextObject("暂无工作消息");
                                tvworkTime.setTextObject("");
                            }
                            // Notices are checked independently, so one row can show real data
                            // while the other shows its placeholder.
                            if (lastedNotice != null){
                                tvnotificTittle.setTextObject(lastedNotice.getTitle());
                                tvnotificTime.setTextObject(lastedNotice.getCreateTime());
                            }else {
                                tvnotificTittle.setTextObject("暂无通知消息");
                                tvnotificTime.setTextObject("");
                            }
                        } catch (Exception e) {
                            MyExceptionUtils.getInstance().toastExceptionInfo(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // onError and onFinish both stop the spinner, covering a refresh that
                        // fails as well as one that completes.
                        swipeNewslist.setRefreshing(false);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        swipeNewslist.setRefreshing(false);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @OnClick({R.id.ll_newswork_container, R.id.ll_newsnotific_container})
    public void onViewClicked(View view) {
        // A tap that DoubleUtils judges too soon after the previous one is ignored.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Example: tapping ll_newsnotific_container puts newstype=2 in the bundle. An unmatched id
        // leaves the bundle empty, but the activity is still started.
        switch (view.getId()) {
            case R.id.ll_newswork_container:
                bundle.putInt("newstype",1);
                break;
            case R.id.ll_newsnotific_container:
                bundle.putInt("newstype",2);
                break;
            default:
                break;
        }
        ActivityUtils.startActivity(bundle, WorkNewsListActivity.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //收到极光消息，自动刷新消息列表
        if (!hidden && SPUtils.getInstance().getBoolean("JPUSHMSGARRIVE",false)){
            SPUtils.getInstance().put("JPUSHMSGARRIVE",false);
            getNewsLastInfo();
        }
    }
}
